/*
 * Rewrites the product detail price text whenever the quantity spinner changes. Position 0 shows
 * the base price with the rupee sign. Any other position shows quantity times the base price, and
 * also stores that total in detail.productOffer.
 */
package app.ecommerce.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.dorrinor.activities.ecommerce.EcoProductDetail;

public class QuantitySelectedListener implements AdapterView.OnItemSelectedListener
{
    public final EcoProductDetail detail;

    public QuantitySelectedListener(EcoProductDetail ecoProductDetail)
    {
        this.detail = ecoProductDetail;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
    {
        if(pos == 0)
        {
            detail.itemPriceText.setText("₹" + detail.productPrice);
        }else {
            // The base price is written without the sign first so it can be parsed back as a
            // float. For example, a base of "250" with quantity "3" gives 3 × 250.0 = 750.0, shown
            // as "₹750.0".
            detail.itemPriceText.setText(detail.productPrice);
            String quantitySelected = detail.qtySpinner.getSelectedItem().toString();
            float quantityCount = Integer.parseInt(quantitySelected);
            float itemPrice = Float.parseFloat(detail.itemPriceText.getText().toString());
            float totalPrice = quantityCount * itemPrice;

            detail.productOffer = String.valueOf(totalPrice);
            detail.itemPriceText.setText("₹" + detail.productOffer);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }
}
