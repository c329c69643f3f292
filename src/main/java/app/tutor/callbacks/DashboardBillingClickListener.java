/*
 * Click handler that opens the TutorBilling screen from the tutor dashboard. The dashboard is both
 * the Intent's context and the launcher, and no extras are passed.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorBilling;
import com.dorrinor.activities.learning.Tutor.TutorDashboard;

public class DashboardBillingClickListener implements View.OnClickListener {

    public final TutorDashboard dashboard;

    public DashboardBillingClickListener(TutorDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(dashboard, TutorBilling.class);
        dashboard.startActivity(intent);
    }

}
