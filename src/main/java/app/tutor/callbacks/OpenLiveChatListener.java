/*
 * Click handler that starts TutorLiveChat from the dashboard with a plain Intent; the held
 * TutorDashboard is both the Intent context and the activity that launches it.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorDashboard;
import com.dorrinor.activities.learning.Tutor.TutorLiveChat;

public class OpenLiveChatListener implements View.OnClickListener {
    public final TutorDashboard dashboard;

    public OpenLiveChatListener(TutorDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(dashboard, TutorLiveChat.class);
        dashboard.startActivity(intent);
    }
}
