/*
 * Opens the in-app preview screen on one app's listing page, using the adapter's context to start
 * it. The URL is a fixed listing prefix with the package name appended unencoded, so
 * com.example.app gives .../business-listing/app/com.example.app.
 */
package app.affiliate.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.Affiliate.AffiliateAppsModelData;

public class AppPreviewClickListener implements View.OnClickListener {
     public final AppAdapter adapter;
     public final AffiliateAppsModelData app;

    public AppPreviewClickListener(AppAdapter adapter, AffiliateAppsModelData app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        intent.putExtra("url", "https://learning-portal.example/business-listing/app/" + app.getPackage_name());
        adapter.context.startActivity(intent);
    }
}
