/*
 * Opens the same college listing page as AffiliateCollegeClickListener, built from the same type,
 * id and name slug. The page is sent to the preview screen as the "url" extra.
 */
package app.affiliate.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.Affiliate.AffiliateCollegeModelData;

public class AffiliateCollegeLinkListener implements View.OnClickListener {

    public final TopCollegeAdapter adapter;
    public final AffiliateCollegeModelData college;

    public AffiliateCollegeLinkListener(TopCollegeAdapter adapter, AffiliateCollegeModelData college) {
        this.adapter = adapter;
        this.college = college;
    }

    @Override
    public void onClick(View v) {

        String affiliateType = String.valueOf(college.getAffiliate_type());
        String  id = String.valueOf(college.getId());
        String  collegeName = String.valueOf(college.getSchool_name());
        // Lower-casing comes after the join, so type, id and name are all lowered. For example,
        // type "School", id 3 and name "Green Hill" give "school/3/green_hill".
        String  slug = (affiliateType + "/" + id + "/" + collegeName).replaceAll(" ", "_").toLowerCase();

        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        intent.putExtra("url", "https://coursesite.example/business-listing/" + slug);
        adapter.context.startActivity(intent);
    }
}
