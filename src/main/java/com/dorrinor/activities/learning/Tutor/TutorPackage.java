/*
 * Shows three course-package tabs (Basic, Premium and Enterprise) in a ViewPager linked to a
 * TabLayout, each tab backed by a fragment. An extra in the launching intent picks which list
 * screen Up and Back return to: "Course" leads to the course list, and anything else to the
 * product list. Both routes start that screen with CLEAR_TOP and finish this one, so it does not
 * stay on the back stack.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorrinor.R;
import com.google.android.material.tabs.TabLayout;

import app.fragments.EnterpriseFragment;
import app.fragments.FreeCourseFragment;
import app.fragments.PremiumCourseFragment;

import java.util.ArrayList;
import java.util.List;

public class TutorPackage extends AppCompatActivity {
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ProgressBar progressBar;
    public String courseId, courseListingType;

    /**
     * Pages come from two public lists that the caller fills before setAdapter. The fragment and
     * the title at the same index form one tab, so they must be added in pairs and in tab order.
     */
    public class PackagePagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public PackagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_package);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        PackagePagerAdapter adapter = new PackagePagerAdapter(getSupportFragmentManager());
        FreeCourseFragment free = new FreeCourseFragment();
        adapter.fragments.add(free);
        adapter.titles.add("Basic");
        PremiumCourseFragment premium = new PremiumCourseFragment();
        adapter.fragments.add(premium);
        adapter.titles.add("Premium");
        EnterpriseFragment enterprise = new EnterpriseFragment();
        adapter.fragments.add(enterprise);
        adapter.titles.add("Enterprise");
        // With three pages the limit is 2, which keeps every page alive once it has been created.
        // A single page would use 1, the smallest limit the pager accepts.
        viewPager.setOffscreenPageLimit(adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
        viewPager.setAdapter(adapter);
        // Tabs are created from the adapter's page titles, so this must run after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        progressBar = findViewById(R.id.progress);
        RelativeLayout rootLayout = findViewById(R.id.rv_layout);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseId = bundle.getString("course_id");
            courseListingType = bundle.getString("course_listing_type");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        Intent intent;
        if (courseListingType.equals("Course")) {
            intent = new Intent(this, TutorCourseList.class);
        } else {
            intent = new Intent(this, TutorProductList.class);
        }
        // CLEAR_TOP finishes any activities above an instance of the target already in this task,
        // instead of stacking above them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        Intent intent;
        // Same routing as Up, so the back key also returns to the list screen rather than to
        // whatever activity was below this one.
        if (courseListingType.equals("Course")) {
            intent = new Intent(this, TutorCourseList.class);
        } else {
            intent = new Intent(this, TutorProductList.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
