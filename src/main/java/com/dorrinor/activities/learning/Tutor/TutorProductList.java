/*
 * Shows the tutor's product listings in three tabs backed by a ViewPager: Draft, Under review and
 * Active, in that order. onCreate builds a ProductPagerAdapter, adds one fragment and title per
 * tab, keeps every page alive off screen and then links the TabLayout to the pager. The tour
 * button gets a listener built with this activity.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorrinor.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.tutor.callbacks.TutorProductListTutorialListener;
import app.tutor.product.ActiveProductFragment;
import app.tutor.product.DraftProductFragment;
import app.tutor.product.ReviewProductFragment;

/**
 * The tutor's product listings with Draft, Under review and Active tabs, and a tour tip on the
 * tour button; the product counterpart of TutorCourseList.
 */
public class TutorProductList extends AppCompatActivity {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public Context context;
    public ImageView tourButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_product_list);
        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        tourButton = findViewById(R.id.iv_nav_tour);
        // The tour listener receives the whole activity and reaches its views through the public
        // fields.
        tourButton.setOnClickListener(new TutorProductListTutorialListener(this));

        ProductPagerAdapter adapter = new ProductPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new DraftProductFragment(), "Draft");
        adapter.addFrag(new ReviewProductFragment(), "Under review");
        adapter.addFrag(new ActiveProductFragment(), "Active");
        // Keeps every page but the visible one alive: with three tabs the limit is 2. With one
        // page the limit stays 1, the smallest value ViewPager uses.
        viewPager.setOffscreenPageLimit(adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
        viewPager.setAdapter(adapter);
        // Called after setAdapter so each tab takes its text from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Holds fragments and titles in two parallel lists where index i of one matches index i of the
     * other; addFrag appends to both, which keeps them aligned.
     */
    public class ProductPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public ProductPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance added through addFrag, so position follows the order of the
            // addFrag calls.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * Tabs are added before setAdapter in onCreate, so the pager sees the full list when it
         * first asks for the count.
         */
        public void addFrag(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
