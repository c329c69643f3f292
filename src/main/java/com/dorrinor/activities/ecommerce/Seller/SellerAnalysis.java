/*
 * Shows a bar chart of the seller's order report. When the sellerLogin preferences hold an
 * isUserLogin key, it prepares empty lists, finds the chart view and requests sellerOrderReport
 * for the stored seller id. SellerAnalysisReportCallback receives this activity and can reach its
 * public chart and list fields. Otherwise it starts SellerLogin instead.
 */
package com.dorrinor.activities.ecommerce.Seller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;
import app.seller.callbacks.SellerAnalysisReportCallback;

import com.dorrinor.R;
import com.dorrinor.model.ecommerce.Seller.SellerOrderReportData;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class SellerAnalysis extends AppCompatActivity {

    public BarData barData;
    public String sellerId;
    public List<SellerOrderReportData> reportData;
    public BarChart chart;
    public ArrayList<BarEntry> barEntries;
    public ArrayList<String> labels;
    public ArrayList<String> legendLabels;
    public BarEntry barEntry;
    public ArrayList<BarDataSet> dataSets1;
    public ArrayList<BarDataSet> dataSets2;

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
        setContentView(R.layout.activity_seller_analysis);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        SharedPreferences prefs_seller_login = getSharedPreferences("sellerLogin", Context.MODE_PRIVATE);
        // Read before the login check, with an empty string when the key is absent.
        sellerId = prefs_seller_login.getString("seller_id", "");
        // contains tests only that the key exists, not its value, so a stored false still counts
        // as logged in.
        if (prefs_seller_login.contains("isUserLogin")) {
            // The lists are created before the request is enqueued.
            this.reportData = new ArrayList<>();
            this.labels = new ArrayList<>();
            this.legendLabels = new ArrayList<>();
            this.barEntries = new ArrayList<>();

            this.chart = findViewById(R.id.order_analysis);

            ApiClient.getService().sellerOrderReport(sellerId).enqueue(new SellerAnalysisReportCallback(this));
        }
        else
        {
            // This activity is not finished, so it stays on the back stack beneath the login
            // screen.
            startActivity(new Intent(SellerAnalysis.this, SellerLogin.class));
        }

    }
}
