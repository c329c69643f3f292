/*
 * Handles Continue on the sign-up screen by opening the login screen that matches the chosen
 * account type. A tutor goes to tutor login and a student to student login. A business opens the
 * affiliate preview pointed at the business-listing login page.
 */
package app.signup;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.activities.auth.Signup;
import com.dorrinor.activities.learning.Student.StudentLogin;
import com.dorrinor.activities.learning.Tutor.TutorLogin;

public class SignupContinueListener implements View.OnClickListener {

    public final Signup signup;

    public SignupContinueListener(Signup signup) {
        this.signup = signup;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // The comparisons are exact and case-sensitive against the strings the sign-up card
        // listeners set.
        if (signup.accountType.equals("Tutor")) {
            intent = new Intent(signup, TutorLogin.class);
        } else if (signup.accountType.equals("Student")) {
            intent = new Intent(signup, StudentLogin.class);
        } else if (signup.accountType.equals("List Business")) {
            intent = new Intent(signup, AffilliatePreview.class);
            intent.putExtra("url", "https://acmelearning.example/business-listing/login");
        } else {
            // With no recognised type nothing opens, and the sign-up screen is never finished here
            // in any case.
            return;
        }
        signup.startActivity(intent);
    }
}
