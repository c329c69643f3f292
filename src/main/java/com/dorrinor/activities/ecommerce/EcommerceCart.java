/*
 * Shows this device's shopping cart and sends the user on to checkout or login. onCreate wires up
 * the views, then loadCart fetches the cart using the device's ANDROID_ID. When the reply succeeds
 * with a success flag of "1", loadCart refills cartItems, binds a new CartAdapter, requests
 * related items and enables the checkout button. When no items come back, it switches to the empty
 * layout instead. Related items go through loadRelatedItems to RelatedItemsCallback2, which is
 * handed this activity. Pulling the list down repeats loadCart.
 */
package com.dorrinor.activities.ecommerce;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.ecommerce.EcoCart;
import com.dorrinor.model.ecommerce.EcoCartItem;
import com.dorrinor.model.ecommerce.EcoRelatedItem;
import com.google.firebase.auth.FirebaseAuth;

import app.api.ApiClient;
import app.api.ApiService;
import app.ecommerce.adapters.CartAdapter;
import app.ecommerce.callbacks.RelatedItemsCallback2;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EcommerceCart extends AppCompatActivity {


    public Context context;
    /**
     * Filled only by loadCart, which clears and refills this same list object rather than
     * replacing it.
     */
    public List<EcoCartItem> cartItems;
    public List<EcoRelatedItem> relatedItems;
    public RecyclerView cartRecycler,relatedRecycler;
    public SwipeRefreshLayout swipeRefresh;
    public TextView  messageView;
    public LinearLayout cartLayout,bottomLayout;
    public Button checkoutButton;
    /**
     * Device identifier read once in onCreate and sent as the only argument of the cart request;
     * EcommerceHome and EcommerceCheckout send the same value for the cart count and checkout
     * requests.
     */
    public String androidId;



    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through the back dispatcher, so up and the back key behave
        // the same; returning true marks the event handled.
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
        setContentView(R.layout.activity_ecommerce_cart);

        context = EcommerceCart.this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Must be read before loadCart runs below, because the request sends it.
        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);


        cartItems = new ArrayList<>();
        relatedItems = new ArrayList<>();

        swipeRefresh = findViewById(R.id.swifeRefresh);
        cartLayout = findViewById(R.id.ll_cart);
        bottomLayout = findViewById(R.id.ll_bottom);
        checkoutButton = findViewById(R.id.btn_checkout);
        messageView = findViewById(R.id.tv_message);
        messageView.setVisibility(View.GONE);
        cartRecycler = findViewById(R.id.rv_cart);
        cartRecycler.setLayoutManager(new LinearLayoutManager(EcommerceCart.this, LinearLayoutManager.VERTICAL,false));
        relatedRecycler = findViewById(R.id.rv_related);
        relatedRecycler.setLayoutManager(new LinearLayoutManager(EcommerceCart.this, LinearLayoutManager.HORIZONTAL,false));

        loadCart();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCart();
                // Cleared right after the request is queued, so the spinner stops before any reply
                // arrives rather than tracking the load.
                swipeRefresh.setRefreshing(false);
            }
        });



    }

    public void loadCart(){

        ApiService apiService= ApiClient.getService();
        apiService.getEcoCart(androidId).enqueue(new Callback<EcoCart>() {
            @Override
            public void onResponse(Call<EcoCart> call, Response<EcoCart> response) {
                // An unsuccessful HTTP status, or a success flag other than "1" (compared ignoring
                // case), changes nothing on screen, and so does onFailure.
                if (response.isSuccessful()){
                    if (response.body().getSuccess().equalsIgnoreCase("1")){
                        List<EcoCartItem> data = response.body().getData();
                        // Clearing and refilling keeps the same list, so an adapter left from an
                        // earlier load still points at it; the empty branch relies on this when it
                        // calls notifyDataSetChanged.
                        cartItems.clear();
                        cartItems.addAll(data);
                        if (cartItems!=null && cartItems.size()>0){

                            CartAdapter cartAdapter = new CartAdapter(EcommerceCart.this,cartItems);
                            cartRecycler.setAdapter(cartAdapter);

                            messageView.setVisibility(View.VISIBLE);

                            loadRelatedItems(cartItems);

                            checkoutButton.setVisibility(View.VISIBLE);
                            checkoutButton.setText("Process to Checkout");

                            checkoutButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FirebaseAuth auth = FirebaseAuth.getInstance();
                                    Intent intent;
                                    // A signed-in Firebase user goes to checkout with type "cart",
                                    // which EcommerceCheckout reads back as its checkout type;
                                    // otherwise LoginActivity opens with no extras, and the cart
                                    // stays beneath it on the back stack.
                                    if (auth.getCurrentUser() != null) {
                                        intent = new Intent(EcommerceCart.this,EcommerceCheckout.class);
                                        intent.putExtra("type","cart");

                                    }
                                    else {
                                        intent= new Intent(EcommerceCart.this,LoginActivity.class);
                                    }
                                    startActivity(intent);

                                }
                            });


                        }else {
                            // Makes an adapter left from an earlier non-empty load redraw from the
                            // now empty list; on a first load that comes back empty there is no
                            // adapter yet.
                            if (cartRecycler.getAdapter() != null){
                                cartRecycler.getAdapter().notifyDataSetChanged();
                            }
                            bottomLayout.setVisibility(View.GONE);
                            messageView.setVisibility(View.GONE);
                            relatedRecycler.setVisibility(View.GONE);
                            cartLayout.setVisibility(View.VISIBLE);
                            checkoutButton.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<EcoCart> call, Throwable t) {

            }
        });

    }
    /**
     * Called only from the non-empty branch of loadCart, so the loop assigns productType at least
     * once before the request is sent.
     */
    private void loadRelatedItems(List<EcoCartItem> cartItems) {
        String productType ="";
        ApiService apiService = ApiClient.getService();
        // related items are requested for the product type of the last cart item
        for (int i=0;i<cartItems.size();i++){
             productType = cartItems.get(i).getProduct_type();
        }
        apiService.getEcoRelated(productType).enqueue(new RelatedItemsCallback2(EcommerceCart.this));
    }

}
