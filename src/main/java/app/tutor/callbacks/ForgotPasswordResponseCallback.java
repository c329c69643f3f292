/*
 * Reports the result of a forgot-password request with a snackbar on the tutor screen. The
 * progress bar is hidden on every reply and on failure.
 */
package app.tutor.callbacks;

import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorForgotPassword;
import com.dorrinor.model.ecommerce.Seller.ForgotPassword;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordResponseCallback implements Callback<ForgotPassword> {

    public final TutorForgotPassword activity;

    public ForgotPasswordResponseCallback(TutorForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ForgotPassword> call, Response<ForgotPassword> response) {

        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {

            // The outer success flag must be "1" before the data field is read; the data field
            // then decides which message appears.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {

                // Data "1" reports that a reset link was sent and "0" reports an unregistered
                // email. Any other value, a success other than "1" or a failed request shows
                // nothing.
                if (response.body().getData().equalsIgnoreCase("1")) {
                    Snackbar.make(activity.layout, "We have sent reset password link on your register email", Snackbar.LENGTH_LONG).show();
                } else if (response.body().getData().equalsIgnoreCase("0")) {
                    Snackbar.make(activity.layout, "This Email is not registered", Snackbar.LENGTH_LONG).show();
                }
            }

        }
    }

    @Override
    public void onFailure(Call<ForgotPassword> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
