package app.seller.callbacks;

import android.view.View;

import com.dorrinor.activities.ecommerce.Seller.SellerForgotPassword;
import com.dorrinor.model.ecommerce.Seller.ForgotPassword;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports the outcome of a seller password reset request.
 */
public class ForgotPasswordCallback implements Callback<ForgotPassword> {

    public final SellerForgotPassword sellerForgotPassword;

    public ForgotPasswordCallback(SellerForgotPassword sellerForgotPassword) {
        this.sellerForgotPassword=sellerForgotPassword;
    }

    @Override
    public void onResponse(Call<ForgotPassword> call, Response<ForgotPassword> response) {


        if (response.isSuccessful()){


            // The spinner is hidden only on an HTTP success; on failure or an error status it
            // keeps showing.
            sellerForgotPassword.progressBar.setVisibility(View.GONE);

            if (response.body().getSuccess().equalsIgnoreCase("1")){


                // Both success and data must be "1" before the email message shows; any other
                // value gives no feedback.
                if (response.body().getData().equalsIgnoreCase("1")){


                    Snackbar.make(sellerForgotPassword.rootLayout,"We have sent reset password link on your register email",Snackbar.LENGTH_LONG).show();

                }
            }
        }
    }

    @Override
    public void onFailure(Call<ForgotPassword> call, Throwable t) {


    }
}
