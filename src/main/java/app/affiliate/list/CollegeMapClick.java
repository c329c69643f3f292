/*
 * Opens a map search for a college's address when its direction area is tapped. It hands an
 * ACTION_VIEW intent with a maps query link to whichever installed app handles it.
 */
package app.affiliate.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorrinor.model.Affiliate.AffiliateCollegeModelData;

public class CollegeMapClick implements View.OnClickListener {
    public final AffiliateCollegeModelData college;
    public final CollegeAdapter adapter;

    public CollegeMapClick(CollegeAdapter adapter, AffiliateCollegeModelData college) {
        this.adapter = adapter;
        this.college = college;
    }

    @Override
    public void onClick(View v) {
        // The encoded address becomes the query text after "q=".
        String map = new StringBuilder("http://maps.google.co.in/maps?q=").append(Uri.encode(college.getAddress())).toString();
        // startActivity throws ActivityNotFoundException when no installed app can view the link.
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(map));
        adapter.context.startActivity(intent);
    }
}
