/*
 * Handles the reply to a code verification request. When the reply's data is "1", the contact,
 * email and verification channel are saved to shared preferences. Account setup then opens and the
 * verify screen finishes. A wrong code shows a toast, and an HTTP error or a network failure only
 * swaps the progress bar back for the submit button.
 */
package app.signup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.dorrinor.activities.auth.AccountSetup;
import com.dorrinor.activities.auth.Verify;
import com.dorrinor.model.authmodel.VerifyOTPModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyOtpCallback implements Callback<VerifyOTPModel> {

    public final Verify verify;

    public VerifyOtpCallback(Verify verify) {
        this.verify = verify;
    }

    @Override

    public void onResponse(Call<VerifyOTPModel> call, Response<VerifyOTPModel> response) {
        if (response.isSuccessful()) {
            // Only the data field decides success here, and any value other than "1" counts as a
            // wrong code.
            if (response.body().getData().equals("1")) {
                SharedPreferences.Editor edit = verify.preferences.edit();
                edit.putString("contact", verify.contact);
                edit.putString("email", verify.email);
                edit.putString("verification_through", verify.verificationThrough);
                // Stored empty at this step, and AccountSetupCallback writes "Verified" once
                // sign-up succeeds.
                edit.putString("verification", "");
                // Save the changes in SharedPreferences
                edit.commit(); // commit changes

                Intent intent = new Intent(verify, AccountSetup.class);
                verify.startActivity(intent);
                // Finishing removes the verify screen, so Back from account setup does not return
                // to it.
                verify.finish();
            } else {
                verify.progressBar.setVisibility(View.GONE);
                verify.submitButton.setVisibility(View.VISIBLE);
                // failure case
                Toast.makeText(verify, "Invalid OTP", Toast.LENGTH_SHORT).show();
            }
        } else {

            verify.progressBar.setVisibility(View.GONE);
            verify.submitButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onFailure(Call<VerifyOTPModel> call, Throwable t) {
        verify.progressBar.setVisibility(View.GONE);
        verify.submitButton.setVisibility(View.VISIBLE);
    }
}
