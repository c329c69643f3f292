/*
 * Chooses the first screen at launch. onCreate reads the saved account type, builds three
 * onboarding pages for the pager and wires Skip and Next. It then starts the logo fade-in and
 * schedules a check two seconds later. That check either opens MainActivity when a type is saved,
 * or fades the logo out to reveal the onboarding. Skip, and Next on the final page, both go
 * through openGetStarted, which finishes this screen so Back does not return to it.
 */
package com.dorrinor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.OnBoardItem;
import com.dorrinor.utils.AppViewPager;

import app.adapters.OnBoardPagerAdapter;
import app.listeners.IntroHideAnimationListener;
import app.listeners.IntroShowAnimationListener;
import app.main.session.SessionManager;

import java.util.ArrayList;

/**
 * Launcher. The intro logo fades in; then a saved account type opens the home screen, and
 * anyone else gets the onboarding pages, which lead on to GetStarted.
 */
public class AppIntro extends AppCompatActivity {

    public View animatedView;
    public AppViewPager onboardPager;
    public ArrayList<OnBoardItem> onboardItems;
    public TextView skipView, nextView;
    /**
     * Empty or null when no account is saved; TextUtils.isEmpty treats both the same way in the
     * delayed check.
     */
    public String accountType;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_intro);

        // The type is saved by sign-up and login; a guest or a new install has none.
        accountType = SessionManager.getInstance(AppIntro.this).getAccount().getType();

        animatedView    = findViewById(R.id.iv_intro);
        onboardPager    = findViewById(R.id.vp_onboard);
        skipView        = findViewById(R.id.tv_skip);
        nextView        = findViewById(R.id.tv_next);

        // One page per drawable, in array order; the pager's page count, and so where Next stops
        // turning pages, follows the size of this list.
        onboardItems = new ArrayList<>();
        int[] images = {R.drawable.onboard_1, R.drawable.onboard_2, R.drawable.onboard_3};
        for (int image : images) {
            OnBoardItem item = new OnBoardItem();
            item.setImageID(image);
            onboardItems.add(item);
        }
        onboardPager.setAdapter(new OnBoardPagerAdapter(AppIntro.this, onboardItems));

        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGetStarted();
            }
        });
        // Next turns the page; on the last page it goes on to GetStarted.
        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: on the last page, index 2, next is 3, which is not below the size 3, so
                // GetStarted opens instead of a page turn.
                int next = onboardPager.getCurrentItem() + 1;
                if (next < onboardItems.size()) {
                    onboardPager.setCurrentItem(next);
                } else {
                    openGetStarted();
                }
            }
        });

        Animation show = AnimationUtils.loadAnimation(AppIntro.this, android.R.anim.fade_in);
        show.setAnimationListener(new IntroShowAnimationListener(AppIntro.this));
        animatedView.startAnimation(show);

        // The Handler is created on the main thread, so the runnable runs there after 2000 ms and
        // may touch views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the user already left through Skip or Next, the activity is finishing;
                // returning here keeps a second screen from opening over GetStarted.
                if (isFinishing()) {
                    return;
                }
                if (!TextUtils.isEmpty(accountType)) {
                    Intent intent = new Intent(AppIntro.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // The logo fades out and leaves the onboarding pages beneath it.
                    Animation hide = AnimationUtils.loadAnimation(AppIntro.this, android.R.anim.fade_out);
                    hide.setAnimationListener(new IntroHideAnimationListener(AppIntro.this));
                    animatedView.startAnimation(hide);
                }
            }
        }, 2000);
    }

    public void openGetStarted() {
        Intent intent = new Intent(AppIntro.this, GetStarted.class);
        startActivity(intent);
        finish();
    }
}
