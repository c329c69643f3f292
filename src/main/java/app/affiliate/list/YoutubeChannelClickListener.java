/*
 * Opens the preview screen on a YouTube channel's listing page when tapped. The page path is built
 * from the channel id and name and appended to a fixed channel prefix.
 */
package app.affiliate.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.Affiliate.AffiliateYoutubeModelData;

public class YoutubeChannelClickListener implements View.OnClickListener {
    public final AffiliateYoutubeAdapter adapter;
    public final AffiliateYoutubeModelData channel;

    public YoutubeChannelClickListener(AffiliateYoutubeAdapter adapter, AffiliateYoutubeModelData channel) {
        this.adapter = adapter;
        this.channel = channel;
    }

    @Override
    public void onClick(View view) {
        String id = channel.getId();
        String channel_name = channel.getChannel_name();

        // channel path: id/name, lower case with spaces as underscores
        String slug = id + "/" + channel_name;
        // For example, id 7 and name Math Hub give 7/Math Hub and then 7/math_hub, so the URL ends
        // in /channel/7/math_hub. toLowerCase follows the device's default locale, and a null part
        // appears as "null".
        slug = slug.replaceAll(" ", "_").toLowerCase();
        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        intent.putExtra("url", "https://learning-portal.example/business-listing/channel/" + slug);
        adapter.context.startActivity(intent);
    }
}
