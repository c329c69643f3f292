/*
 * Shows the signed-in user's orders, fetched from the API and filterable by order number. onCreate
 * first checks for a current Firebase user; without one it only starts LoginActivity and sets up
 * none of the views. With a user, loadOrders runs once at start and again on each swipe, sends the
 * device's ANDROID_ID to getEcoOrder and refills the shared orders list from the reply. The search
 * box filters that same list and passes the matches to whichever MyOrderAdapter the last non-empty
 * load created.
 */
package com.dorrinor.activities.ecommerce;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.model.ecommerce.EcoOrder;
import com.dorrinor.model.ecommerce.EcoOrderItem;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.api.ApiClient;
import app.ecommerce.adapters.MyOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EcommerceOrder extends AppCompatActivity {

  public Context context;

  public String androidId;

  /**
   * Written only by loadOrders and read by the search filter; it stays the same list object,
   * cleared and refilled, so the adapter built on it sees each reload.
   */
  public List<EcoOrderItem> orders;

  public EditText searchEdit;

  public ProgressBar progressBar;

  public RecyclerView orderList;

  public MyOrderAdapter orderAdapter;

  public SwipeRefreshLayout swipeRefresh;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ecommerce_order);

    //context
    this.context = this;

    //toolbar
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);

    //logged in
    FirebaseUser currentUser = FirebaseAuth
            .getInstance()
            .getCurrentUser();

    // Without a signed-in user every view field stays null and no listener is attached; only the
    // login screen is started, and this activity is not finished.
    if (currentUser != null) {

      this.orders = new ArrayList<>();
      this.searchEdit = this.findViewById(R.id.et_search);
      this.progressBar = this.findViewById(R.id.progress);
      this.orderList = this.findViewById(R.id.rv_order);
      this.swipeRefresh = this.findViewById(R.id.swipeRefresh);

      //recycler view list orders
      this.orderList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
      this.loadOrders();

      //refresh on swipe
      this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
          loadOrders();
          // The swipe spinner is dismissed at once rather than when the request ends; the progress
          // bar shown by loadOrders covers the request instead.
          swipeRefresh.setRefreshing(false);
        }
      });

      //search order by number
      this.searchEdit.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
          // Each change rebuilds the result from the full list, so deleting characters widens it
          // again; matching is a case-insensitive substring test, e.g. typing "ab" keeps orders
          // "AB-12" and "xab9", and an empty box keeps every order.
          List<EcoOrderItem> filteredList = new ArrayList<>();
          for (EcoOrderItem order : orders) {
            if (order.getOrder_no().toLowerCase().contains(s.toString().toLowerCase())) {
              filteredList.add(order);
            }
          }
          // The adapter exists only after a load returned at least one order; typing before that
          // changes nothing on screen.
          if (orderAdapter != null) {
            orderAdapter.updateList(filteredList);
          }
        }
      });
    }
    else {
      Intent loginIntent = new Intent(this, LoginActivity.class);
      this.startActivity(loginIntent);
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

  /**
   * Only shows the progress bar and enqueues the request, so the list is unchanged when this
   * returns; the reply is applied later in onResponse.
   */
  public void loadOrders() {
    this.progressBar.setVisibility(View.VISIBLE);
    // The device's ANDROID_ID, not the Firebase user, is the key the orders are requested with.
    this.androidId = Settings.Secure.getString(
            this.context.getContentResolver(), Settings.Secure.ANDROID_ID
    );

    Call<EcoOrder> orderCall = ApiClient.getApiService().getEcoOrder(this.androidId);
    orderCall.enqueue(new retrofit2.Callback<EcoOrder>() {
      @Override
      public void onResponse(Call<EcoOrder> call, Response<EcoOrder> response) {
        progressBar.setVisibility(View.GONE);
        // A reply is used only if HTTP succeeded and its success field equals "1", ignoring case;
        // any other reply just hides the spinner and leaves the list and adapter as they were,
        // with no message.
        if (response.isSuccessful()) {
          if (response.body().getSuccess().equalsIgnoreCase("1")) {

            List<EcoOrderItem> orderItems = response.body().getData();
            orders.clear();
            orders.addAll(orderItems);
            // An empty result leaves the previous adapter in place and notifies it.
            if (orders != null && orders.size() > 0) {
              // Each non-empty load builds a new adapter, which replaces the one the search filter
              // writes to.
              orderAdapter = new MyOrderAdapter(EcommerceOrder.this, orders);
              orderList.setAdapter(orderAdapter);
            } else if (orderList.getAdapter() != null) {
              orderList.getAdapter().notifyDataSetChanged();
            }
          }
        }
      }

      @Override
      public void onFailure(Call<EcoOrder> call, Throwable t) {
        // Network or parsing failures end here: the spinner is hidden, a toast is shown, and the
        // orders already shown stay.
        progressBar.setVisibility(View.GONE);
        Toast.makeText(context, "Could not load orders", Toast.LENGTH_SHORT).show();
      }
    });
  }
}
