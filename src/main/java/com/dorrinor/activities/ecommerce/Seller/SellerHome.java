/*
 * Seller dashboard. When the sellerLogin preferences contain isUserLogin, onCreate sets up the
 * order list, navigation drawer, greeting, post button, pull-to-refresh and chart. It then
 * enqueues three requests for the stored seller id: new orders, the order report and the profile.
 * Each request is answered by a callback that receives this activity and reaches its public
 * fields. Otherwise the screen opens SellerLogin. The drawer menu opens the other seller screens,
 * and Back closes an open drawer before returning to MainActivity.
 */
package com.dorrinor.activities.ecommerce.Seller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.seller.callbacks.SellerHomeOrderCallback;
import app.seller.callbacks.SellerHomeProfileCallback;
import app.seller.callbacks.SellerHomeReportCallback;

import com.dorrinor.R;
import com.dorrinor.activities.MainActivity;
import com.dorrinor.model.ecommerce.Seller.SellerOrderItem;
import com.dorrinor.model.ecommerce.Seller.SellerOrderReportData;
import com.dorrinor.model.ecommerce.Seller.SellerProfileItem;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SellerHome extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public BarData barData;
    public String greeting;
    public Button fabPost;
    /**
     * The same object as the activity itself, set first in onCreate.
     */
    public Context context;
    public String sellerId;
    public TextView usernameText;
    public CircleImageView profileImage;
    public NavigationView navigationView;
    public Toolbar toolbar;
    public RecyclerView orderRecycler;
    public SwipeRefreshLayout swipeRefresh;
    public List<SellerOrderItem> orderItems;
    public List<SellerOrderReportData> reportData;
    public BarChart chart;
    public ArrayList<BarDataSet> dataSets1;
    public ArrayList<BarDataSet> dataSets2;
    public ArrayList<BarEntry> barEntries;
    public ArrayList<String> labels;
    public ArrayList<String> legendLabels;
    public BarEntry barEntry;
    public List<SellerProfileItem> profileItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller);

        context = SellerHome.this;
        SharedPreferences prefs_seller_login = getSharedPreferences("sellerLogin", Context.MODE_PRIVATE);
        // Defaults to an empty string when absent; it is read before the login check below.
        sellerId = prefs_seller_login.getString("seller_id", "");
        // Only the key's presence is tested, not its value.
        if (prefs_seller_login.contains("isUserLogin")) {
            // The lists are created before any request is enqueued.
            this.profileItems = new ArrayList<>();
            this.orderItems = new ArrayList<>();

            this.fabPost = findViewById(R.id.fab_post);

            this.orderRecycler = findViewById(R.id.rv_order);
            // Orders are listed top to bottom.
            this.orderRecycler.setLayoutManager(new LinearLayoutManager(SellerHome.this, LinearLayoutManager.VERTICAL, false));

            // Asks only for orders whose status is "New", the same label as the first tab in
            // SellerOrderActivity.
            ApiClient.getService().getSellerOrder(sellerId, "New").enqueue(new SellerHomeOrderCallback(SellerHome.this));

            this.toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(this.toolbar);
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            // The toggle ties the drawer to the toolbar's navigation button; syncState then shows
            // the icon that matches the drawer's current open or closed state.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.addDrawerListener(toggle);
            toggle.syncState();
            this.navigationView = findViewById(R.id.nav_view);
            this.navigationView.setNavigationItemSelectedListener(this);

            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // HOUR_OF_DAY runs from 0 to 23 in the device's time zone.
            int timeOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            // Index 0 is the navigation view's first header, which holds the username and profile
            // image views.
            View headerView = this.navigationView.getHeaderView(0);
            this.usernameText = headerView.findViewById(R.id.tv_username);
            this.profileImage = headerView.findViewById(R.id.img_profile);

            // Ranges are 12–16 for afternoon, 17–20 for evening and 21–23 for night, with 0–11
            // falling to morning. For example, hour 20 gives "Good Evening" and hour 3 gives "Good
            // Morning".
            if (timeOfDay >= 12 && timeOfDay < 17) {
                this.greeting = "Good Afternoon";
            } else if (timeOfDay >= 17 && timeOfDay < 21) {
                this.greeting = "Good Evening";
            } else if (timeOfDay >= 21 && timeOfDay < 24) {
                this.greeting = "Good Night";
            } else {
                this.greeting = "Good Morning";
            }

            this.fabPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SellerHome.this, SellProduct.class);
                    SellerHome.this.startActivity(intent);
                }
            });
            int color = SellerHome.this.getResources().getColor(R.color.colorPrimary);
            this.swipeRefresh = findViewById(R.id.swipeRefreshLayout);
            // The refresh spinner takes the primary theme color.
            this.swipeRefresh.setColorSchemeColors(color);
            this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A refresh recreates the screen: it finishes this instance and starts the
                    // same intent again, so onCreate reruns and all three requests are sent anew.
                    SellerHome.this.finish();
                    SellerHome.this.startActivity(SellerHome.this.getIntent());
                    // This stops the spinner on the instance that is finishing.
                    SellerHome.this.swipeRefresh.setRefreshing(false);
                }
            });
            this.reportData = new ArrayList<>();
            this.labels = new ArrayList<>();
            this.legendLabels = new ArrayList<>();
            this.barEntries = new ArrayList<>();

            this.chart = findViewById(R.id.order_analysis);

            // The chart and its lists are assigned above, before this request is sent.
            ApiClient.getService().sellerOrderReport(sellerId).enqueue(new SellerHomeReportCallback(SellerHome.this));

            ApiClient.getService().getSellerProfile(sellerId).enqueue(new SellerHomeProfileCallback(SellerHome.this));
        } else {
            // This activity is not finished and stays beneath the login screen.
            startActivity(new Intent(SellerHome.this, SellerLogin.class));
        }
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open start drawer is closed first instead of leaving the
        // screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        } else {
            Intent intent = new Intent(SellerHome.this, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP: the existing MainActivity is reused and
            // screens above it are cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // Finishing removes the dashboard, so Back from MainActivity does not return here.
            finish();
        }
    }

    /**
     * Drawer entries open the seller's screens; the drawer is closed after each choice.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // An id that matches no branch starts nothing, but the drawer still closes and true is
        // returned, which marks the item as selected.
        int id = item.getItemId();
        if (id == R.id.nav_seller_order) {
            startActivity(new Intent(SellerHome.this, SellerOrderActivity.class));
        } else if (id == R.id.nav_seller_product) {
            startActivity(new Intent(SellerHome.this, SellerProductListing.class));
        } else if (id == R.id.nav_seller_analysis) {
            startActivity(new Intent(SellerHome.this, SellerAnalysis.class));
        } else if (id == R.id.nav_seller_profile) {
            startActivity(new Intent(SellerHome.this, SellerProfile.class));
        } else if (id == R.id.nav_seller_document) {
            startActivity(new Intent(SellerHome.this, SellerDocument.class));
        } else if (id == R.id.nav_seller_contact) {
            startActivity(new Intent(SellerHome.this, SellerContactUs.class));
        } else if (id == R.id.nav_seller_help) {
            startActivity(new Intent(SellerHome.this, SellerHelp.class));
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }
}
