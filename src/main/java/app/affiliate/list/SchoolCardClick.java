/*
 * Handles a tap on a top-list school card by opening the preview screen. It uses the same path of
 * type, id and name as the view button.
 */
package app.affiliate.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.Affiliate.AffiliateSchoolModelData;

public class SchoolCardClick  implements View.OnClickListener {
    public final AffiliateSchoolModelData school;
    public final TopSchoolAdapter adapter;

    public SchoolCardClick(TopSchoolAdapter adapter, AffiliateSchoolModelData school) {
        this.adapter = adapter;
        this.school = school;
    }

    @Override
    public void onClick(View v) {
        // Only spaces become underscores, and the text is then lowercased, so "school/4/Hill Top"
        // ends as "school/4/hill_top".
        String slug = school.getAffiliate_type()+"/"+school.getId()+"/"+school.getSchool_name();
        slug = slug.replaceAll(" ", "_");
        slug = slug.toLowerCase();
        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        intent.putExtra("url", "https://portal.example/business-listing/"+slug);
        adapter.context.startActivity(intent);
    }
}
