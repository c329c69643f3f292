/*
 * Shows the Basic, Premium and Enterprise pricing plans as three fragment tabs in a ViewPager tied
 * to a TabLayout. The inner adapter serves pages from two lists that onCreate fills before
 * attaching it. Up and Back both close the screen through the back dispatcher.
 */
package com.dorrinor.activities.learning.Tutor;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorrinor.R;
import com.google.android.material.tabs.TabLayout;

import app.tutor.pricing.EnterprisePricingFragment;
import app.tutor.pricing.FreePricingFragment;
import app.tutor.pricing.PremiumPricingFragment;

import java.util.ArrayList;
import java.util.List;

public class TutorPricing extends AppCompatActivity {
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ProgressBar progressBar;

    /**
     * Each position maps to the fragment and the title at the same index in the two lists, so
     * entries must be added in pairs. The page count follows the fragment list.
     */
    public class PricingPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public PricingPagerAdapter(FragmentManager fm) {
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
        setContentView(R.layout.activity_tutor_pricing);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        PricingPagerAdapter adapter = new PricingPagerAdapter(getSupportFragmentManager());
        FreePricingFragment free = new FreePricingFragment();
        adapter.fragments.add(free);
        adapter.titles.add("Basic");
        PremiumPricingFragment premium = new PremiumPricingFragment();
        adapter.fragments.add(premium);
        adapter.titles.add("Premium");
        EnterprisePricingFragment enterprise = new EnterprisePricingFragment();
        adapter.fragments.add(enterprise);
        adapter.titles.add("Enterprise");
        // Three pages give a limit of 2, so all plan pages stay in memory once created and swiping
        // between them does not rebuild them.
        viewPager.setOffscreenPageLimit(adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
        viewPager.setAdapter(adapter);
        // Reads titles from the adapter just attached, giving tabs Basic, Premium and Enterprise
        // in that order.
        tabLayout.setupWithViewPager(viewPager);
        progressBar = findViewById(R.id.progress);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up goes through the back dispatcher, so it behaves exactly like the back key.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
