/*
 * On click, starts Google sign-in with the SellerLogin activity's googleApiClient, launching the
 * sign-in intent for a result that returns to the activity's onActivityResult.
 */
package app.seller.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ecommerce.Seller.SellerLogin;
import com.google.android.gms.auth.api.Auth;

public class SellerLoginPickerClickListener implements View.OnClickListener {

    public final SellerLogin sellerLoginActivity;


    public SellerLoginPickerClickListener(SellerLogin sellerLoginActivity) {
        this.sellerLoginActivity = sellerLoginActivity;
    }

    @Override
    public void onClick(View v) {


        // build the Google sign-in intent for the activity's api client
        Intent signinIntent = Auth.GoogleSignInApi.getSignInIntent(sellerLoginActivity.googleApiClient);
        // Request code 1 identifies this sign-in result when it comes back to the activity.
        sellerLoginActivity.startActivityForResult(signinIntent, 1);
    }
}
