/*
 * Opens the cart screen from the product detail screen on click, with the detail activity as both
 * the Intent's context and its launcher, and with no extras.
 */
package app.ecommerce.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ecommerce.EcoProductDetail;
import com.dorrinor.activities.ecommerce.EcommerceCart;

public class CartClickListener implements View.OnClickListener
{
    public final EcoProductDetail ecoProductDetail;

    public CartClickListener(EcoProductDetail detail)
    {
        this.ecoProductDetail = detail;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(ecoProductDetail, EcommerceCart.class);
        ecoProductDetail.startActivity(intent);
    }
}
