/*
 * Click handler that opens InboxActivity from the tutor dashboard. The dashboard passed to the
 * constructor is both the Intent's context and the launcher.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.InboxActivity;
import com.dorrinor.activities.learning.Tutor.TutorDashboard;

public class InboxClickListener implements View.OnClickListener{

    public final TutorDashboard dashboard;

    public InboxClickListener(TutorDashboard pMessage)
    {
        this.dashboard = pMessage;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(dashboard, InboxActivity.class);
        dashboard.startActivity(intent);
    }

}
