/*
 * Shows the tutor's courses in three swipeable tabs (draft, under review and active), each backed
 * by its own fragment. onCreate sets up the toolbar with an up arrow and attaches a click handler
 * to the tour button. It then shows a guide tip anchored on that button right away, builds the
 * pager and links the tab strip to it. Up and back both fall through to the default back
 * behaviour.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorrinor.R;
import com.google.android.material.tabs.TabLayout;

import app.tutor.callbacks.BuildCourseTipClick;
import app.tutor.callbacks.EmptyTipListener;
import app.main.session.SessionManager;
import app.tutor.ActiveCourseFragment;
import app.tutor.CourseReviewFragment;
import app.tutor.DraftCourseFragment;

import java.util.ArrayList;
import java.util.List;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;

public class TutorCourseList extends AppCompatActivity
{
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public LinearLayout tabContainer;
    public Context context;
    public ImageView navTourButton;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_course_list);

        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        SessionManager.getInstance(this).getSession().getTeacher_id();


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        List<String> tabTitles = new ArrayList<>();
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);

        ProgressBar progressBar = findViewById(R.id.progress);

        tabContainer = findViewById(R.id.ll_tab);
        navTourButton = findViewById(R.id.iv_nav_tour);

        navTourButton = findViewById(R.id.iv_nav_tour);


        // The tour button's click behaviour lives in BuildCourseTipClick, which receives this
        // activity.
        navTourButton.setOnClickListener(new BuildCourseTipClick(this));

        // tour tip pointing at the tour button
        EmptyTipListener tipListener = new EmptyTipListener(this);
        // The tip is built and shown on every creation, including recreation after rotation, and
        // closes when the user touches outside it.
        GuideView.Builder buildCourseTip = new GuideView.Builder(context).setTargetView(navTourButton);
        buildCourseTip.setGravity(Gravity.auto);
        buildCourseTip.setDismissType(DismissType.outside);
        float density = context.getResources().getDisplayMetrics().density;
        buildCourseTip.setTitle("What is Build course ?");
        buildCourseTip.setContentText("Must have recorded videos lecture to build course, students will view, buy and learn courses on Example Academy");
        buildCourseTip.setGuideListener(tipListener);
        buildCourseTip.build().show();


        tabContainer.setVisibility(View.VISIBLE);
        setupViewPager(viewPager);
        // Runs after the adapter is attached, so the tab strip takes its three labels from
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Fragments are added in tab order: position 0 is Draft, 1 is Under review and 2 is Active.
     */
    private void setupViewPager(ViewPager viewPager)
    {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new DraftCourseFragment(), "Draft");
        adapter.addFrag(new CourseReviewFragment(), "Under review");
        adapter.addFrag(new ActiveCourseFragment(), "Active");

        // Keeps every page except the current one alive. With three tabs the limit is 2, so no tab
        // fragment is torn down while swiping; a single page, or none, falls back to 1.
        int limit = (adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
        viewPager.setOffscreenPageLimit(limit);

        viewPager.setAdapter(adapter);

    }

    /**
     * Two parallel lists indexed by tab position; addFrag is their only writer and keeps them the
     * same length, so getItem and getPageTitle agree for every position below getCount.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter
    {
        public final List<Fragment> mFragments = new ArrayList<>();
        public final List<String> mFragmentTitles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager)
        {
            super(fragmentManager);
        }

        // This determines the fragment for each tab
        @Override
        public Fragment getItem(int position)
        {
            return mFragments.get(position);
        }

        // This determines the number of tabs
        @Override
        public int getCount()
        {
            return mFragments.size();
        }

        // This determines the title for each tab
        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }

        public void addFrag(Fragment fragment, String title)
        {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }
    }

    /**
     * Up behaves exactly like back and reports the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp()
    {
        super.onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

}
