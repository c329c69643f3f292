/*
 * Handles the email/password login response for the SellerLogin activity. With success "1", a flag
 * of "0" reports invalid credentials. A flag of "1" takes the first auth record's id and stores it
 * with isUserLogin=true in the "sellerLogin" preferences, then opens SellerHome after 500 ms and
 * finishes the login screen. A non-2xx status or a transport failure hides the progress bar and
 * reports "Login Failed". A success value other than "1" only hides the progress bar.
 */
package app.seller.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.dorrinor.activities.ecommerce.Seller.SellerHome;
import com.dorrinor.activities.ecommerce.Seller.SellerLogin;
import com.dorrinor.model.ecommerce.Seller.SellerAuth;
import com.dorrinor.model.ecommerce.Seller.SellerAuthData;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellerLoginCallback implements Callback<SellerAuth> {

    public final SellerLogin sellerLoginActivity;

    public SellerLoginCallback(SellerLogin sellerLoginActivity) {
        this.sellerLoginActivity = sellerLoginActivity;
    }

    @Override
    public void onResponse(Call<SellerAuth> call, Response<SellerAuth> response) {


        if (response.isSuccessful()){


            // Hidden for every successful HTTP response before the success field is examined; the
            // non-2xx path hides it in its own else branch.
            sellerLoginActivity.progressBar.setVisibility(View.GONE);

            if (response.body().getSuccess().equalsIgnoreCase("1")){



                sellerLoginActivity.progressBar.setVisibility(View.GONE);

                // Flag values other than "0" and "1" match neither branch and show no message.
                if (response.body().getFlag().equalsIgnoreCase("0")){


                    Snackbar.make(sellerLoginActivity.rootLayout,"Invalid Email Or Password",Snackbar.LENGTH_LONG).show();

                }


                else if (response.body().getSuccess().equalsIgnoreCase("1") && response.body().getFlag().equalsIgnoreCase("1")){



                    // Only the first record's id is used as the stored seller_id; any further
                    // records are ignored.
                    List<SellerAuthData> authData=response.body().getData();

                    SellerAuthData data=authData.get(0);

                    String seller_id=data.getId();

                    Snackbar.make(sellerLoginActivity.rootLayout,"Login Successfully Done", Snackbar.LENGTH_LONG).show();

                    // isUserLogin is the key that SellerHomeProfileCallback removes when the
                    // profile comes back empty.
                    SharedPreferences preferences = sellerLoginActivity.getSharedPreferences("sellerLogin", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("isUserLogin", true);
                    editor.putString("seller_id",seller_id);
                    // apply writes to disk in the background but updates the in-memory preferences
                    // at once, so SellerHome, started 500 ms later, reads the new values.
                    editor.apply();


                    // open the seller home shortly after the message
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            Intent intent = new Intent(sellerLoginActivity, SellerHome.class);
                            sellerLoginActivity.startActivity(intent);
                            // finish removes the login screen from the back stack, so Back from
                            // SellerHome does not return to it.
                            sellerLoginActivity.finish();

                        }
                    }, 500);

                }
            }
        }
        else {
            sellerLoginActivity.progressBar.setVisibility(View.GONE);
            Snackbar.make(sellerLoginActivity.rootLayout,"Login Failed",Snackbar.LENGTH_LONG).show();
        }

    }

    @Override
    public void onFailure(Call<SellerAuth> call, Throwable t) {

        // Reached when no HTTP response arrives; the message is the same as for a non-2xx status.
        sellerLoginActivity.progressBar.setVisibility(View.GONE);
        Snackbar.make(sellerLoginActivity.rootLayout,"Login Failed",Snackbar.LENGTH_LONG).show();
    }
}
