package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Student.StudentAccount;
import com.dorrinor.activities.learning.Student.StudentRefer;

/**
 * Opens the refer-and-earn screen from the account screen. The clicked view is not used.
 */
public class OpenReferListener implements View.OnClickListener {
    public final StudentAccount activity;

    public OpenReferListener(StudentAccount activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same target as OpenDashboardReferListener, with no extras, so both entry points show the
        // same screen.
        Intent intent = new Intent(activity, StudentRefer.class);
        activity.startActivity(intent);
    }
}
