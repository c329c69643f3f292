/*
 * Maps a selected bottom-bar tab id to an action on the main activity. The courses, explore and
 * offer tabs each build an intent that is started once at the end of the method. The profile tab
 * opens the side drawer instead. Home and any unknown id return without starting anything.
 */
package app.listeners;

import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.OffersActivity;
import com.dorrinor.activities.affilliates.AffilliateListing;
import com.dorrinor.activities.learning.AvailableCourses;
import com.dorrinor.R;
import com.roughike.bottombar.OnTabSelectListener;

public class BottomNavListener implements OnTabSelectListener {
    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int index) {
        Intent intent;
        // Home returns before any intent is built, so selecting the current home tab does nothing.
        if(index == R.id.home) {
            return;
        }
        else if(index == com.dorrinor.R.id.courses) {
            intent = new Intent(activity, AvailableCourses.class);
        } else if(index == com.dorrinor.R.id.explore) {
            intent = new Intent(activity, AffilliateListing.class);
        } else if(index == com.dorrinor.R.id.offer) {
            intent = new Intent(activity, OffersActivity.class);
        } else if(index == com.dorrinor.R.id.profile) {
            // The drawer opens only when its start edge is not locked closed, and this branch
            // returns so no activity is started.
            if(activity.drawerLayout.getDrawerLockMode(GravityCompat.START)!= DrawerLayout.LOCK_MODE_LOCKED_CLOSED){
                activity.drawerLayout.openDrawer(GravityCompat.START);
            }
            return;
        } else {
            return;
        }
        // Reached only from the courses, explore and offer branches, which are the three that
        // assign intent.
        activity.startActivity(intent);
    }
}
