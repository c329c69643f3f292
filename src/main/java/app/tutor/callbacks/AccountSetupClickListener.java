/*
 * Click handler that opens the TutorAccountSetup screen from the tutor dashboard. The held
 * dashboard is both the Intent's context and the activity that starts the new screen, and no
 * extras are passed.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorAccountSetup;
import com.dorrinor.activities.learning.Tutor.TutorDashboard;

public class AccountSetupClickListener implements View.OnClickListener {

    public final TutorDashboard dashboard;

    public AccountSetupClickListener(TutorDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(dashboard, TutorAccountSetup.class);
        dashboard.startActivity(intent);
    }

}
