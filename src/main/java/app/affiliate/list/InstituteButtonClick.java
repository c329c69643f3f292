/*
 * Opens the preview screen for a top-list institute when its view button is tapped. The "url"
 * extra is the model's url slug placed under the coaching listing path.
 */
package app.affiliate.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.Affiliate.AffiliateInsituteModelData;

public class InstituteButtonClick implements View.OnClickListener {
    public final AffiliateInsituteModelData institute;
    public final TopInstituteAdapter adapter;

    public InstituteButtonClick(TopInstituteAdapter adapter, AffiliateInsituteModelData institute) {
        this.adapter = adapter;
        this.institute = institute;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        // The slug is appended exactly as stored, with no space replacement or lowercasing, unlike
        // the school and college listeners.
        intent.putExtra("url", new StringBuilder("https://portal.example/business-listing/coaching/").append(institute.getUrl_slug()).toString());
        adapter.context.startActivity(intent);
    }
}
