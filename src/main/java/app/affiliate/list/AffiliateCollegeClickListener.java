/*
 * Opens a college's listing page in the in-app preview screen when its card is tapped, passing the
 * full page URL under the "url" extra. The affiliate type leads the slug, so the same id under two
 * different types yields two different paths.
 */
package app.affiliate.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.Affiliate.AffiliateCollegeModelData;

public class AffiliateCollegeClickListener implements View.OnClickListener {

    public final TopCollegeAdapter adapter;
    public final AffiliateCollegeModelData college;

    public AffiliateCollegeClickListener(TopCollegeAdapter adapter, AffiliateCollegeModelData college) {
        this.adapter = adapter;
        this.college = college;
    }

    @Override
    public void onClick(View v) {

        // Listing path is "<type>/<id>/<name>", lower-cased with spaces as underscores
        String affiliateType = String.valueOf(college.getAffiliate_type());
        String  id = String.valueOf(college.getId());
        String  collegeName = String.valueOf(college.getSchool_name());
        // For example, type "College", id 7 and name "City Arts" give "college/7/city_arts".
        // String.valueOf turns a null field into "null" inside the path.
        String  slug = (affiliateType + "/" + id + "/" + collegeName).replaceAll(" ", "_").toLowerCase();

        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        intent.putExtra("url", "https://coursesite.example/business-listing/" + slug);
        adapter.context.startActivity(intent);
    }
}
