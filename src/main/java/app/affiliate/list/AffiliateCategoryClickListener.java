/*
 * Maps a category row position to its screen: 0 institutes, 1 schools, 2 colleges, 3 YouTube
 * channels, 4 websites, 5 apps. The position comes from the category adapter's bind step, and the
 * adapter's context starts the activity.
 */
package app.affiliate.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.Apps;
import com.dorrinor.activities.affilliates.Colleges;
import com.dorrinor.activities.affilliates.Institutes;
import com.dorrinor.activities.affilliates.Schools;
import com.dorrinor.activities.affilliates.Websites;
import com.dorrinor.activities.affilliates.YoutubeChannels;

public class AffiliateCategoryClickListener implements View.OnClickListener {

    public final AffiliateCategoryAdapter adapter;
    /**
     * The row position at bind time; it selects the screen, and no field of the category is read.
     */
    public final int index;

    public AffiliateCategoryClickListener(AffiliateCategoryAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {

        Intent intent;

        // An index outside 0 to 5 matches no branch, so the tap does nothing. A category added to
        // the list needs a matching branch here.
        if (index == 0) {
            intent = new Intent(adapter.context, Institutes.class);
            adapter.context.startActivity(intent);
        } else if (index == 1) {
            intent = new Intent(adapter.context, Schools.class);
            adapter.context.startActivity(intent);
        } else if (index == 2) {
            intent = new Intent(adapter.context, Colleges.class);
            adapter.context.startActivity(intent);
        } else if (index == 3) {
            intent = new Intent(adapter.context, YoutubeChannels.class);
            adapter.context.startActivity(intent);
        } else if (index == 4) {
            intent = new Intent(adapter.context, Websites.class);
            adapter.context.startActivity(intent);
        } else if (index == 5) {
            intent = new Intent(adapter.context, Apps.class);
            adapter.context.startActivity(intent);
        }
    }
}
