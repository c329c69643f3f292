/*
 * Shows the line items of one order. onCreate reads order_no from the launching intent, sets up a
 * vertical list, shows the progress bar and enqueues sellerOrderDetail for that number.
 * SellerOrderDetailCallback receives this activity and can reach its public list, recycler view
 * and progress bar.
 */
package com.dorrinor.activities.ecommerce.Seller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.seller.callbacks.SellerOrderDetailCallback;

import com.dorrinor.R;
import com.dorrinor.model.ecommerce.Seller.SellerOrderDetailModelItem;

import java.util.ArrayList;
import java.util.List;

public class SellerOrderDetail extends AppCompatActivity {
    public RecyclerView orderRecycler;
    /**
     * Created empty before the request is enqueued.
     */
    public List<SellerOrderDetailModelItem> orderItems;
    public String orderNo;
    public ProgressBar progressBar;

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
        setContentView(R.layout.activity_seller_order_detail);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Intent myIntent = getIntent();
        // The launching intent must carry extras: getExtras() returns null when there are none,
        // and this line would then throw NullPointerException. A missing "order_no" key gives null
        // instead.
        this.orderNo = myIntent.getExtras().getString("order_no");
        this.progressBar = findViewById(R.id.progressBar);
        Context context = SellerOrderDetail.this;
        SharedPreferences prefs_seller_login = context.getSharedPreferences("sellerLogin", Context.MODE_PRIVATE);
        prefs_seller_login.getString("seller_id", "");
        this.orderItems = new ArrayList<>();
        this.orderRecycler = findViewById(R.id.rv_order);
        // The items are listed top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(SellerOrderDetail.this, LinearLayoutManager.VERTICAL, false);
        this.orderRecycler.setLayoutManager(layoutManager);
        // The bar is shown before the request, so it is visible while the response is awaited.
        this.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().sellerOrderDetail(orderNo).enqueue(new SellerOrderDetailCallback(SellerOrderDetail.this));
    }

}
