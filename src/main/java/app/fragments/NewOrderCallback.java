/*
 * Handles the reply to the new-orders request enqueued by NewOrderFragment and updates that
 * fragment's public fields directly. If the body's success flag equals "1", ignoring case, the
 * fragment's orders list is emptied and refilled with the returned items. Only a non-empty result
 * gets a new SellerOrderAdapter set on the recycler view.
 */
package app.fragments;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.seller.product.SellerOrderAdapter;

import com.dorrinor.model.ecommerce.Seller.SellerOrder;
import com.dorrinor.model.ecommerce.Seller.SellerOrderItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewOrderCallback implements Callback<SellerOrder> {
    /**
     * Given at construction. Its progressBar, orders and recyclerView are assigned in onCreateView
     * before the call is enqueued, so they exist when a reply arrives.
     */
    public final NewOrderFragment fragment;

    public NewOrderCallback(NewOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<SellerOrder> call, @NonNull Response<SellerOrder> response) {
        // On a non-successful HTTP status the progress bar is hidden and the list is left as it
        // was.
        fragment.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // A successful status with any other success value changes neither the list nor the
            // adapter.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<SellerOrderItem> data = response.body().getData();
                fragment.orders.clear();
                fragment.orders.addAll(data);
                if (fragment.orders != null && fragment.orders.size() > 0) {
                    SellerOrderAdapter adapter = new SellerOrderAdapter(fragment.getContext(), fragment.orders);
                    fragment.recyclerView.setAdapter(adapter);
                }
            }
        }
    }

    /**
     * Failures hide the progress bar and show a short error message.
     */
    @Override
    public void onFailure(@NonNull Call<SellerOrder> call, @NonNull Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), "Could not load orders", Toast.LENGTH_SHORT).show();
        }
    }
}
