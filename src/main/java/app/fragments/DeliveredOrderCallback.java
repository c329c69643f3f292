package app.fragments;

import android.view.View;

import androidx.annotation.NonNull;

import app.seller.product.SellerOrderAdapter;

import com.dorrinor.model.ecommerce.Seller.SellerOrder;
import com.dorrinor.model.ecommerce.Seller.SellerOrderItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the delivered-order list once the request returns; holds the fragment strongly until the
 * call completes.
 */
public class DeliveredOrderCallback implements Callback<SellerOrder> {
    public final DeliveredOrderFragment fragment;

    public DeliveredOrderCallback(DeliveredOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<SellerOrder> call, @NonNull Response<SellerOrder> response) {
        // On a non-successful HTTP status the progress bar is hidden and the list is left as it
        // was.
        fragment.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // Only a success value of "1", ignoring case, replaces the list; any other value keeps
            // the earlier rows.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<SellerOrderItem> data = response.body().getData();
                fragment.orders.clear();
                fragment.orders.addAll(data);
                // An empty result leaves any earlier adapter in place.
                if (fragment.orders != null && fragment.orders.size() > 0) {
                    SellerOrderAdapter adapter = new SellerOrderAdapter(fragment.getContext(), fragment.orders);
                    fragment.recyclerView.setAdapter(adapter);
                }
            }
        }
    }

    /**
     * On failure the progress bar is hidden and the list is left as it was.
     */
    @Override
    public void onFailure(@NonNull Call<SellerOrder> call, @NonNull Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
    }
}
