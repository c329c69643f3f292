/*
 * Opens the in-app preview screen on a website's own address, taken as is from the row's data and
 * passed as the "url" extra. The adapter's context starts the screen.
 */
package app.affiliate.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.Affiliate.AffiliateWebsiteModelData;

public class WebsitePreviewClickListener implements View.OnClickListener {
     public final WebsiteListAdapter adapter;
     public final AffiliateWebsiteModelData website;

    public WebsitePreviewClickListener(WebsiteListAdapter adapter, AffiliateWebsiteModelData website) {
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
