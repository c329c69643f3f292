/*
 * Handles the resend-code link on the verification screen. It logs a resend event to both loggers,
 * swaps the link for the countdown text, asks the screen to send a new code and starts a
 * countdown.
 */
package app.signup;

import android.os.Bundle;
import android.view.View;

import com.dorrinor.activities.auth.Verify;

public class ResendOtpClickListener implements View.OnClickListener {

    public final Verify verify;

    public ResendOtpClickListener(Verify verify) {
        this.verify = verify;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("fs_resend_otp", "Registration Method");
        verify.analytics.logEvent("Resend_OTP", bundle);
        verify.eventsLogger.logEvent("Resend_OTP", null);
        verify.resendText.setVisibility(View.GONE);
        verify.counterText.setVisibility(View.VISIBLE);
        verify.sendOtp();
        // 180000 ms in 1000 ms steps is three minutes of one-second ticks.
        new ResendOtpCountdownTimer(verify, 180000, 1000).start();
    }
}
