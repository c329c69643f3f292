/*
 * Opens the preview screen for an institute shown by InstituteAdapter when its card is tapped. It
 * uses the same coaching path as that row's view button.
 */
package app.affiliate.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.Affiliate.AffiliateInsituteModelData;

public class OtherInstituteCardClick  implements View.OnClickListener {
    public final AffiliateInsituteModelData institute;
    public final InstituteAdapter adapter;

    public OtherInstituteCardClick(InstituteAdapter adapter, AffiliateInsituteModelData institute) {
        this.adapter = adapter;
        this.institute = institute;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        // For example, a stored slug of "star-tutors" makes the path end in
        // "coaching/star-tutors".
        intent.putExtra("url", new StringBuilder("https://portal.example/business-listing/coaching/").append(institute.getUrl_slug()).toString());
        adapter.context.startActivity(intent);
    }
}
