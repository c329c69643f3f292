/*
 * Shows the logged-in seller's products in a vertical list. onCreate reads the seller id saved
 * under the "sellerLogin" preferences, sets up the list and swipe-to-refresh, and starts the first
 * load. Every later pull also calls loadProducts. loadProducts sends an asynchronous request with
 * that id. On a successful reply whose success flag is "1", it copies the returned items into the
 * shared products list that each adapter is built over. The progress bar is shown for each request
 * and hidden when the request ends, whether it succeeds or fails.
 */
package com.dorrinor.activities.ecommerce.Seller;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.ecommerce.Seller.SellerProductListingItem;
import com.dorrinor.model.ecommerce.Seller.SellerProductListingModel;

import app.seller.product.SellerProductAdapter;
import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellerProductListing extends AppCompatActivity {

    /**
     * One instance for the activity's whole life: each load clears and refills it, and each
     * adapter is given this same list.
     */
    public List<SellerProductListingItem> products;
    public RecyclerView productList;
    public String sellerId;

    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_product_listing);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        progressBar = findViewById(R.id.progressBar);

        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        SharedPreferences preferences = getSharedPreferences("sellerLogin",MODE_PRIVATE);
        // Falls back to an empty string when no seller id is saved, and the request is still sent
        // with that value.
        sellerId = preferences.getString("seller_id", "");

        products = new ArrayList<>();
        productList = findViewById(R.id.rv_product);
        productList.setLayoutManager(new LinearLayoutManager(SellerProductListing.this, RecyclerView.VERTICAL, false));

        // Starts the first load before the refresh listener is set; the reply arrives later on the
        // main thread.
        loadProducts();


        int color = getResources().getColor(R.color.colorPrimary);
        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setColorSchemeColors(color);


        // The spinner is turned off as soon as the request is queued, not when it returns; the
        // progress bar then tracks the load itself.
        swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        // Fetching data from server
                        loadProducts();

                        // refresh complete
                        swipeRefresh.setRefreshing(false);


                    }
                });

    }

    public void loadProducts()
    {
        progressBar.setVisibility(View.VISIBLE);
        Call<SellerProductListingModel> call = ApiClient.getApiService().sellerProductListing(sellerId);
        call.enqueue(new Callback<SellerProductListingModel>() {
            @Override
            public void onResponse(Call<SellerProductListingModel> call, Response<SellerProductListingModel> response) {
                progressBar.setVisibility(View.GONE);
                // An HTTP error status or a success flag other than "1" changes nothing on screen
                // and shows no message; only onFailure, for a request that could not complete,
                // shows a toast.
                if (response.isSuccessful()) {

                    if (response.body().getSuccess().equalsIgnoreCase("1")) {

                        List<SellerProductListingItem> items = response.body().getData();

                        products.clear();
                        products.addAll(items);

                        // An empty result sets no new adapter; an adapter set earlier is told that
                        // its list has changed.
                        if (products != null && products.size() > 0) {
                            // Each non-empty load replaces the adapter rather than notifying the
                            // old one, e.g. a refresh returning 5 items after 3 installs a new
                            // adapter over the same list.
                            SellerProductAdapter adapter = new SellerProductAdapter(SellerProductListing.this, products);
                            productList.setAdapter(adapter);
                        } else if (productList.getAdapter() != null) {
                            productList.getAdapter().notifyDataSetChanged();
                        }

                    }

                }
            }

            @Override
            public void onFailure(Call<SellerProductListingModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(SellerProductListing.this, "Unable to load products", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the Up arrow through the same dispatcher as Back, so both leave the screen the
        // same way; returning true marks the event handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Routes the system Back press through the dispatcher, so any callbacks registered on it
        // run before the default handling.
        getOnBackPressedDispatcher().onBackPressed();
    }
}
