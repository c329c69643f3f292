/*
 * Lists the products of one category in a two-column grid, with a search panel in a bottom sheet.
 * onCreate reads category_id and category_name from the launching intent, shows the progress bar
 * and queues the listing request. The request's reply goes to CategoryProductsCallback, which
 * receives this activity and can reach its public fields. The floating button toggles the bottom
 * sheet between expanded and hidden.
 */
package com.dorrinor.activities.ecommerce;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.ProductItem;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.api.ApiClient;
import app.api.ApiService;
import app.ecommerce.callbacks.CategoryProductsCallback;

import java.util.ArrayList;
import java.util.List;

public class EcommerceCategoryListing extends AppCompatActivity {

    public String categoryId,categoryName;
    public List<ProductItem> products;
    public ProgressBar progressBar;
    public RecyclerView productRecycler;
    public RelativeLayout bottomSheetLayout;
    public FloatingActionButton searchFab;
    public BottomSheetBehavior bottomSheet;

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
        setContentView(R.layout.activity_ecommerce_category_listing);

        // Both extras are expected; the id is sent with the listing request and the name becomes
        // the toolbar title.
        Bundle bundle  = getIntent().getExtras();
        categoryId = bundle.getString("category_id");
        categoryName = bundle.getString("category_name");

        products = new ArrayList<>();


        progressBar = findViewById(R.id.progress);
        productRecycler = findViewById(R.id.rv_product);
        productRecycler.setLayoutManager(new GridLayoutManager(this,2));

        // Made visible just before the request is queued, so the spinner covers the wait for the
        // listing.
        progressBar.setVisibility(View.VISIBLE);
        callProductService();

        getSupportActionBar().setTitle(categoryName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        bottomSheetLayout = findViewById(R.id.bottom_sheet);
        bottomSheet = BottomSheetBehavior.from(bottomSheetLayout);

        // Starts hidden, so the panel appears only after the search button is pressed.
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);

        bottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }

        });


        searchFab = findViewById(R.id.fab_search);
        searchFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than expanded, including collapsed or mid-drag, opens the sheet
                // fully, and only an expanded sheet is hidden. For example, a sheet the user
                // dragged down to collapsed is expanded by the next tap rather than hidden.
                if (bottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);

                } else {
                    bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);

                }
            }
        });

    }
    private void callProductService() {
        ApiService apiService = ApiClient.getService();
        apiService.getEcoCategoryListing(categoryId).enqueue(new CategoryProductsCallback(EcommerceCategoryListing.this));
    }
}
