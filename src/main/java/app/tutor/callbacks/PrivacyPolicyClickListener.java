/*
 * Opens the in-app policy viewer from the tutor registration screen when the attached view is
 * clicked. It passes "Privacy Policy" as the name extra and the policy page address as the url
 * extra. The registration screen stays in the back stack.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.AppPolicy;
import com.dorrinor.activities.learning.Tutor.TutorRegistration;

public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final TutorRegistration tutorRegistration;

    public PrivacyPolicyClickListener(TutorRegistration tutorRegistration) {
        this.tutorRegistration = tutorRegistration;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(tutorRegistration, AppPolicy.class);
        intent.putExtra("name", "Privacy Policy");
        intent.putExtra("url", "https://edu-platform.example/apps/main/privacy");
        tutorRegistration.startActivity(intent);
    }
}
