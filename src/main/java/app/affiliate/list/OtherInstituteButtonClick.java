/*
 * Opens the preview screen for an institute shown by InstituteAdapter when its view button is
 * tapped. The model's url slug is placed under the coaching listing path.
 */
package app.affiliate.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.Affiliate.AffiliateInsituteModelData;

public class OtherInstituteButtonClick implements View.OnClickListener {
    public final AffiliateInsituteModelData institute;
    public final InstituteAdapter adapter;

    public OtherInstituteButtonClick(InstituteAdapter adapter, AffiliateInsituteModelData institute) {
        this.adapter = adapter;
        this.institute = institute;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        // The slug is not altered here, so any spaces or capitals in it reach the preview screen
        // unchanged.
        intent.putExtra("url", new StringBuilder("https://portal.example/business-listing/coaching/").append(institute.getUrl_slug()).toString());
        adapter.context.startActivity(intent);
    }
}
