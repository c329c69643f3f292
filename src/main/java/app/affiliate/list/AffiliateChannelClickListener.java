/*
 * Opens a YouTube channel's listing page inside the in-app preview screen, passing the page URL as
 * the "url" extra. The URL is the listing base followed by a slug built from the channel's id and
 * name.
 */
package app.affiliate.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.Affiliate.AffiliateYoutubeModelData;

public class AffiliateChannelClickListener implements View.OnClickListener {

    public final AffiliateYoutubeAdapter adapter;
    public final AffiliateYoutubeModelData channel;

    public AffiliateChannelClickListener(AffiliateYoutubeAdapter adapter, AffiliateYoutubeModelData channel) {
        this.adapter = adapter;
        this.channel = channel;
    }

    @Override
    public void onClick(View v) {

        // Listing path is "<id>/<channel name>", lower-cased with spaces as underscores
        String  id = String.valueOf(channel.getId());
        String  channelName = String.valueOf(channel.getChannel_name());
        // Only space characters become underscores, and lower-casing runs on the whole joined
        // string. For example, id 12 and name "Tech Talks" give "12/tech_talks".
        String  slug = (id + "/" + channelName).replaceAll(" ", "_").toLowerCase();

        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        intent.putExtra("url", "https://coursesite.example/business-listing/channel/" + slug);
        adapter.context.startActivity(intent);
    }
}
