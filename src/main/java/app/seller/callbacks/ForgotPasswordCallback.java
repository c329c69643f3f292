/*
 * Handles the server's answer to a seller password-reset request and reports the outcome in a
 * Snackbar on the activity's root layout. A successful HTTP response whose success and data fields
 * are both "1" shows the confirmation. A success value other than "1", or a non-2xx status, shows
 * the retry message. A transport failure shows the network-error message.
 */
package app.seller.callbacks;

import android.view.View;

import com.dorrinor.activities.ecommerce.Seller.SellerForgotPassword;
import com.dorrinor.model.ecommerce.Seller.ForgotPassword;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordCallback implements Callback<ForgotPassword> {

    /**
     * The activity whose progress bar and root layout this callback updates.
     */
    public final SellerForgotPassword sellerForgotPassword;

    public ForgotPasswordCallback(SellerForgotPassword sellerForgotPassword) {
        this.sellerForgotPassword=sellerForgotPassword;
    }

    @Override
    public void onResponse(Call<ForgotPassword> call, Response<ForgotPassword> response) {


        // The spinner is hidden once the server answers, whatever the status.
        sellerForgotPassword.progressBar.setVisibility(View.GONE);

        if (response.isSuccessful()){

            // The match ignores case, so "1" is the only value that passes; "true" or "ok" fall to
            // the retry message.
            if (response.body().getSuccess().equalsIgnoreCase("1")){


                // Both success and data must be "1" before the email message shows; any other
                // data value gives no feedback.
                if (response.body().getData().equalsIgnoreCase("1")){


                    Snackbar.make(sellerForgotPassword.rootLayout,"We have sent reset password link on your register email",Snackbar.LENGTH_LONG).show();

                }
            } else {
                Snackbar.make(sellerForgotPassword.rootLayout,"Could not send reset password link, please try again",Snackbar.LENGTH_LONG).show();
            }
        } else {
            // A non-2xx status, such as 404 or 500, gets the same message as a server-reported
            // failure.
            Snackbar.make(sellerForgotPassword.rootLayout,"Could not send reset password link, please try again",Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<ForgotPassword> call, Throwable t) {

        // onFailure runs when no HTTP response arrives at all, so the spinner must be hidden here
        // as well or it keeps spinning.
        sellerForgotPassword.progressBar.setVisibility(View.GONE);
        Snackbar.make(sellerForgotPassword.rootLayout,"Network error, please try again",Snackbar.LENGTH_LONG).show();

    }
}
