/*
 * Handles submit for the verification code. It swaps the button for the progress bar and waits one
 * second. It then reads the typed code and device id and posts them with the contact, email and
 * channel, and VerifyOtpCallback handles the reply.
 */
package app.signup;

import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import app.api.ApiClient;
import com.dorrinor.activities.auth.Verify;

public class VerifyOtpClickListener implements View.OnClickListener {

    public final Verify verify;

    public VerifyOtpClickListener(Verify verify) {
        this.verify = verify;
    }

    @Override
    public void onClick(final View view) {
        verify.submitButton.setVisibility(View.GONE);
        verify.progressBar.setVisibility(View.VISIBLE);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The code is read inside the delayed runnable, so whatever was typed during the
                // one-second wait is what gets sent.
                String otp = verify.otpInput.getText().toString();
                // The platform's ANDROID_ID setting is sent with the code as the device id.
                String device_id = Settings.Secure.getString(verify.context.getContentResolver(), Settings.Secure.ANDROID_ID);
                ApiClient.getService()
                        .verify_otp(verify.contact, verify.email, verify.verificationThrough, otp, device_id)
                        .enqueue(new VerifyOtpCallback(verify));
            }
        }, 1000);
    }
}
