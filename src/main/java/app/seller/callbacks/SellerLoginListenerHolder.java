package app.seller.callbacks;

import com.dorrinor.activities.ecommerce.Seller.SellerLogin;

import f.h.o0.v;

/**
 * Gives f.h.k_2 implementations access to the login activity.
 */
public class SellerLoginListenerHolder implements f.h.k_2<v> {

    public final SellerLogin sellerLoginActivity;

    public SellerLoginListenerHolder(SellerLogin sellerLoginActivity){

        this.sellerLoginActivity=sellerLoginActivity;

    }


}
