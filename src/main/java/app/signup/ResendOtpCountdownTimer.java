/*
 * Shows the time left before another code can be requested. Each tick writes that time into the
 * counter text, and when the timer ends the counter is hidden and the resend link is shown again.
 */
package app.signup;

import android.os.CountDownTimer;
import android.view.View;

import com.dorrinor.activities.auth.Verify;

public class ResendOtpCountdownTimer extends CountDownTimer {

    public final Verify verify;

    public ResendOtpCountdownTimer(Verify verify, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.verify = verify;
    }

    @Override
    public void onFinish() {
        verify.counterText.setVisibility(View.GONE);
        verify.resendText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are not zero padded, so 125000 ms left becomes 125 s, which is 2 minutes and 5
        // seconds, shown as 2:5.
        int seconds = (int) (millisUntilFinished / 1000);
        int minutes = seconds / 60;
        seconds = seconds % 60;

        String timeLeft = String.valueOf(minutes + ":" + seconds);
        verify.counterText.setText(timeLeft);
    }
}
