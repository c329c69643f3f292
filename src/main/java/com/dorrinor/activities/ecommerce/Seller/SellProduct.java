/*
 * Seller screen that reads the stored seller id and asynchronously requests that seller's profile.
 * The response goes to SellProductVerifyCallback, which receives this activity and so can reach
 * its public profile list and root layout. Up and Back both go through the back-press dispatcher.
 */
package com.dorrinor.activities.ecommerce.Seller;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;
import app.seller.callbacks.SellProductVerifyCallback;

import com.dorrinor.R;
import com.dorrinor.model.ecommerce.Seller.SellerProfileItem;

import java.util.ArrayList;
import java.util.List;

public class SellProduct extends AppCompatActivity {
    /**
     * Created empty in onCreate before the profile request is enqueued.
     */
    public List<SellerProfileItem> profileItems;
    public RelativeLayout rootLayout;
    public String sellerId;

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow is routed through the same dispatcher as Back, so both act alike.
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
        setContentView(R.layout.activity_sell_product);

        Context context = SellProduct.this;
        SharedPreferences prefs_seller_login = context.getSharedPreferences("sellerLogin", Context.MODE_PRIVATE);
        // Defaults to an empty string when no seller is stored. Unlike SellerHome, no isUserLogin
        // check is made here, so the request below is sent either way.
        sellerId = prefs_seller_login.getString("seller_id", "");

        this.profileItems = new ArrayList<>();

        this.rootLayout = findViewById(R.id.rv_layout);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Asynchronous: onCreate returns before any response arrives.
        ApiClient.getService().getSellerProfile(this.sellerId).enqueue(new SellProductVerifyCallback(this));
    }
}
