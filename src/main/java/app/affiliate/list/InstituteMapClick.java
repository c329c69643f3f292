/*
 * Opens a map search for a top-list institute's address when its direction area is tapped. It uses
 * an ACTION_VIEW intent that any app able to view the link can handle.
 */
package app.affiliate.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorrinor.model.Affiliate.AffiliateInsituteModelData;

public class InstituteMapClick implements View.OnClickListener {
    public final AffiliateInsituteModelData institute;
    public final TopInstituteAdapter adapter;

    public InstituteMapClick(TopInstituteAdapter adapter, AffiliateInsituteModelData institute) {
        this.adapter = adapter;
        this.institute = institute;
    }

    @Override
    public void onClick(View v) {
        // The address is placed after "q=" in URI-encoded form.
        String map = new StringBuilder("http://maps.google.co.in/maps?q=").append(Uri.encode(institute.getAddress())).toString();
        // Uri.parse receives an already encoded string, so an address of "5 Main St, Ward 2"
        // arrives as "5%20Main%20St%2C%20Ward%202".
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(map));
        adapter.context.startActivity(intent);
    }
}
