/*
 * Click handler that opens AffilliatePreview from the dashboard, passing a fixed business-listing
 * page address under the "url" extra, the same key the bottom bar's community tab uses.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.activities.learning.Tutor.TutorDashboard;

public class OpenBusinessListingListener implements View.OnClickListener {
    public final TutorDashboard dashboard;

    public OpenBusinessListingListener(TutorDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(dashboard, AffilliatePreview.class);
        intent.putExtra("url", "https://learnspace.example/business-listing/");
        dashboard.startActivity(intent);
    }
}
