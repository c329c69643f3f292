package app.tutor.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorDashboard;
import com.dorrinor.activities.learning.Tutor.TutorLogin;

/**
 * Logs the tutor out by clearing the stored session and returning to the login screen.
 */
public class TutorDashboardLogoutListener implements View.OnClickListener {
    public final TutorDashboard dashboard;

    public TutorDashboardLogoutListener(TutorDashboard tutorDashboard) {
        dashboard = tutorDashboard;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences preferences = dashboard.getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The whole stored session (AccountSetupPref, written at login) is cleared.
        editor.clear();
        editor.commit();

        Intent intent = new Intent(dashboard, TutorLogin.class);
        // The back stack is cleared and the dashboard finished, so pressing back cannot return to it after logout.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        dashboard.startActivity(intent);
        dashboard.finish();
    }
}
