/*
 * Handles the seller registration response for the SellerSignup activity. The progress bar is
 * hidden on every response and on failure. With success "1", data "0" reports that the email or
 * password is already in use. Data "1" shows a success message, then opens SellerLogin after 1000
 * ms and finishes the signup screen. Other data values, another success value, a non-2xx status or
 * a transport failure show no message.
 */
package app.seller.callbacks;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.dorrinor.activities.ecommerce.Seller.SellerLogin;
import com.dorrinor.activities.ecommerce.Seller.SellerSignup;
import com.dorrinor.model.ecommerce.Seller.SellerRegister;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellerSignupCallback implements Callback<SellerRegister> {


    public final SellerSignup sellerSignupActivity;


    public SellerSignupCallback(SellerSignup sellerSignupActivity) {
        this.sellerSignupActivity = sellerSignupActivity;
    }

    @Override
    public void onResponse(Call<SellerRegister> call, Response<SellerRegister> response) {


        sellerSignupActivity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {



            if (response.body().getSuccess().equalsIgnoreCase("1")) {


                sellerSignupActivity.progressBar.setVisibility(View.GONE);

                // The else-if below repeats the success check already passed here, so in effect it
                // tests only data.
                if (response.body().getData().equalsIgnoreCase("0")) {


                    Snackbar.make(sellerSignupActivity.rootLayout, "This email or password already associated with another account", Snackbar.LENGTH_LONG).show();

                } else if (response.body().getSuccess().equalsIgnoreCase("1") && response.body().getData().equalsIgnoreCase("1")) {


                    Snackbar.make(sellerSignupActivity.rootLayout, "Registration Successfully Done", Snackbar.LENGTH_LONG).show();

                    // go to the login screen shortly after the message
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            Intent intent = new Intent(sellerSignupActivity, SellerLogin.class);
                            sellerSignupActivity.startActivity(intent);
                            // Finishing after starting login means Back from the login screen does
                            // not return to the filled-in form.
                            sellerSignupActivity.finish();

                        }
                    }, 1000);

                }
            }
        }
    }

    @Override
    public void onFailure(Call<SellerRegister> call, Throwable t) {
        // A failure only hides the progress bar; no message is shown.
        sellerSignupActivity.progressBar.setVisibility(View.GONE);
    }
}
