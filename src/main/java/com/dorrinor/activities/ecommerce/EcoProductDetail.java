/*
 * Shows one product handed over in intent extras (name, maker, price, an optional discount,
 * description, info and a discount code), with a scratch-card reward popup on the first visit of
 * each day. onCreate starts several asynchronous Retrofit requests (search history, related items,
 * recommended courses, product media and cart count) and gives their callbacks this activity. It
 * then binds the views and passes the activity to the listener classes for quantity, cart,
 * checkout and media touches. The public view and list fields are the state this activity shares
 * with those helper classes. The cart badge is filled by updateCartCount, first in onCreate and
 * again each time the activity restarts.
 */
package com.dorrinor.activities.ecommerce;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.dorrinor.R;
import com.dorrinor.model.Learning.RecommendedCourseItem;
import com.dorrinor.model.ecommerce.EcoCartCount;
import com.dorrinor.model.ecommerce.EcoCartCountItem;
import com.dorrinor.model.ecommerce.EcoProductMediaItem;
import com.dorrinor.model.ecommerce.EcoRelatedItem;
import com.google.android.material.tabs.TabLayout;

import app.api.ApiClient;
import app.ecommerce.callbacks.AddToCartClickListener;
import app.ecommerce.callbacks.CartClickListener;
import app.ecommerce.callbacks.CheckoutClickListener;
import app.ecommerce.callbacks.ProductMediaCallback;
import app.ecommerce.callbacks.ProductTouchListener;
import app.ecommerce.callbacks.QuantitySelectedListener;
import app.ecommerce.callbacks.RecommendedCoursesCallback;
import app.ecommerce.callbacks.RelatedItemsCallback;
import app.ecommerce.callbacks.SearchHistoryCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EcoProductDetail extends AppCompatActivity {

    public ViewPager mediaPager;
    public TabLayout mediaTabs;
    public NestedScrollView scrollView;
    public RelativeLayout mainLayout, mediaLayout;
    public ImageView cartIcon;
    public Button cartButton, checkoutButton;

    public TextView itemNameText, itemMfrText, itemPriceText, itemDiscountText, discountPriceText, discountText,
            itemInfoText, itemDescText, cartCountText;
    public LinearLayout discountLayout;
    public Spinner qtySpinner;

    public RecyclerView relatedList, recommendedList;
    public List<EcoRelatedItem> relatedItems;
    public List<RecommendedCourseItem> recommendedItems;
    public List<EcoCartCountItem> cartItems;
    public List<EcoProductMediaItem> mediaItems;

    /**
     * Copied from the intent extras in onCreate; productPrice and productDiscount must parse as
     * numbers whenever the discount is non-empty.
     */
    public String productId, productName, productMfr, productPrice, productDiscount, productInfo, productDesc,
            productOffer, discountCode;

    /**
     * Created and shown only on the first launch of a calendar day; otherwise it stays null.
     */
    public Dialog rewardDialog;

    /**
     * Assigned to this activity at the start of onCreate; updateCartCount reads the content
     * resolver through it, so it must be set before the first cart refresh.
     */
    public Context context;

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar's up arrow through the back-press dispatcher so it behaves like back;
        // true marks the event handled.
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

        setContentView(R.layout.activity_eco_product_detail);

        context = EcoProductDetail.this;

        // Created before the requests below are enqueued; Retrofit delivers responses after
        // onCreate returns, so the lists already exist when a callback holding this activity runs.
        relatedItems = new ArrayList<>();
        recommendedItems = new ArrayList<>();

        // The device's ANDROID_ID is the key for this search history entry and, in
        // updateCartCount, for the cart.
        String uniqueId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Logs a view of this product's id in search history; the result is handled by
        // SearchHistoryCallback.
        ApiClient.getInstance().getEcoAddSearchHistory(uniqueId, getIntent().getExtras().getString("product_id")).enqueue(new SearchHistoryCallback(EcoProductDetail.this));

        //show the scratch card reward once a day
        SharedPreferences prefs = getSharedPreferences("eco_offer_launch", Context.MODE_PRIVATE);
        // Today is formatted as yyyyMMdd and compared with the stored value. The default "nodate"
        // holds no digits, so a first-ever launch always shows the reward, and because today's
        // string is stored right after, later launches on the same day skip it.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        Date today = new Date();

        if (!prefs.getString("LAST_OFFER_LAUNCH_DATE", "nodate").contains(dateFormat.format(today))) {

            rewardDialog = new Dialog(EcoProductDetail.this);
            rewardDialog.setContentView(R.layout.layout_popup_eco_rewards);
            TextView rewardText = rewardDialog.findViewById(R.id.tv_reward);
            ScratchView rewardView = rewardDialog.findViewById(R.id.scratch_view);

            // nextInt(100) yields a whole amount from 0 to 99, picked anew for each popup.
            rewardText.setText("Your won \u20b9 " + new Random().nextInt(100));
            // Both reveal callbacks are empty, so scratching only uncovers the text; nothing is
            // closed or recorded when it is revealed.
            rewardView.setRevealListener(new ScratchView.IRevealListener() {
                @Override
                public void onRevealed(ScratchView scratchView) {
                }

                @Override
                public void onRevealPercentChangedListener(ScratchView scratchView, float percent) {

                }
            });
            rewardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            rewardDialog.show();

            SharedPreferences.Editor editor = prefs.edit();
            // commit writes synchronously, so the date is on disk before onCreate goes on; it is
            // saved as soon as the popup is shown, whether or not it is scratched.
            editor.putString("LAST_OFFER_LAUNCH_DATE", dateFormat.format(today));
            editor.commit();
        }

        //related items
        relatedList = findViewById(R.id.rv_related);
        // Related items scroll horizontally and are looked up by the product_type extra, not the
        // product id.
        relatedList.setLayoutManager(new LinearLayoutManager(EcoProductDetail.this, LinearLayoutManager.HORIZONTAL, false));
        ApiClient.getInstance().getEcoRelated(getIntent().getExtras().getString("product_type")).enqueue(new RelatedItemsCallback(EcoProductDetail.this));

        //recommended courses
        recommendedList = findViewById(R.id.rv_recommended);
        recommendedList.setLayoutManager(new LinearLayoutManager(EcoProductDetail.this, LinearLayoutManager.VERTICAL, false));
        ApiClient.getInstance().getRecommendedCourses().enqueue(new RecommendedCoursesCallback(EcoProductDetail.this));

        Bundle dataBundle = getIntent().getExtras();
        productId = dataBundle.getString("product_id");
        productName = dataBundle.getString("product_name");
        productMfr = dataBundle.getString("product_mfr");
        productPrice = dataBundle.getString("product_price");
        productDiscount = dataBundle.getString("product_discount");
        productInfo = dataBundle.getString("product_info");
        productDesc = dataBundle.getString("product_desc");
        dataBundle.getString("product_offer");
        dataBundle.getString("product_type");
        // A missing discount_code becomes an empty string, which hides the discount-code layout
        // below.
        discountCode = dataBundle.getString("discount_code", "");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(productName);

        getSupportActionBar().setTitle(productName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mediaItems = new ArrayList<>();
        cartItems = new ArrayList<>();

        mediaPager = findViewById(R.id.product_media);
        mediaTabs = findViewById(R.id.media_tab);
        scrollView = findViewById(R.id.nestedScrollView);
        mediaLayout = findViewById(R.id.ll_media);
        cartIcon = findViewById(R.id.img_cart);
        cartCountText = findViewById(R.id.tv_cart);
        itemNameText = findViewById(R.id.item_name);
        itemMfrText = findViewById(R.id.item_mfr);
        itemPriceText = findViewById(R.id.item_price);
        itemDiscountText = findViewById(R.id.item_discount);
        discountPriceText = findViewById(R.id.item_discount_price);
        itemInfoText = findViewById(R.id.item_info);
        itemDescText = findViewById(R.id.item_desc);
        qtySpinner = findViewById(R.id.item_qty);
        checkoutButton = findViewById(R.id.btn_checkout);
        cartButton = findViewById(R.id.btn_cart);
        discountText = findViewById(R.id.tv_discount);
        discountLayout = findViewById(R.id.ll_discount);
        mainLayout = findViewById(R.id.relativeLayout);

        qtySpinner.setOnItemSelectedListener(new QuantitySelectedListener(EcoProductDetail.this));

        itemNameText.setText(productName);
        itemMfrText.setText(productMfr);
        itemPriceText.setText("\u20B9" + productPrice);

        itemDescText.setText(productDesc);
        itemInfoText.setText(productInfo);

        // An empty discount hides the percentage label; otherwise the price before discount is
        // rebuilt from the selling price and shown struck through.
        if (productDiscount.equals("")) {

            itemDiscountText.setVisibility(View.GONE);

        } else {

            double price = Double.parseDouble(productPrice);
            double disc = Double.parseDouble(productDiscount);
            // price*disc/(100-disc) plus price equals price*100/(100-disc). A price of 90 with a
            // 10 discount gives 90*10/90 = 10, and 10 + 90 = 100, printed as "₹100.0" since the
            // double is concatenated unformatted.
            double discPrice = (price * disc) / (100 - disc);
            discPrice += Double.parseDouble(productPrice);

            discountPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            discountPriceText.setText("\u20B9" + discPrice);
            itemDiscountText.setText(productDiscount + "% OFF");
        }

        // Description and info were already set above; these checks hide the views when the
        // strings are empty.
        if (productDesc.equals("")) {

            itemDescText.setVisibility(View.GONE);

        } else {

            itemDescText.setText(productDesc);
        }

        if (productInfo.equals("")) {

            itemInfoText.setVisibility(View.GONE);

        } else {

            itemInfoText.setText(productInfo);
        }

        cartIcon.setOnClickListener(new CartClickListener(EcoProductDetail.this));

        cartButton.setOnClickListener(new AddToCartClickListener(EcoProductDetail.this));

        checkoutButton.setOnClickListener(new CheckoutClickListener(EcoProductDetail.this));

        if (discountCode.equals("")) {

            discountLayout.setVisibility(View.GONE);

        } else {

            discountText.setText(discountCode);
        }

        // First badge fetch; context and cartItems are already assigned by now, which the
        // ANDROID_ID lookup and the response handler both need.
        updateCartCount();

        //get product media
        ApiClient.getInstance().getEcoProductMedia(productId).enqueue(new ProductMediaCallback(EcoProductDetail.this));

        mediaPager.setOnTouchListener(new ProductTouchListener(EcoProductDetail.this));
    }

    /**
     * Fetches the cart for this device and shows the count from the first returned item in the
     * badge. The call is asynchronous; on an empty list, a non-2xx response or a failure, which is
     * ignored, the badge keeps its previous text.
     */
    public void updateCartCount() {

        String uniqueId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        ApiClient.getInstance().getCartCount(uniqueId).enqueue(new Callback<EcoCartCount>() {
            @Override
            public void onResponse(Call<EcoCartCount> call, Response<EcoCartCount> response) {

                if (response.isSuccessful()) {

                    List<EcoCartCountItem> cartItemList = response.body().getData();
                    // Clearing before addAll replaces the list instead of appending, so repeated
                    // refreshes from onRestart don't pile up entries.
                    cartItems.clear();
                    cartItems.addAll(cartItemList);
                    if (!cartItems.isEmpty()) {
                        // Only the first element's count is read; any further elements stay in
                        // cartItems without being shown.
                        String totalCount = cartItems.get(0).getCount();
                        cartCountText.setText(totalCount);
                    }
                }
            }

            @Override
            public void onFailure(Call<EcoCartCount> call, Throwable t) {

            }
        });
    }

    @Override
    public void onRestart() {
        // Refreshes the badge when the user returns to this activity from another screen without
        // it being recreated.
        super.onRestart();
        updateCartCount();
    }
}
