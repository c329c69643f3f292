/*
 * Handles a tap on a product card's cart icon. It sends an add-to-cart request for that product,
 * keyed by the device's Android ID, and shows the answer in a Snackbar on the card's layout.
 * Retrofit's enqueue runs the request in the background, so onClick returns at once and the
 * callback runs later on the main thread.
 */
package app.ecommerce.adapters;

import android.annotation.SuppressLint;
import android.provider.Settings;
import android.view.View;

import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.ecommerce.EcoAddCart;
import com.dorrinor.model.ecommerce.EcoProductItem;
import com.google.android.material.snackbar.Snackbar;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddToCartClickListener implements View.OnClickListener {

    public final ProductAdapter adapter;
    public final EcoProductItem product;
    public final ProductAdapter.ProductViewHolder holder;

    public AddToCartClickListener(ProductAdapter productAdapter, EcoProductItem product, ProductAdapter.ProductViewHolder holder) {

        this.adapter = productAdapter;
        this.product = product;
        this.holder = holder;

    }

    @Override
    public void onClick(View view) {

        // Every add from this device sends the same ANDROID_ID as the first request argument.
        @SuppressLint("HardwareIds") String deviceId = Settings.Secure.getString(adapter.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        ApiClient.getApiService().getEcoAddCart(deviceId, product.getId(), "cart").enqueue(new Callback<EcoAddCart>() {
            @Override
            public void onResponse(Call<EcoAddCart> call, Response<EcoAddCart> response) {

                // An unsuccessful HTTP response shows neither message.
                if (response.isSuccessful()) {

                    // Only a data value of exactly "1" counts as added; any other value takes the
                    // already-added branch.
                    boolean flag = response.body().getData().equals("1");

                    if (flag) {

                        // After the message, the adapter's context is cast to EcommerceHome to
                        // call loadCartCount, so the adapter must be built with that activity.
                        Snackbar.make(holder.layout, "item added to cart", Snackbar.LENGTH_LONG)
                                .show();

                        ((EcommerceHome) adapter.context).loadCartCount();

                    } else {

                        Snackbar.make(holder.layout, "item already added to cart", Snackbar.LENGTH_LONG)
                                .show();

                    }

                }

            }

            @Override
            public void onFailure(Call<EcoAddCart> call, Throwable t) {

            }
        });
    }
}
