/*
 * Click handler on the tutor dashboard that starts InboxActivity on top of it; the dashboard is
 * not finished, so pressing back returns to it.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.InboxActivity;
import com.dorrinor.activities.learning.Tutor.TutorDashboard;

public class TutorDashboardInboxListener implements View.OnClickListener {
    public final TutorDashboard dashboard;

    public TutorDashboardInboxListener(TutorDashboard tutorDashboard) {
        this.dashboard = tutorDashboard;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(dashboard, InboxActivity.class);
        dashboard.startActivity(intent);
    }
}
