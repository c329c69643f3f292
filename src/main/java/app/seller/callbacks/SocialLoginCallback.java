/*
 * Handles the seller social-login response on the SellerLogin screen. The progress bar is hidden
 * on every response and on failure. A login happens only when the HTTP call succeeds with success
 * and flag both "1". The first auth record's id is then stored as seller_id with isUserLogin=true
 * in the "sellerLogin" preferences, and SellerHome opens after 500 ms as the login screen
 * finishes. Every other outcome shows no message.
 */
package app.seller.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.dorrinor.activities.ecommerce.Seller.SellerHome;
import com.dorrinor.activities.ecommerce.Seller.SellerLogin;
import com.dorrinor.model.Learning.Student.StudentAuthData;
import com.dorrinor.model.ecommerce.Seller.SocialAuth;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocialLoginCallback implements Callback<SocialAuth> {

    public final SellerLogin sellerLoginActivity;

    public SocialLoginCallback(SellerLogin sellerLoginActivity) {
        this.sellerLoginActivity = sellerLoginActivity;
    }

    @Override
    public void onResponse(Call<SocialAuth> call, Response<SocialAuth> response) {


        // Hidden before any check, so no outcome leaves the spinner running.
        sellerLoginActivity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){


            if (response.body().getSuccess().equalsIgnoreCase("1")){


                // A flag other than "1", including "0", gives no feedback, unlike the email login,
                // which reports invalid credentials for "0".
                if (response.body().getFlag().equalsIgnoreCase("1")){


                    List<StudentAuthData> authData = response.body().getData();

                    // Only the first record is read; its id alone is kept.
                    StudentAuthData data = authData.get(0);

                    String seller_id = data.getId();

                    Snackbar.make(sellerLoginActivity.rootLayout, "Login Successfully Done", Snackbar.LENGTH_LONG).show();


                    SharedPreferences preferences = sellerLoginActivity.getSharedPreferences("sellerLogin", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("isUserLogin", true);
                    editor.putString("seller_id", seller_id);
                    // apply updates the in-memory preferences at once, so SellerHome reads the new
                    // seller_id when it starts.
                    editor.apply();


                    // open the seller home shortly after the message
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            Intent intent = new Intent(sellerLoginActivity, SellerHome.class);
                            sellerLoginActivity.startActivity(intent);
                            // finish drops the login screen from the back stack.
                            sellerLoginActivity.finish();

                        }
                    }, 500);






                }
            }
        }

    }

    @Override
    public void onFailure(Call<SocialAuth> call, Throwable t) {
        // A failure only hides the progress bar; no message is shown.
        sellerLoginActivity.progressBar.setVisibility(View.GONE);
    }
}
