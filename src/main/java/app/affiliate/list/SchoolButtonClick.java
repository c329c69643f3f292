/*
 * Opens the preview screen for a top-list school when its view button is tapped. The "url" extra's
 * listing path is built from affiliate type, id and school name.
 */
package app.affiliate.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.Affiliate.AffiliateSchoolModelData;

public class SchoolButtonClick implements View.OnClickListener {
    public final AffiliateSchoolModelData school;
    public final TopSchoolAdapter adapter;

    public SchoolButtonClick(TopSchoolAdapter adapter, AffiliateSchoolModelData school) {
        this.adapter = adapter;
        this.school = school;
    }

    @Override
    public void onClick(View v) {
        // With type "school", id 15 and name "Green Valley High", the two steps below give
        // "school/15/green_valley_high".
        String slug = school.getAffiliate_type()+"/"+school.getId()+"/"+school.getSchool_name();
        slug = slug.replaceAll(" ", "_");
        slug = slug.toLowerCase();
        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        intent.putExtra("url", "https://portal.example/business-listing/"+slug);
        adapter.context.startActivity(intent);
    }
}
