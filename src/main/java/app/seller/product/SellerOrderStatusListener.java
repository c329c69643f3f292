/*
 * Sends the status chosen in an order detail row's spinner to the server and reacts to the reply.
 * onItemSelected reads the selected entry's text and enqueues sellerOrderStatus with the item's
 * email and order number. Retrofit then calls onResponse or onFailure. A reply with success "1"
 * and data "1" shows a Snackbar on the holder's layout and starts SellerHome. A failed call shows
 * an error Snackbar.
 */
package app.seller.product;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dorrinor.activities.ecommerce.Seller.SellerHome;
import com.dorrinor.model.ecommerce.Seller.SellerOrderDetailModelItem;
import com.dorrinor.model.ecommerce.Seller.SellerOrderStatus;
import com.google.android.material.snackbar.Snackbar;

import app.api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellerOrderStatusListener implements AdapterView.OnItemSelectedListener {

    public final SellerOrderDetailAdapter adapter;
    public final SellerOrderDetailAdapter.SellerOrderDetailViewHolder holder;
    public final SellerOrderDetailModelItem item;

    public SellerOrderStatusListener(SellerOrderDetailAdapter sellerOrderDetailAdapter, SellerOrderDetailAdapter.SellerOrderDetailViewHolder holder, SellerOrderDetailModelItem item) {
        this.adapter = sellerOrderDetailAdapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is skipped, so the first spinner entry never sends a request; the status sent
        // is the entry's text, not its index.
        if (position != 0) {

            String order_status = holder.acceptSpinner.getSelectedItem().toString();
            ApiClient.getInstance().sellerOrderStatus(item.getEmail(), item.getOrder_no(),
                    order_status).enqueue(new Callback<SellerOrderStatus>() {
                @Override
                public void onResponse(Call<SellerOrderStatus> call, Response<SellerOrderStatus> response) {
                    if (response.isSuccessful()) {
                        // A successful response with a null body or null success value throws
                        // here; success is compared ignoring case.
                        if (response.body().getSuccess().equalsIgnoreCase("1")) {
                            // Only a data value of "1" shows the message and navigates; every
                            // other response is silent.
                            if (response.body().getData().equalsIgnoreCase("1")) {
                                Snackbar.make(holder.layout, "Order Accepted Done", Snackbar.LENGTH_LONG)
                                        .show();
                                Intent intent = new Intent(adapter.context, SellerHome.class);
                                adapter.context.startActivity(intent);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<SellerOrderStatus> call, Throwable t) {
                    // Retrofit calls onFailure for network or conversion errors; HTTP error codes
                    // arrive in onResponse with isSuccessful false and show nothing.
                    Snackbar.make(holder.layout, "Order status update failed", Snackbar.LENGTH_LONG)
                            .show();
                }
            });
        }
    }

    /**
     * Clearing the selection sends nothing.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
