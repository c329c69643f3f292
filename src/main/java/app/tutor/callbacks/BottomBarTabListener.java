/*
 * Handles bottom bar tab selection for TutorDashboard. Each known tab id except home maps to an
 * Intent for its screen, and the dashboard then starts that screen. Selecting home does nothing.
 * Any other id skips navigation and may instead show a guide that highlights the bottom bar, gated
 * by a day stamp kept in the "bottom_bar" SharedPreferences file. The dashboard supplies the
 * context, the bottom bar view and the activity used for launching.
 */
package app.tutor.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.activities.learning.Tutor.TutorAccount;
import com.dorrinor.activities.learning.Tutor.TutorCourseList;
import com.dorrinor.activities.learning.Tutor.TutorDashboard;
import com.dorrinor.activities.learning.Tutor.TutorProductList;
import com.dorrinor.R;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;

import java.text.SimpleDateFormat;
import java.util.Date;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class BottomBarTabListener implements OnTabSelectListener {
    public final TutorDashboard dashboard;

    public BottomBarTabListener(TutorDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onTabSelected(int i) {

        // The home tab is the dashboard itself, so reselecting it neither starts an activity nor
        // shows the guide.
        if (i != R.id.home) {
            Intent intent;
            if (i == com.dorrinor.R.id.courses) {
                intent = new Intent(dashboard, TutorCourseList.class);
            } else if (i == com.dorrinor.R.id.products) {
                intent = new Intent(dashboard, TutorProductList.class);
            } else if (i == com.dorrinor.R.id.community) {
                intent = new Intent(dashboard, AffilliatePreview.class);
                // The community tab reuses AffilliatePreview and passes the page address under the
                // "url" extra key, the same key OpenBusinessListingListener uses.
                intent.putExtra("url", "https://www.facebook.com/groups/learnspacecommunity");
            } else if (i == com.dorrinor.R.id.profile) {
                intent = new Intent(dashboard, TutorAccount.class);
            } else {

                // Show the bottom bar guide at most once per day
                SharedPreferences sharedPreferences = dashboard.context.getSharedPreferences("bottom_bar", Context.MODE_PRIVATE);
                // The day is formatted as an eight-digit yyyyMMdd stamp, so two selections on the
                // same calendar day produce equal strings, while the next day's stamp differs.
                String currentDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
                // The "nodate" default holds no digits, so on first use it can never contain
                // today's stamp and the guide is shown.
                String registeredDate = sharedPreferences.getString("BOTTOM_BAR_LAUNCH", "nodate");
                if (registeredDate.contains(currentDate)) {

                } else {
                    Context context = dashboard.context;
                    BottomBar bottomBar = dashboard.bottomBar;
                    DismissType dismissType = DismissType.outside;
                    GuideListener promptListener = new GuideListener() {
                        @Override
                        public void onDismiss(View view) {

                        }
                    };
                    GuideView.Builder showcaseView = new GuideView.Builder(context).setTargetView(bottomBar);
                    showcaseView.setGravity(Gravity.auto);
                    showcaseView.setDismissType(dismissType);

                    float density = context.getResources().getDisplayMetrics().density;
                    showcaseView.setTitle("Explore all your need");
                    showcaseView.setContentText("here you can find all your need in just one tap");
                    showcaseView.setGuideListener(promptListener);
                    // The guide targets the whole bottom bar and is dismissed by touching outside
                    // it; its listener does nothing on dismiss.
                    showcaseView.build().show();

                    // Today's stamp is written only after the guide has been shown, and commit()
                    // writes it synchronously, so a later selection on the same day finds the
                    // match and skips the guide.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("BOTTOM_BAR_LAUNCH", currentDate);
                    editor.commit();

                }
                // Returning here keeps the unassigned intent from reaching startActivity below.
                return;
            }
            dashboard.startActivity(intent);
        }

    }
}
