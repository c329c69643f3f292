/*
 * Sends an add-to-cart request for the product on the detail screen when the bound view is
 * clicked. The device's Android ID identifies whose cart it is. Only an exact data value of "1" in
 * the reply counts as a new addition: it refreshes the screen's cart count and shows "item added
 * to cart". Any other value in a successful reply is reported as the item already being in the
 * cart.
 */
package app.ecommerce.callbacks;

import android.provider.Settings;
import android.view.View;

import com.dorrinor.activities.ecommerce.EcoProductDetail;
import com.dorrinor.model.ecommerce.EcoAddCart;
import com.google.android.material.snackbar.Snackbar;

import app.api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddToCartClickListener implements View.OnClickListener
{
    public final EcoProductDetail detail;

    public AddToCartClickListener(EcoProductDetail ecoProductDetail)
    {
        this.detail = ecoProductDetail;
    }

    @Override
    public void onClick(View v)
    {
        // The Android ID from the secure settings is the cart owner key, so the cart is tied to
        // the device and not to a login.
        String androidId = Settings.Secure.getString(detail.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The call is enqueued, so it returns at once and the reply arrives later in onResponse or
        // onFailure.
        ApiClient.getApiService().getEcoAddCart(androidId,detail.productId,"cart").enqueue(new Callback<EcoAddCart>()
        {
            @Override
            public void onResponse(Call<EcoAddCart> call, Response<EcoAddCart> response)
            {
                if (response.isSuccessful())
                {
                     String data = response.body().getData();
                    // The comparison is exact and case-sensitive. The cart count is refreshed
                    // before the Snackbar so the badge and the message agree.
                    if(data.equals("1")) {
                        detail.updateCartCount();
                        Snackbar.make(detail.mainLayout, "item added to cart", Snackbar.LENGTH_LONG).show();
                    }else
                    {
                        Snackbar.make(detail.mainLayout, "item already in cart", Snackbar.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<EcoAddCart> call, Throwable t)
            {

            }
        });
    }
}
