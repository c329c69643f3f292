/*
 * Click handler that opens TutorFollowingList from the tutor dashboard and passes the dashboard's
 * teacherId as the "tutor_id" extra.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorDashboard;
import com.dorrinor.activities.learning.TutorFollowingList;

public class FollowingListClickListener implements View.OnClickListener {

    public final TutorDashboard dashboard;

    public FollowingListClickListener(TutorDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(dashboard, TutorFollowingList.class);
        // teacherId is read when the click happens, not when the listener is built, so its current
        // value is sent.
        intent.putExtra("tutor_id", dashboard.teacherId);
        dashboard.startActivity(intent);
    }

}
