/*
 * Opens a map search for the address of an institute shown by InstituteAdapter. It passes an
 * ACTION_VIEW intent to whichever installed app can view the maps link.
 */
package app.affiliate.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorrinor.model.Affiliate.AffiliateInsituteModelData;

public class OtherInstituteMapClick implements View.OnClickListener {
    public final AffiliateInsituteModelData institute;
    public final InstituteAdapter adapter;

    public OtherInstituteMapClick(InstituteAdapter adapter, AffiliateInsituteModelData institute) {
        this.adapter = adapter;
        this.institute = institute;
    }

    @Override
    public void onClick(View v) {
        // The URI-encoded address follows "q=". It is parsed into a Uri on the next line.
        String map = new StringBuilder("http://maps.google.co.in/maps?q=").append(Uri.encode(institute.getAddress())).toString();
        // Uri.encode has already percent-encoded the spaces and commas, so "5 Main St, Ward 2"
        // becomes "5%20Main%20St%2C%20Ward%202" in the query.
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(map));
        adapter.context.startActivity(intent);
    }
}
