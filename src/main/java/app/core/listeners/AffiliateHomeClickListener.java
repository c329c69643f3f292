package app.core.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.dorrinor.activities.MainActivity;

/**
 * Home entry of the affiliate drawer: the home screen is already open, so it only closes the drawer.
 */
public class AffiliateHomeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AffiliateHomeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // GravityCompat.START is the drawer on the layout's start edge, which is left or right
        // depending on layout direction.
        activity.drawerLayout.closeDrawer(GravityCompat.START);
    }
}
