/*
 * Opens the preview screen on a school's listing page from the view button, building the same URL
 * as SchoolPageClickListener.
 */
package app.affiliate.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.Affiliate.AffiliateSchoolModelData;

public class SchoolPreviewClickListener implements View.OnClickListener {
     public final SchoolAdapter adapter;
     public final AffiliateSchoolModelData school;

    public SchoolPreviewClickListener(SchoolAdapter adapter, AffiliateSchoolModelData school) {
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
        // For example, College, 5 and St Mary become college/5/st_mary. replaceAll takes a regex,
        // but a single space matches only itself, and toLowerCase with no locale follows the
        // device's default locale.
        slug = slug.replaceAll(" ", "_").toLowerCase();
        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        intent.putExtra("url", "https://learning-portal.example/business-listing/" + slug);
        adapter.context.startActivity(intent);
    }
}
