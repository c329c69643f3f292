/*
 * Click listener that takes the SellerSignup activity; neither the constructor nor onClick acts on
 * anything.
 */
package app.seller.callbacks;

import android.view.View;

import com.dorrinor.activities.ecommerce.Seller.SellerSignup;

public class SellerSignupClickListener implements View.OnClickListener {



    public SellerSignupClickListener(SellerSignup sellerSignupActivity) {

    }

    @Override
    public void onClick(View v) {


    }
}
