/*
 * Handles a tap on a cart row's remove button by asking the API, through an asynchronous Retrofit
 * call, to delete the product for this device. If the reply's data is "1", the listener drops the
 * item from the adapter's list and asks the hosting activity to reload the cart. An unsuccessful
 * HTTP reply is shown in a Snackbar, and a network failure changes nothing and shows nothing.
 */
package app.ecommerce.adapters;

import android.provider.Settings;
import android.view.View;

import com.dorrinor.activities.ecommerce.EcommerceCart;
import com.dorrinor.model.ecommerce.EcoCartItem;
import com.dorrinor.model.ecommerce.EcoDeleteCart;
import com.google.android.material.snackbar.Snackbar;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartRemoveListener implements View.OnClickListener{

    public final CartAdapter adapter;
    public final EcoCartItem cartItem;
    public final int position;
    public final CartAdapter.CartViewHolder holder;

    public CartRemoveListener(CartAdapter adapter, EcoCartItem cartItem, int position, CartAdapter.CartViewHolder holder) {
        this.adapter = adapter;
        this.cartItem = cartItem;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The device's ANDROID_ID, read through the adapter's context, is sent along with the
        // product id as the two arguments of the delete request.
        String deviceId =  Settings.Secure.getString(adapter.context.getContentResolver(), Settings.Secure.ANDROID_ID);

        Call<EcoDeleteCart> call = ApiClient.getApiService().getEcoDeleteCart(deviceId, cartItem.getProduct_id());
        call.enqueue(new Callback<EcoDeleteCart>() {
            @Override
            public void onResponse(Call<EcoDeleteCart> call, Response<EcoDeleteCart> response) {
                if (response.isSuccessful()){
                    String result = response.body().getData();

                    // Only a data value of "1", in any letter case, counts as deleted; any other
                    // value leaves the list and screen unchanged.
                    if (result.equalsIgnoreCase("1")){
                        int index = adapter.items.indexOf(cartItem);
                        if (index >= 0) {
                            // Looks up the item's current index in items when the response arrives,
                            // since earlier removals may have shifted it.
                            adapter.items.remove(index);
                            adapter.notifyItemRemoved(index);

                            int itemCount = adapter.items.size();
                            // itemCount is the size after removal; with three items and index 0
                            // removed, rows 0 and 1 are rebound, so the positions their listeners
                            // captured match again.
                            adapter.notifyItemRangeChanged(index, itemCount);
                        }

                        // The adapter's context must be an EcommerceCart or this cast throws
                        // ClassCastException; loadCart runs even when the item was no longer in
                        // the list.
                        EcommerceCart activity = (EcommerceCart) adapter.context;
                        activity.loadCart();
                    }
                } else {
                    // The Snackbar is anchored to the row's layout and shows the response's string
                    // form.
                    Snackbar.make(holder.layout, response.toString(), Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<EcoDeleteCart> call, Throwable t) {
            }
        });

    }
}
