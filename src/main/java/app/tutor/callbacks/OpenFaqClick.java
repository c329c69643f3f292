/*
 * Click handler on the tutor dashboard that starts the FAQ screen.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorDashboard;
import com.dorrinor.activities.learning.Tutor.TutorFaq;

public class OpenFaqClick implements View.OnClickListener {
    public final TutorDashboard dashboard;

    public OpenFaqClick(TutorDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {

        // The dashboard is not finished, so pressing back from the FAQ returns to it.
        Intent intent = new Intent(dashboard, TutorFaq.class);
        dashboard.startActivity(intent);

    }
}
