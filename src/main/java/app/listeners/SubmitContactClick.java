package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.dorrinor.activities.GetStarted;
import com.dorrinor.activities.auth.Verify;

/**
 * Saves the entered contact, then opens verification after a one-second delay.
 */
public class SubmitContactClick implements View.OnClickListener {

    public final GetStarted started;

    public SubmitContactClick(GetStarted started) {
        this.started = started;
    }

    @Override
    public void onClick(View view) {
        started.contact = started.numberInput.getText().toString();
        started.email = started.emailInput.getText().toString();
        started.countryPicker.getSelectedCountryCode();

        // An empty number field means the email route is used. Otherwise the mobile route is used
        // and the email value is cleared.
        if (started.contact.isEmpty()) {

            started.verificationThrough = "Email";
            started.contact = "";
            started.email = started.email;

        } else {

            started.verificationThrough = "Mobile";
            started.email = "";
            started.contact = started.contact;
        }

        // The verify button is hidden while waiting, which blocks a second submit.
        started.verifyView.setVisibility(View.GONE);
        started.progressBar.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor account = started.accountPrefs.edit();
                account.putString("contact", started.contact);
                account.putString("email", started.email);
                account.putString("verification_through", started.verificationThrough);
                // commit writes the preferences synchronously, so Verify can read them as soon as
                // it starts.
                account.commit();

                Intent intent = new Intent(started, Verify.class);
                started.startActivity(intent);
                // Finishing this screen keeps GetStarted off the back stack.
                started.finish();
            }
        }, 1000);
    }
}
