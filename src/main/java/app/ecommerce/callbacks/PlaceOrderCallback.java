/*
 * Handles the reply to a cash-on-delivery order from the billing screen. It hides the progress
 * bar, and when the success flag is "1" it opens the order success screen with the returned order
 * number; any other flag shows a snackbar.
 */
package app.ecommerce.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ecommerce.EcommerceBilling;
import com.dorrinor.activities.ecommerce.EcommerceOrderSuccess;
import com.dorrinor.model.ecommerce.EcoPlaceOrder;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlaceOrderCallback implements Callback<EcoPlaceOrder>
{
    private final EcommerceBilling billing;

    public PlaceOrderCallback(EcommerceBilling billing)
    {
        this.billing = billing;
    }

    @Override
    public void onResponse(Call<EcoPlaceOrder> call, Response<EcoPlaceOrder> response)
    {
        // Hidden first so the spinner stops on every response; an unsuccessful HTTP status ends
        // here with no message.
        billing.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful())
        {

            if (response.body().getSuccess().equalsIgnoreCase("1"))
            {
                Intent intent = new Intent(billing, EcommerceOrderSuccess.class);
                intent.putExtra("order_no", response.body().getData());
                billing.startActivity(intent);
                // Finishing billing removes it from the back stack, so pressing back on the
                // success screen does not return to the submitted form.
                billing.finish();

            }
            else
            {
                Snackbar.make(billing.mainLayout, "something went wrong in succss",
                        Snackbar.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onFailure(Call<EcoPlaceOrder> call, Throwable t)
    {
        // A failure only stops the progress bar; no message is shown.
        billing.progressBar.setVisibility(View.GONE);
    }
}
