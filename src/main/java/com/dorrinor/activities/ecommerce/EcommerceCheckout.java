/*
 * Shows the items to be checked out for this device in a vertical list. onCreate reads the
 * checkout type from the "type" extra, which the cart screen sets to "cart". callService then
 * sends that type with the device's ANDROID_ID and hands the reply to CheckoutItemsCallback along
 * with this activity. Pulling the list down repeats the request.
 */
package com.dorrinor.activities.ecommerce;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.ecommerce.EcoItemCheckoutItem;

import app.api.ApiClient;
import app.api.ApiService;
import app.ecommerce.callbacks.CheckoutItemsCallback;

import java.util.ArrayList;
import java.util.List;

public class EcommerceCheckout extends AppCompatActivity {

    public Context context;
    public List<EcoItemCheckoutItem> items;
    public RecyclerView checkoutRecycler;
    public SwipeRefreshLayout swipeRefresh;
    public String androidId,checkoutType;
    public Button checkoutButton;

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
        setContentView(R.layout.activity_ecommerce_checkout);

        context = EcommerceCheckout.this;

        // The launching intent must carry extras, and the "type" value is passed unchanged as the
        // second argument of the checkout request.
        Bundle bundle = getIntent().getExtras();
        checkoutType = bundle.getString("type");

        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        items = new ArrayList<>();

        swipeRefresh = findViewById(R.id.swipeRefresh);

        checkoutRecycler = findViewById(R.id.rv_checkout);
        checkoutRecycler.setLayoutManager(new LinearLayoutManager(EcommerceCheckout.this, LinearLayoutManager.VERTICAL,false));

        // Runs after androidId and checkoutType are set, since both go into the request.
        callService();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callService();
                // Stops the spinner as soon as the request is queued, before any reply.
                swipeRefresh.setRefreshing(false);
            }
        });

        checkoutButton = findViewById(R.id.btn_checkout);



    }

    private void callService() {
        ApiService apiService = ApiClient.getService();
        apiService.getEcoItemCheckout(androidId,checkoutType).enqueue(new CheckoutItemsCallback(EcommerceCheckout.this));
    }
}
