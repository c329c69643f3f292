/*
 * Opens the preview screen for one college when its view button is tapped. It passes a "url" extra
 * whose listing path is built from affiliate type, id and name.
 */
package app.affiliate.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.Affiliate.AffiliateCollegeModelData;

public class CollegeButtonClick implements View.OnClickListener {
    public final AffiliateCollegeModelData college;
    public final CollegeAdapter adapter;

    public CollegeButtonClick(CollegeAdapter adapter, AffiliateCollegeModelData college) {
        this.adapter = adapter;
        this.college = college;
    }

    @Override
    public void onClick(View v) {
        // For example, type "college", id 9 and name "City Arts College" become
        // "college/9/city_arts_college" once spaces turn into underscores and the text is
        // lowercased.
        String slug = college.getAffiliate_type()+"/"+college.getId()+"/"+college.getSchool_name();
        slug = slug.replaceAll(" ", "_");
        slug = slug.toLowerCase();
        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        intent.putExtra("url", "https://portal.example/business-listing/"+slug);
        adapter.context.startActivity(intent);
    }
}
