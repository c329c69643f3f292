/*
 * Loads the checkout items into the checkout screen and shows a confirm button labelled with the
 * adapter's total. Tapping that button opens the billing screen, passing the amount, row count and
 * summed quantity as intent extras. The item list belongs to the activity and is refilled in place
 * by each successful response.
 */
package app.ecommerce.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ecommerce.EcommerceBilling;
import com.dorrinor.activities.ecommerce.EcommerceCheckout;
import com.dorrinor.model.ecommerce.EcoItemCheckout;
import com.dorrinor.model.ecommerce.EcoItemCheckoutItem;

import java.util.List;

import app.ecommerce.adapters.CheckoutAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutItemsCallback implements Callback<EcoItemCheckout>
{
    private final EcommerceCheckout checkout;

    public CheckoutItemsCallback(EcommerceCheckout checkout)
    {
        this.checkout = checkout;
    }

    @Override
    public void onResponse(Call<EcoItemCheckout> call, Response<EcoItemCheckout> response)
    {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1"))
        {
            List<EcoItemCheckoutItem> checkoutItems = response.body().getData();

            checkout.items.clear();
            checkout.items.addAll(checkoutItems);

            if (checkout.items != null && checkout.items.size() > 0)
            {
                CheckoutAdapter adapter = new CheckoutAdapter(checkout, checkout.items);
                checkout.checkoutRecycler.setAdapter(adapter);
                checkout.checkoutButton.setVisibility(View.VISIBLE);

                checkout.checkoutButton.setText("Confirm my order with " + adapter.getTotal() + " amount");
                checkout.checkoutButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Intent intent = new Intent(checkout, EcommerceBilling.class);
                        // The billing screen receives three extras: total_amount is the adapter's
                        // total, total_items is the number of rows, and total_qty is the sum of
                        // the quantities.
                        intent.putExtra("total_amount", adapter.getTotal());
                        intent.putExtra("total_items", adapter.getItemCount());

                        // Quantities arrive as strings and are parsed row by row, so rows with qty
                        // "2" and "3" give 5; a non-numeric qty throws NumberFormatException, and
                        // billing is then not started.
                        int total = 0;
                        for (int i = 0; i < adapter.items.size(); i++)
                        {
                            total = total + Integer.parseInt(adapter.items.get(i).getQty());
                        }

                        intent.putExtra("total_qty", total);
                        checkout.startActivity(intent);
                    }
                });
            }
            else if (checkout.checkoutRecycler.getAdapter() != null)
            {
                checkout.checkoutRecycler.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * On a network failure the screen and the confirm button stay exactly as they were.
     */
    @Override
    public void onFailure(Call<EcoItemCheckout> call, Throwable t)
    {

    }
}
