/*
 * Builds the shop's home screen and its links to the cart, orders, notifications and search.
 * onCreate installs the toolbar, looks up the section views and gives each list a horizontal or
 * two-column grid layout manager. It then queues requests for the large slider, top banners and
 * top categories, each answered by a callback object that is handed this activity and can reach
 * its public lists and views. loadCartCount shows the device's cart size on the cart icon and runs
 * again from onRestart. Pull-to-refresh restarts the whole activity instead of reloading sections
 * one by one.
 */
package com.dorrinor.activities.ecommerce;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.activities.NotificationActivity;
import com.dorrinor.model.DealItem;
import com.dorrinor.model.Learning.FeaturedCourseItem;
import com.dorrinor.model.ecommerce.BestSellerItem;
import com.dorrinor.model.ecommerce.EcoBestBrandsItem;
import com.dorrinor.model.ecommerce.EcoCartCount;
import com.dorrinor.model.ecommerce.EcoCartCountItem;
import com.dorrinor.model.ecommerce.EcoDiscountItem;
import com.dorrinor.model.ecommerce.EcoLargeSliderItem;
import com.dorrinor.model.ecommerce.EcoLatestDealItem;
import com.dorrinor.model.ecommerce.EcoProductItem;
import com.dorrinor.model.ecommerce.EcoRecommednedItem;
import com.dorrinor.model.ecommerce.EcoSuggestItem;
import com.dorrinor.model.ecommerce.EcoTopBannersItem;
import com.dorrinor.model.ecommerce.EcoTopCategoriesItem;
import com.dorrinor.model.ecommerce.EcoTrendingItem;
import com.dorrinor.model.ecommerce.EcomFromDistributorItem;
import com.dorrinor.model.ecommerce.EcomFromManufacturerItem;
import com.dorrinor.model.ecommerce.EcomFromRetailerItem;
import com.dorrinor.model.ecommerce.SponsoredItem;
import com.dorrinor.model.ecommerce.WhytoSellItem;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;
import com.viewpagerindicator.CirclePageIndicator;

