/*
 * Opens the in-app preview screen on a website's own URL, started from the adapter's context. The
 * URL is passed unchanged as the "url" extra, with no listing prefix added.
 */
package app.affiliate.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.Affiliate.AffiliateWebsiteModelData;

public class WebsiteLinkClickListener implements View.OnClickListener {
     public final WebsiteAdapter adapter;
     public final AffiliateWebsiteModelData website;

    public WebsiteLinkClickListener(WebsiteAdapter adapter, AffiliateWebsiteModelData website) {
        this.adapter = adapter;
        this.website = website;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        intent.putExtra("url", website.getWebsite());
        adapter.context.startActivity(intent);
    }
}
