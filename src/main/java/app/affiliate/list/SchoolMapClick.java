/*
 * Opens a map search for a top-list school's address when its direction area is tapped. It sends
 * an ACTION_VIEW intent with a maps query link.
 */
package app.affiliate.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorrinor.model.Affiliate.AffiliateSchoolModelData;

public class SchoolMapClick implements View.OnClickListener {
    public final AffiliateSchoolModelData school;
    public final TopSchoolAdapter adapter;

    public SchoolMapClick(TopSchoolAdapter adapter, AffiliateSchoolModelData school) {
        this.adapter = adapter;
        this.school = school;
    }

    @Override
    public void onClick(View v) {
        // The address is appended after "q=" in percent-encoded form.
        String map = new StringBuilder("http://maps.google.co.in/maps?q=").append(Uri.encode(school.getAddress())).toString();
        // startActivity throws ActivityNotFoundException when no installed app can view the link.
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(map));
        adapter.context.startActivity(intent);
    }
}
