/*
 * Handles a tap on a college card by opening the preview screen. It uses the same path of
 * affiliate type, id and name that the view button builds.
 */
package app.affiliate.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.Affiliate.AffiliateCollegeModelData;

public class CollegeCardClick  implements View.OnClickListener {
    public final AffiliateCollegeModelData college;
    public final CollegeAdapter adapter;

    public CollegeCardClick(CollegeAdapter adapter, AffiliateCollegeModelData college) {
        this.adapter = adapter;
        this.college = college;
    }

    @Override
    public void onClick(View v) {
        // Only spaces are replaced before lowercasing, so type "college", id 3 and name "North
        // Point" end as "college/3/north_point".
        String slug = college.getAffiliate_type()+"/"+college.getId()+"/"+college.getSchool_name();
        slug = slug.replaceAll(" ", "_");
        slug = slug.toLowerCase();
        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        intent.putExtra("url", "https://portal.example/business-listing/"+slug);
        adapter.context.startActivity(intent);
    }
}
