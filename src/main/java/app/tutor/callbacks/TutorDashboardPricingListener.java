/*
 * Click handler on the tutor dashboard that opens the TutorPricing screen on top of it; the
 * dashboard stays in the back stack, so pressing back returns to it.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorDashboard;
import com.dorrinor.activities.learning.Tutor.TutorPricing;

public class TutorDashboardPricingListener implements View.OnClickListener {
    public final TutorDashboard dashboard;

    public TutorDashboardPricingListener(TutorDashboard tutorDashboard) {
        dashboard = tutorDashboard;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(dashboard, TutorPricing.class);
        dashboard.startActivity(intent);
    }
}
