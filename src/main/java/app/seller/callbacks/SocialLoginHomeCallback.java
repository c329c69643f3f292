/*
 * Completes the Facebook seller login started in SocialLoginHolder, reaching the SellerLogin
 * activity through loginHolder.loginListenerHolder. It hides the progress bar on every response
 * and on failure. Only when the HTTP call succeeds with success and flag both "1" does it store
 * the first auth record's id as seller_id and isUserLogin=true in the "sellerLogin" preferences.
 * It then opens SellerHome after 500 ms and finishes the login screen. Its steps match
 * SocialLoginCallback, so a change to the stored keys belongs in both.
 */
package app.seller.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.dorrinor.activities.ecommerce.Seller.SellerHome;
import com.dorrinor.model.Learning.Student.StudentAuthData;
import com.dorrinor.model.ecommerce.Seller.SocialAuth;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocialLoginHomeCallback implements Callback<SocialAuth> {

    /**
     * This holder chain is the callback's only link to the login activity.
     */
    public final SocialLoginHolder loginHolder;

    public SocialLoginHomeCallback(SocialLoginHolder loginHolder) {
        this.loginHolder = loginHolder;
    }

    @Override
    public void onResponse(Call<SocialAuth> call, Response<SocialAuth> response) {


        // Hides the bar that SocialLoginHolder.onCompleted showed before the call.
        loginHolder.loginListenerHolder.sellerLoginActivity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){


            if (response.body().getSuccess().equalsIgnoreCase("1")){


                // A flag other than "1" gives no feedback at all.
                if (response.body().getFlag().equalsIgnoreCase("1")){


                    List<StudentAuthData> authData = response.body().getData();

                    // Only the first record is read; its id becomes the stored seller_id.
                    StudentAuthData data = authData.get(0);

                    String seller_id = data.getId();

                    Snackbar.make(loginHolder.loginListenerHolder.sellerLoginActivity.rootLayout, "Login Successfully Done", Snackbar.LENGTH_LONG).show();


                    SharedPreferences preferences = loginHolder.loginListenerHolder.sellerLoginActivity.getSharedPreferences("sellerLogin", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("isUserLogin", true);
                    editor.putString("seller_id", seller_id);
                    // apply updates the in-memory preferences at once, so SellerHome, started 500
                    // ms later, sees the new values.
                    editor.apply();


                    // open the seller home shortly after the message
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            Intent intent = new Intent(loginHolder.loginListenerHolder.sellerLoginActivity, SellerHome.class);
                            loginHolder.loginListenerHolder.sellerLoginActivity.startActivity(intent);
                            // finish drops the login screen, so Back from SellerHome does not
                            // return to it.
                            loginHolder.loginListenerHolder.sellerLoginActivity.finish();




                        }
                    }, 500);




                }
            }
        }

    }

    @Override
    public void onFailure(Call<SocialAuth> call, Throwable t) {
        // A failure only hides the progress bar; no message is shown.
        loginHolder.loginListenerHolder.sellerLoginActivity.progressBar.setVisibility(View.GONE);
    }
}
