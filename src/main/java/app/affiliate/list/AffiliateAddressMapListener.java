/*
 * Opens a college's address in a maps web search. The address becomes the q query value of a maps
 * URL, which is handed to ACTION_VIEW through the adapter's context; whichever installed app
 * handles that URL shows the result.
 */
package app.affiliate.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorrinor.model.Affiliate.AffiliateCollegeModelData;

public class AffiliateAddressMapListener implements View.OnClickListener {

    public final TopCollegeAdapter adapter;
    public final AffiliateCollegeModelData college;

    public AffiliateAddressMapListener(TopCollegeAdapter adapter, AffiliateCollegeModelData college) {
        this.adapter = adapter;
        this.college = college;
    }

    @Override
    public void onClick(View v) {
        // The address is percent-encoded, so spaces and other reserved characters stay inside
        // the query value.
        String mapUrl = "http://maps.google.co.in/maps?q=" + Uri.encode(college.getAddress());
        Intent mapsIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(mapUrl));
        adapter.context.startActivity(mapsIntent);
    }
}
