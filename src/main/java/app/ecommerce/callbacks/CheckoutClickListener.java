/*
 * Sends a buy-now request for the product on the detail screen. When the reply's data string is
 * exactly "1", it opens the checkout screen with a "type" extra of "checkout". The price and
 * quantity are read from the screen's views at click time, so they carry whatever total
 * QuantitySelectedListener last wrote.
 */
package app.ecommerce.callbacks;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.dorrinor.activities.ecommerce.EcoProductDetail;
import com.dorrinor.activities.ecommerce.EcommerceCheckout;
import com.dorrinor.model.ecommerce.EcoAddCart;

import app.api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutClickListener implements View.OnClickListener
{
    public final EcoProductDetail detail;

    public CheckoutClickListener(EcoProductDetail ecoProductDetail)
    {
        this.detail = ecoProductDetail;
    }

    @Override
    public void onClick(View v)
    {
        // Price text starts with the currency sign
        String formattedPrice = detail.itemPriceText.getText().toString().substring(1);
        String androidId = Settings.Secure.getString(detail.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Arguments are the device ID, the product ID, the action "checkout", the price text
        // without its first character, and the selected quantity as text. A price text of "₹750.0"
        // with quantity 3 sends "750.0" and "3".
        ApiClient.getApiService().getEcoBuyProduct(androidId,detail.productId,"checkout",formattedPrice,detail.qtySpinner.getSelectedItem().toString()).enqueue(new Callback<EcoAddCart>()
        {
            @Override
            public void onResponse(Call<EcoAddCart> call, Response<EcoAddCart> response)
            {
                if (response.isSuccessful())
                {
                    String data = response.body().getData();

                    // Any other data value, a non-success status or a network failure leaves the
                    // user on the detail screen with no message.
                    if(data.equals("1"))
                    {
                        Intent intent = new Intent(detail, EcommerceCheckout.class);
                        intent.putExtra("type","checkout");
                        detail.startActivity(intent);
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
