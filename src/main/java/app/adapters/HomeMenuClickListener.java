/*
 * Routes a tap on a home menu tile by the position captured at bind time. Position 0 opens
 * LearningActivity, 1 shows a "Coming Soon" snackbar anchored on the holder's container, 2 opens
 * AffilliateListing, and any other position does nothing.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliateListing;
import com.dorrinor.activities.learning.LearningActivity;
import com.google.android.material.snackbar.Snackbar;

public class HomeMenuClickListener implements View.OnClickListener{
    /**
     * Fixed at construction and not read again from the holder when the tap happens.
     */
    public final int position;
    public final ModuleAdapter adapter;
    public final ModuleAdapter.ModuleViewHolder holder;
    public HomeMenuClickListener(ModuleAdapter adapter, int position, ModuleAdapter.ModuleViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (position) {
            case 0:
                intent = new Intent(adapter.context, LearningActivity.class);
                break;

            case 1:
                Snackbar.make(holder.container, "Coming Soon", Snackbar.LENGTH_LONG).show();
                // Returns early, so the startActivity below is reached only once an intent has
                // been set.
                return;

            case 2:
                intent = new Intent(adapter.context, AffilliateListing.class);
                break;

            default:
                return;
        }
        adapter.context.startActivity(intent);
    }
}
