/*
 * Receives the reply of the update sent by CompanyInfoFragment's submit handler. Success means
 * both success and data equal "1", ignoring case; only then a snackbar appears and the form
 * reloads through loadCompanyInfo.
 */
package app.fragments;

import android.view.View;

import com.dorrinor.model.ecommerce.Seller.SellerAccountSetup;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply to a company information update: hides the fragment's progress bar, reports
 * the result and reloads the form.
 */
public class CompanyInfoUpdateCallback implements Callback<SellerAccountSetup> {

    public final CompanyInfoFragment fragment;

    public CompanyInfoUpdateCallback(CompanyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<SellerAccountSetup> call, Response<SellerAccountSetup> response) {

        // Hidden before the result is checked, so it goes away whatever the reply holds.
        fragment.progressBar.setVisibility(View.GONE);

        if (response.isSuccessful()) {

            if (response.body().getSuccess().equalsIgnoreCase("1") && response.body().getData().equalsIgnoreCase("1")) {

                Snackbar.make(fragment.rootLayout,
                        "Your company infomation updated successfully it is under review", Snackbar.LENGTH_LONG).show();

                // Reload shows the values the server now holds in place of what was typed.
                fragment.loadCompanyInfo();
            }
        }
    }

    @Override
    public void onFailure(Call<SellerAccountSetup> call, Throwable t) {

        // A network failure is the only case with an error message.
        fragment.progressBar.setVisibility(View.GONE);

        Snackbar.make(fragment.rootLayout,
                "Could not update your company information, please try again", Snackbar.LENGTH_LONG).show();
    }
}
