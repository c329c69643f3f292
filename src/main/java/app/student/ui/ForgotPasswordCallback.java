/*
 * Receives the reply to StudentForgotPassword's request through that activity's public progressBar
 * and formLayout. The bar is hidden first on every outcome; a successful reply with success "1"
 * shows a message chosen by its data value.
 */
package app.student.ui;

import android.view.View;

import com.dorrinor.activities.learning.Student.StudentForgotPassword;
import com.dorrinor.model.ecommerce.Seller.ForgotPassword;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports the outcome of a student forgot-password request in a snackbar.
 */
public class ForgotPasswordCallback implements Callback<ForgotPassword> {
    public final StudentForgotPassword activity;

    public ForgotPasswordCallback(StudentForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ForgotPassword> call, Response<ForgotPassword> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // When success is not "1", or data is neither "1" nor "0", no message is shown.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                // "1" means a link was sent, "0" means the email is unknown.
                if (response.body().getData().equalsIgnoreCase("1")) {
                    Snackbar.make(activity.formLayout, "We have sent reset password link on your register email", Snackbar.LENGTH_LONG).show();
                } else if (response.body().getData().equalsIgnoreCase("0")) {
                    Snackbar.make(activity.formLayout, "This Email is not registered", Snackbar.LENGTH_LONG).show();
                }
            }
        } else {
            // An HTTP error reply gets the same retry message as a network failure.
            Snackbar.make(activity.formLayout, "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<ForgotPassword> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        Snackbar.make(activity.formLayout, "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }
}