import app.api.ApiClient;
import app.api.ApiService;
import app.ecommerce.callbacks.HomeFirstTouchListener;
import app.ecommerce.callbacks.HomeSecondTouchListener;
import app.ecommerce.callbacks.LargeSliderCallback;
import app.ecommerce.callbacks.SearchClickListener;
import app.ecommerce.callbacks.TopBannersCallback;
import app.ecommerce.callbacks.TopCategoriesCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EcommerceHome extends AppCompatActivity {

    public Context context;
    /**
     * One list per home section, all public so the callback objects given this activity can reach
     * them; each is created empty in onCreate.
     */
    public List<EcoTopCategoriesItem> topCategories;
    public List<EcoTopBannersItem> topBanners;
    public List<EcoProductItem> products;
    public List<DealItem> deals;
    public List<EcoCartCountItem> cartCounts;
    public List<EcoBestBrandsItem> bestBrands;
    public List<EcoTrendingItem> trendingItems;
    public List<BestSellerItem> bestSellers ;
    public List<EcoDiscountItem> discounts ;
    public List<EcoLatestDealItem> latestDeals;
    public List<EcoLargeSliderItem> largeSliders;
    public List<EcoSuggestItem> suggestions;
    public List<EcoRecommednedItem> recommendedItems;
    public List<FeaturedCourseItem> featuredCourses;
    public List<WhytoSellItem> whyToSellItems;
    public List<SponsoredItem> sponsoredItems;
    public List<EcomFromManufacturerItem> manufacturerItems;
    public List<EcomFromDistributorItem> distributorItems;
    public List<EcomFromRetailerItem> retailerItems;

    public RecyclerView categoryRecycler, productRecycler,
            offerRecycler,brandRecycler, trendingRecycler,discountRecycler,latestProductRecycler,
            suggestRecycler,recommendedRecycler,courseRecycler,searchHistoryRecycler,largeSliderRecycler,
            whyToSellRecycler,sponsoredRecycler,bestSellerRecycler,manufacturerRecycler,distributorRecycler,
            retailerRecycler;
    /**
     * Two pagers, each paired with a circle indicator; their touch handling is set later in
     * onCreate.
     */
    public ViewPager slider1,slider2;
    public CirclePageIndicator indicator1,indicator2;
    public SwipeRefreshLayout swipeRefresh;

    public TextView  cartCountView;
    public RelativeLayout searchLayout;
    public ImageView cartIcon;
    public BottomBar bottomBar;

    public LinearLayout categoriesLayout,offerLayout, productLayout,
            sellerLayout,dealLayout,manufacturerLayout,retailerLayout,distributorLayout;
    public Toolbar toolbar;

    public Dialog dialog;
    public NestedScrollView scrollView;


    @Override
    public boolean onSupportNavigateUp() {
        // Sends the toolbar up arrow through the back dispatcher, so up behaves like the back key;
        // true marks it handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same dispatcher, so any registered OnBackPressedCallback
        // sees it before the activity finishes.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecommerce_home);

        context = EcommerceHome.this;

        toolbar = findViewById(R.id.toolbar);
        // Must come before the getSupportActionBar calls below, so they configure this toolbar
        // rather than a bar supplied by the theme.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        categoryRecycler = findViewById(R.id.rv_category);
        productRecycler = findViewById(R.id.rv_products);
        offerRecycler= findViewById(R.id.rv_offers);
        brandRecycler = findViewById(R.id.rv_brands);
        trendingRecycler = findViewById(R.id.rv_trending);
        discountRecycler = findViewById(R.id.rv_discount);
        latestProductRecycler = findViewById(R.id.rv_latest_product);
        suggestRecycler = findViewById(R.id.rv_suggest);
        recommendedRecycler = findViewById(R.id.rv_recommended);
        courseRecycler= findViewById(R.id.rv_courses);
        searchHistoryRecycler = findViewById(R.id.rv_search_history);
        largeSliderRecycler= findViewById(R.id.rv_large_slider);
        whyToSellRecycler = findViewById(R.id.rv_why_sell);
        sponsoredRecycler = findViewById(R.id.rv_sponsored);
        bestSellerRecycler = findViewById(R.id.rv_best_seller);
        manufacturerRecycler = findViewById(R.id.rv_manufacturer);
        retailerRecycler= findViewById(R.id.rv_retailer);
        distributorRecycler= findViewById(R.id.rv_distibutor);
        slider1 = findViewById(R.id.slide1);
        indicator1 = findViewById(R.id.indicator1);
        slider2= findViewById(R.id.slide2);
        indicator2 = findViewById(R.id.indicator2);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        cartIcon = findViewById(R.id.img_cart);
        ImageView notificationIcon = findViewById(R.id.img_notification);
        cartCountView = findViewById(R.id.tv_cart);
        searchLayout = findViewById(R.id.rv_search);
        ImageView shareIcon = findViewById(R.id.img_share);

        categoriesLayout = findViewById(R.id.ll_categories);
        offerLayout = findViewById(R.id.ll_offer);
        productLayout = findViewById(R.id.ll_product);
        sellerLayout = findViewById(R.id.ll_seller);
        dealLayout= findViewById(R.id.ll_deal);
        manufacturerLayout= findViewById(R.id.ll_manufacturer);
        distributorLayout = findViewById(R.id.ll_distributor);
        retailerLayout = findViewById(R.id.ll_retailer);
        scrollView = findViewById(R.id.nestedscroll);

        // The search bar's click handling lives in SearchClickListener, which is given this
        // activity.
        searchLayout.setOnClickListener(new SearchClickListener(EcommerceHome.this));
        // Queued before cartCounts is created further down. This works because Retrofit on Android
        // delivers responses on the main thread after onCreate returns, by which time the list
        // exists. Creating the list anywhere that runs later than onCreate would break the count.
        loadCartCount();


        bottomBar = findViewById(R.id.bottombar);
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId) {
                // Two separate checks rather than an else chain: the order tab opens
                // EcommerceOrder, the notification tab opens NotificationActivity, and any other
                // tab does nothing.
                if (tabId == R.id.order){
                    Intent intent = new Intent(EcommerceHome.this,EcommerceOrder.class);
                    startActivity(intent);
                }if (tabId ==  R.id.notification){
                    Intent intent = new Intent(EcommerceHome.this, NotificationActivity.class);
                    startActivity(intent);
                }

            }
        });

        // All section lists start empty here, before any queued response can be handled.
        topCategories = new ArrayList<>();
        topBanners= new ArrayList<>();
        products= new ArrayList<>();
        deals = new ArrayList<>();
        cartCounts = new ArrayList<>();
        bestBrands  = new ArrayList<>();
        trendingItems = new ArrayList<>();
        discounts= new ArrayList<>();
        latestDeals= new ArrayList<>();
        largeSliders= new ArrayList<>();
        suggestions= new ArrayList<>();
        recommendedItems= new ArrayList<>();
        featuredCourses= new ArrayList<>();
        whyToSellItems= new ArrayList<>();
        sponsoredItems= new ArrayList<>();
        manufacturerItems= new ArrayList<>();
        distributorItems= new ArrayList<>();
        retailerItems= new ArrayList<>();
        bestSellers= new ArrayList<>();

        largeSliderRecycler.setLayoutManager(new LinearLayoutManager(EcommerceHome.this, LinearLayoutManager.HORIZONTAL,false));

        categoryRecycler.setLayoutManager(new LinearLayoutManager(EcommerceHome.this, LinearLayoutManager.HORIZONTAL,false));

        latestProductRecycler.setLayoutManager(new LinearLayoutManager(EcommerceHome.this, LinearLayoutManager.HORIZONTAL,false));

        manufacturerRecycler.setLayoutManager(new LinearLayoutManager(EcommerceHome.this, LinearLayoutManager.HORIZONTAL,false));

        distributorRecycler.setLayoutManager(new LinearLayoutManager(EcommerceHome.this, LinearLayoutManager.HORIZONTAL,false));

        retailerRecycler.setLayoutManager(new LinearLayoutManager(EcommerceHome.this, LinearLayoutManager.HORIZONTAL,false));

        // Brands, products, trending and recommended items use two-column grids; the other lists
        // are single horizontal rows.
        GridLayoutManager brandGridManager = new GridLayoutManager(EcommerceHome.this,2);
        brandRecycler.setLayoutManager(brandGridManager);

        GridLayoutManager productGridManager = new GridLayoutManager(EcommerceHome.this,2);
        productRecycler.setLayoutManager(productGridManager);

        offerRecycler.setLayoutManager(new LinearLayoutManager(EcommerceHome.this, LinearLayoutManager.HORIZONTAL,false));

        // The grid manager set a few statements below replaces this one, so the trending list ends
        // up as a two-column grid.
        trendingRecycler.setLayoutManager(new LinearLayoutManager(EcommerceHome.this, LinearLayoutManager.HORIZONTAL,false));

        GridLayoutManager trendGridManager = new GridLayoutManager(EcommerceHome.this,2);
        trendingRecycler.setLayoutManager(trendGridManager);

        discountRecycler.setLayoutManager(new LinearLayoutManager(EcommerceHome.this, LinearLayoutManager.HORIZONTAL,false));

        suggestRecycler.setLayoutManager(new LinearLayoutManager(EcommerceHome.this, LinearLayoutManager.HORIZONTAL,false));

        GridLayoutManager recommendedManager = new GridLayoutManager(EcommerceHome.this,2);
        recommendedRecycler.setLayoutManager(recommendedManager);

        courseRecycler.setLayoutManager(new LinearLayoutManager(EcommerceHome.this, LinearLayoutManager.HORIZONTAL,false));

        searchHistoryRecycler.setLayoutManager(new LinearLayoutManager(EcommerceHome.this, LinearLayoutManager.HORIZONTAL,false));

        whyToSellRecycler.setLayoutManager(new LinearLayoutManager(EcommerceHome.this, LinearLayoutManager.HORIZONTAL,false));

        sponsoredRecycler.setLayoutManager(new LinearLayoutManager(EcommerceHome.this, LinearLayoutManager.HORIZONTAL,false));

        bestSellerRecycler.setLayoutManager(new LinearLayoutManager(EcommerceHome.this, LinearLayoutManager.HORIZONTAL,false));


        ApiService apiService = ApiClient.getService();
        // The large slider, banners and categories load in parallel, and their replies may arrive
        // in any order; each is handled by its own callback object.
        apiService.getEcoLargeSlider().enqueue(new LargeSliderCallback(EcommerceHome.this));

        ApiClient.getService().getEcoTopBanners().enqueue(new TopBannersCallback(EcommerceHome.this));

        // Touch handling for the two pagers is delegated to separate listener classes that receive
        // this activity.
        slider1.setOnTouchListener(new HomeFirstTouchListener(EcommerceHome.this));
        slider2.setOnTouchListener(new HomeSecondTouchListener(EcommerceHome.this));

        // The categories block is made visible before its data arrives.
        categoriesLayout.setVisibility(View.VISIBLE);
        ApiClient.getService().getEcoTopCategories().enqueue(new TopCategoriesCallback(EcommerceHome.this));

        // Resolves the ecommmerce color resource once and applies it as the spinner's only color.
        int refreshColor = getResources().getColor(R.color.ecommmerce);
        swipeRefresh.setColorSchemeColors(refreshColor);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Finishing and restarting the same intent recreates the screen, so every section
                // and the cart count are requested again; refreshing is stopped on the instance
                // being closed.
                finish();
                startActivity(getIntent());
                swipeRefresh.setRefreshing(false);

            }
        });

        cartIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cart; when the user comes back, onRestart re-reads the count shown on
                // the icon.
                Intent intent = new Intent(EcommerceHome.this,EcommerceCart.class);
                startActivity(intent);
            }
        });


    }

    /**
     * Reads the cart size for this device and shows it on the cart icon. The first entry of the
     * returned data holds the count; an empty list or a failure leaves the old value shown.
     */
    public void loadCartCount(){
        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        ApiService apiService = ApiClient.getService();


        // Each call queues a new request; replies from overlapping calls, such as onCreate
        // followed by a quick onRestart, each overwrite the list and the text in the order they
        // arrive.
        apiService.getCartCount(androidId).enqueue(new Callback<EcoCartCount>() {
            @Override
            public void onResponse(Call<EcoCartCount> call, Response<EcoCartCount> response) {
                if (response.isSuccessful()){
                    // The count list is replaced wholesale; only its first entry is read, and it
                    // is shown exactly as the server sent it.
                    List<EcoCartCountItem> data = response.body().getData();
                    cartCounts.clear();
                    cartCounts.addAll(data);
                    if (!cartCounts.isEmpty()) {
                        String count = cartCounts.get(0).getCount();
                        cartCountView.setText(count);
                    }
                }
            }

            @Override
            public void onFailure(Call<EcoCartCount> call, Throwable t) {

            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_policy into the toolbar's options menu; returning true makes it display.
        getMenuInflater().inflate(R.menu.menu_policy, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The disclaimer and privacy items are consumed with no action and return true; any other
        // id, including the up arrow, is left to the superclass handling.
        switch (id) {
            case R.id.nav_disclaimer:

                break;
            case R.id.nav_privacy:

                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
    @Override
    public void onRestart() {
        super.onRestart();
        // Re-reads the cart count each time the activity returns from being stopped, for example
        // after the cart screen is closed.
        loadCartCount();
    }

}
