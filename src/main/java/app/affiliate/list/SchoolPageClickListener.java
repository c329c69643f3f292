/*
 * Opens the preview screen on a school's listing page when the card is tapped, building the same
 * URL as SchoolPreviewClickListener.
 */
package app.affiliate.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.Affiliate.AffiliateSchoolModelData;

public class SchoolPageClickListener implements View.OnClickListener {
     public final SchoolAdapter adapter;
     public final AffiliateSchoolModelData school;

    public SchoolPageClickListener(SchoolAdapter adapter, AffiliateSchoolModelData school) {
        this.adapter = adapter;
        this.school = school;
    }

    @Override
    public void onClick(View view) {
        String affiliate_type = school.getAffiliate_type();
        String id = school.getId();
        String school_name = school.getSchool_name();
        // listing path: type/id/name, lower case with spaces as underscores
        String slug = affiliate_type + "" + "/" + id + "/" + school_name;
        // For example, type School, id 12 and name Green Valley High give School/12/Green Valley
        // High and then school/12/green_valley_high. Only plain spaces are replaced, other
        // characters are not encoded, and a null part appears as "null".
        slug = slug.replaceAll(" ", "_").toLowerCase();
        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        intent.putExtra("url", "https://learning-portal.example/business-listing/" + slug);
        adapter.context.startActivity(intent);
    }
}
