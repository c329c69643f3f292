/*
 * Lists the reviews for one order, whose number arrives as the "order_no" intent extra.
 * loadReviews runs at start and on each swipe, sends that number to getEcoOrderReview and, on a
 * reply whose success field is "1", refills the reviews list. When the list is non-empty it
 * attaches a fresh OrderReviewAdapter.
 */
package com.dorrinor.activities.ecommerce;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.model.ecommerce.EcoOrderReview;
import com.dorrinor.model.ecommerce.EcoOrderReviewItem;

import app.api.ApiClient;
import app.ecommerce.adapters.OrderReviewAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EcommerceOrderReview extends AppCompatActivity {

  public String orderNo;

  public List<EcoOrderReviewItem> reviews;

  public RecyclerView reviewList;

  public ProgressBar progressBar;

  public SwipeRefreshLayout swipeRefresh;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ecommerce_order_review);

    //toolbar
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);

    //get intent
    Bundle orderBundle = this.getIntent().getExtras();
    // The extras bundle and this key are expected to be present; the number is read once and
    // reused by every reload.
    this.orderNo = orderBundle.getString("order_no");

    //list
    this.reviews = new ArrayList<>();
    this.progressBar = this.findViewById(R.id.progress);
    this.reviewList = this.findViewById(R.id.rv_order_review);
    this.reviewList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    this.swipeRefresh = this.findViewById(R.id.swipeRefresh);
    this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        loadReviews();
        // The swipe spinner is dismissed straight away; the progress bar tracks the request.
        swipeRefresh.setRefreshing(false);
      }
    });

    this.loadReviews();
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
   * Asynchronous: it only shows the progress bar and enqueues the call, and the results are
   * applied in onResponse.
   */
  public void loadReviews() {
    this.progressBar.setVisibility(View.VISIBLE);
    Call<EcoOrderReview> reviewCall = ApiClient.getApiService().getEcoOrderReview(this.orderNo);
    reviewCall.enqueue(new retrofit2.Callback<EcoOrderReview>() {
      @Override
      public void onResponse(Call<EcoOrderReview> call, Response<EcoOrderReview> response) {
        progressBar.setVisibility(View.GONE);
        // A failed HTTP status, or a success value other than "1" (case ignored), leaves the list
        // untouched and shows no message.
        if (response.isSuccessful()) {
          if (response.body().getSuccess().equalsIgnoreCase("1")) {

            List<EcoOrderReviewItem> reviewItems = response.body().getData();
            // Clearing and refilling keeps the same list object that earlier adapters were built
            // on.
            reviews.clear();
            reviews.addAll(reviewItems);
            // An empty reply keeps the earlier adapter and notifies it.
            if (reviews != null && reviews.size() > 0) {
              // Each non-empty reply gets a new adapter, and no reference to it is kept.
              OrderReviewAdapter reviewAdapter = new OrderReviewAdapter(EcommerceOrderReview.this, reviews);
              reviewList.setAdapter(reviewAdapter);
            } else if (reviewList.getAdapter() != null) {
              reviewList.getAdapter().notifyDataSetChanged();
            }
          }
        }
      }

      @Override
      public void onFailure(Call<EcoOrderReview> call, Throwable t) {
        // A failure only hides the spinner and shows a toast; reviews already shown stay on
        // screen.
        progressBar.setVisibility(View.GONE);
        Toast.makeText(EcommerceOrderReview.this, "Could not load reviews", Toast.LENGTH_SHORT).show();
      }
    });
  }
}
