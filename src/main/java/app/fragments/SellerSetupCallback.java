/*
 * Receives the result of the seller profile update and reports it on the SellerInfoFragment that
 * started it. The progress bar is hidden on both paths. A success message and a reload appear only
 * when the response body's success and data fields both equal "1", ignoring case. A failed call
 * shows a retry message instead.
 */
package app.fragments;

import android.view.View;

import com.dorrinor.model.ecommerce.Seller.SellerAccountSetup;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellerSetupCallback implements Callback<SellerAccountSetup>{

    /**
     * Gives the callback access to the form's progress bar, root layout and reload method.
     */
    public final SellerInfoFragment seller;

    public SellerSetupCallback(SellerInfoFragment seller) {
        this.seller = seller;
    }

    @Override
    public void onResponse(Call<SellerAccountSetup> call, Response<SellerAccountSetup> response) {

        seller.progressBar.setVisibility(View.GONE);

        if (response.isSuccessful()){

            // An HTTP success alone is not enough; both body flags must read "1". Any other value
            // ends the call silently.
            if (response.body().getSuccess().equalsIgnoreCase("1") && response.body().getData().equalsIgnoreCase("1")){

                //Show Information message

                Snackbar.make(seller.rootLayout,
                        "Your profile infomation updated successfully it is under review", Snackbar.LENGTH_LONG).show();

                // Reloads the form so it shows the server's stored values after the update.
                seller.loadSellerProfile();
            }

        }

    }

    @Override
    public void onFailure(Call<SellerAccountSetup> call, Throwable t) {

        seller.progressBar.setVisibility(View.GONE);

        Snackbar.make(seller.rootLayout,
                "Unable to update your profile information, please try again", Snackbar.LENGTH_LONG).show();
    }
}
