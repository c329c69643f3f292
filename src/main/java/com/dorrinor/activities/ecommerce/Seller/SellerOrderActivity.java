/*
 * Shows the seller's orders in five swipeable tabs: New, Accepted, Pending, Cancel and Delivered,
 * each a separate fragment. OrderPagerAdapter holds two parallel lists, fragments and titles,
 * which onCreate fills before setAdapter. TabLayout then builds one tab per page from those
 * titles.
 */
package com.dorrinor.activities.ecommerce.Seller;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import app.fragments.AcceptedOrderFragment;
import app.fragments.CancelOrderFragment;
import app.fragments.DeliveredOrderFragment;
import app.fragments.NewOrderFragment;
import app.fragments.PendingOrderFragment;

import com.dorrinor.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SellerOrderActivity extends AppCompatActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * fragments and titles must stay the same length and index-aligned. getPageTitle(i) reads
     * titles.get(i), so a page added without a title throws IndexOutOfBoundsException.
     */
    public class OrderPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments;
        public final List<String> titles;

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragments = new ArrayList<>();
            this.titles = new ArrayList<>();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in onCreate rather than creating a new one.
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_order);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.viewPager = findViewById(R.id.viewpager);
        this.tabLayout = findViewById(R.id.tabs);
        // The adapter's lists are public, so they are filled directly here in display order.
        OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager());
        adapter.fragments.add(new NewOrderFragment());
        adapter.titles.add("New");
        adapter.fragments.add(new AcceptedOrderFragment());
        adapter.titles.add("Accepted");
        adapter.fragments.add(new PendingOrderFragment());
        adapter.titles.add("Pending");
        adapter.fragments.add(new CancelOrderFragment());
        adapter.titles.add("Cancel");
        adapter.fragments.add(new DeliveredOrderFragment());
        adapter.titles.add("Delivered");
        // The limit is one less than the page count so that every page stays loaded. Five pages
        // give 4, keeping all pages besides the visible one alive; with zero or one page the limit
        // falls back to 1.
        viewPager.setOffscreenPageLimit(adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
        // The adapter is filled before it is attached, so getCount is already 5 when the pager
        // first asks.
        viewPager.setAdapter(adapter);
        // Tabs take their titles from getPageTitle(position), so they follow the order pages were added.
        this.tabLayout.setupWithViewPager(this.viewPager);
    }
}
