/*
 * Validates the account setup form and sends the sign-up request. A name and a chosen account type
 * are both required. Once they are given, the submit button is swapped for the progress bar. The
 * form data, a new referral code, the messaging token and the device id are then posted, and
 * AccountSetupCallback handles the reply.
 */
package app.signup;

import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import app.api.ApiClient;
import com.dorrinor.activities.auth.AccountSetup;
import com.google.firebase.iid.FirebaseInstanceId;

import java.security.SecureRandom;

public class AccountSetupSubmitListener implements View.OnClickListener {

    public final AccountSetup setup;

    public AccountSetupSubmitListener(AccountSetup setup) {
        this.setup = setup;
    }

    @Override
    public void onClick(View v) {
        // The name is checked before the account type, so with both missing only the name error
        // shows. Each card listener sets a non-empty type, so an empty type means no card was
        // chosen.
        if (setup.nameInput.getText().toString().isEmpty()) {
            setup.nameInput.setError("Name required");
            setup.nameInput.requestFocus();
        } else if (setup.accountType.equalsIgnoreCase("")) {
            Toast.makeText(setup, "Please select who you are", Toast.LENGTH_SHORT).show();
        } else {
            // Hiding the button blocks a second tap from sending another request until the
            // callback shows it again on failure.
            setup.submitButton.setVisibility(View.GONE);
            setup.progressBar.setVisibility(View.VISIBLE);
            // nextInt(1000000) returns 0 to 999999 with no zero padding, so a code runs from DC0
            // to DC999999, for example DC42.
            String referralCode = "DC" + new SecureRandom().nextInt(1000000);

            String token = FirebaseInstanceId.getInstance().getToken();

            String device_id = Settings.Secure.getString(setup.context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            setup.progressBar.setVisibility(View.VISIBLE);
            ApiClient.getService().account_signup(setup.nameInput.getText().toString(), setup.contact, setup.email, setup.accountType, referralCode, token, device_id, "Verified", setup.verificationThrough)
                    .enqueue(new AccountSetupCallback(setup, referralCode));
        }
    }
}
