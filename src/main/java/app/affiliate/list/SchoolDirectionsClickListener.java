package app.affiliate.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorrinor.model.Affiliate.AffiliateSchoolModelData;

/**
 * Opens a map search for the school's address in whatever app handles the view intent.
 */
public class SchoolDirectionsClickListener implements View.OnClickListener {
     public final SchoolAdapter adapter;
     public final AffiliateSchoolModelData school;

    public SchoolDirectionsClickListener(SchoolAdapter adapter, AffiliateSchoolModelData school) {
        this.adapter = adapter;
        this.school = school;
    }

    @Override
    public void onClick(View view) {
        // The address is encoded before it is appended, so its spaces and symbols stay part of the
        // query.
        String map = "http://maps.google.co.in/maps?q=" + Uri.encode(school.getAddress());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(map));
        adapter.context.startActivity(intent);
    }
}
