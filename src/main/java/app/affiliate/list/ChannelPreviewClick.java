/*
 * Opens the preview screen for one channel when the row's preview button is tapped. It passes the
 * same "url" extra that a tap on the card builds.
 */
package app.affiliate.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.Affiliate.AffiliateYoutubeModelData;

public class ChannelPreviewClick implements View.OnClickListener {
    public final ChannelAdapter adapter;
    public final AffiliateYoutubeModelData channel;

    public ChannelPreviewClick(ChannelAdapter adapter, AffiliateYoutubeModelData channel) {
        this.adapter = adapter;
        this.channel = channel;
    }

    @Override
    public void onClick(View v) {
        // Spaces become underscores and the text is lowercased in the default locale, so id 7 and
        // "My Channel" yield "7/my_channel". Other characters pass through unchanged.
        String slug = channel.getId()+"/"+ channel.getChannel_name();
        slug = slug.replaceAll(" ", "_");
        slug = slug.toLowerCase();
        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        intent.putExtra("url", "https://portal.example/business-listing/channel/"+ slug);
        adapter.context.startActivity(intent);
    }
}
