/*
 * Opens the preview screen for one channel when its row card is tapped. The "url" extra is a
 * listing address whose tail is built from the channel's id and name.
 */
package app.affiliate.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.Affiliate.AffiliateYoutubeModelData;

public class ChannelCardClick  implements View.OnClickListener {
    public final ChannelAdapter adapter;
    public final AffiliateYoutubeModelData channel;

    public ChannelCardClick(ChannelAdapter adapter, AffiliateYoutubeModelData channel) {
        this.adapter = adapter;
        this.channel = channel;
    }

    @Override
    public void onClick(View v) {
        // With id 42 and name "Blue Sky Tube" this gives "42/Blue Sky Tube", which the two steps
        // below turn into "42/blue_sky_tube". Only spaces are replaced.
        String slug = channel.getId()+"/"+ channel.getChannel_name();
        slug = slug.replaceAll(" ", "_");
        slug = slug.toLowerCase();
        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        intent.putExtra("url", "https://portal.example/business-listing/channel/"+ slug);
        adapter.context.startActivity(intent);
    }
}
