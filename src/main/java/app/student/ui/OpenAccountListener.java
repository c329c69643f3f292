package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Student.StudentAccount;
import com.dorrinor.activities.learning.Student.StudentProfile;

/**
 * Opens the profile edit screen from the account screen. The clicked view is not used.
 */
public class OpenAccountListener implements View.OnClickListener {
    public final StudentAccount activity;

    public OpenAccountListener(StudentAccount activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Started without flags, so Back returns to the account screen. No extras are passed.
        Intent intent = new Intent(activity, StudentProfile.class);
        activity.startActivity(intent);
    }
}
