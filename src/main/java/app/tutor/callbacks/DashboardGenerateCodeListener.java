/*
 * Click handler that opens TutorGenerateCode from the dashboard. It matches
 * AccountGenerateCodeListener except that the launching activity is TutorDashboard rather than
 * TutorAccount.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorDashboard;
import com.dorrinor.activities.learning.Tutor.TutorGenerateCode;

public class DashboardGenerateCodeListener implements View.OnClickListener {
    public final TutorDashboard dashboard;

    public DashboardGenerateCodeListener(TutorDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(dashboard, TutorGenerateCode.class);
        dashboard.startActivity(intent);
    }
}
