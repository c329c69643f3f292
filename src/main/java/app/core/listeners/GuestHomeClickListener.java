package app.core.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.dorrinor.activities.MainActivity;

/**
 * Home entry of the guest drawer: the home screen is already open, so it only closes the drawer.
 */
public class GuestHomeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public GuestHomeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // GravityCompat.START is the drawer on the start edge, which is left or right depending on
        // layout direction.
        activity.drawerLayout.closeDrawer(GravityCompat.START);
    }
}
