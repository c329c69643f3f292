package app.seller.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ecommerce.Seller.SellerLogin;

/**
 * Starts Google sign-in for the login activity.
 */
public class SellerLoginPickerClickListener implements View.OnClickListener {

    public final SellerLogin sellerLoginActivity;


    public SellerLoginPickerClickListener(SellerLogin sellerLoginActivity) {
        this.sellerLoginActivity = sellerLoginActivity;
    }

    @Override
    public void onClick(View v) {


        // build the Google sign-in intent for the activity's api client
        Intent signinIntent = ((f.m.a.c.b.a.f.d.f_2) f.m.a.c.b.a.a_2.g).a(sellerLoginActivity.googleApiClient);
        // Request code 1 must match the code the login activity checks in onActivityResult.
        sellerLoginActivity.startActivityForResult(signinIntent, 1);
    }
}
