/*
 * Presents the seller's profile as three swipeable tabs (personal info, company info and
 * documents), held by a ViewPager and labelled through a TabLayout. onCreate sets the toolbar and,
 * on Android 6.0 and later, asks for storage read access when it is not yet granted. It then fills
 * the nested pager adapter with fragments and titles in matching order before attaching it. The
 * adapter serves pages and titles from two parallel lists indexed by position.
 */
package com.dorrinor.activities.ecommerce.Seller;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorrinor.R;
import com.google.android.material.tabs.TabLayout;

import app.fragments.CompanyInfoFragment;
import app.fragments.DocumentsFragment;
import app.fragments.SellerInfoFragment;

import java.util.ArrayList;
import java.util.List;

public class SellerProfile extends AppCompatActivity {

    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_profile);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //Requesting permission and checking the sdk version
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.M){
            //Checking  permission is not enabled
            if (ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 identifies this request when its result is delivered; the tabs
                // are built whether or not the user grants it.
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        1);
            }
        }

        SharedPreferences preferences = getSharedPreferences("sellerLogin",MODE_PRIVATE);
        String sellerId = preferences.getString("seller_id", "");


        // Get the view pager and tab layout
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);

        //Adding the tabs using adapter class
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Each fragment is added together with its title so the two lists keep the same length and
        // order; a fragment without a title would make getPageTitle fail for that position.
        adapter.fragments.add(new SellerInfoFragment());
        adapter.titles.add("My Profile");
        adapter.fragments.add(new CompanyInfoFragment());
        adapter.titles.add("Company Profile");
        adapter.fragments.add(new DocumentsFragment());
        adapter.titles.add("Documents");
        // Keeps every page but the current one alive off screen: with 3 tabs the limit is 3 - 1 =
        // 2, so no tab's fragment is torn down while switching; with 0 or 1 tabs it falls back to
        // 1.
        viewPager.setOffscreenPageLimit(adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
        // The adapter must be filled before this call, since the pager reads getCount when it is
        // attached.
        viewPager.setAdapter(adapter);
        // Builds one tab per page from getPageTitle and keeps tab selection and swiping in step.
        tabLayout.setupWithViewPager(viewPager);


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


    /**
     * The page count comes from fragments alone, so titles must hold at least as many entries.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager fm) {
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
}
