/*
 * Opens the preview screen for a top-list institute when its card is tapped. It builds the same
 * "url" extra as the institute's view button.
 */
package app.affiliate.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.Affiliate.AffiliateInsituteModelData;

public class InstituteCardClick implements View.OnClickListener {
    public final AffiliateInsituteModelData institute;
    public final TopInstituteAdapter adapter;

    public InstituteCardClick(TopInstituteAdapter adapter, AffiliateInsituteModelData institute) {
        this.adapter = adapter;
        this.institute = institute;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        // getUrl_slug is used unchanged, so a slug of "abc-classes" ends the path as
        // "coaching/abc-classes".
        intent.putExtra("url", new StringBuilder("https://portal.example/business-listing/coaching/").append(institute.getUrl_slug()).toString());
        adapter.context.startActivity(intent);
    }
}
