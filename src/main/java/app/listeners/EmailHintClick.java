package app.listeners;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;

import com.dorrinor.activities.GetStarted;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;

import com.google.android.gms.auth.api.credentials.Credentials;

/**
 * Switches the form to mobile entry and opens the system hint picker.
 */
public class EmailHintClick implements View.OnClickListener {

    public final GetStarted started;

    public EmailHintClick(GetStarted started) {
        this.started = started;
    }

    @Override
    public void onClick(View v) {

        // The email field is cleared so a hidden stale email cannot be submitted.
        started.emailInput.setText("");
        started.numberInput.setVisibility(View.VISIBLE);
        started.countryPicker.setVisibility(View.VISIBLE);
        started.emailInput.setVisibility(View.GONE);
        started.usingMobileView.setVisibility(View.GONE);
        started.usingEmailView.setVisibility(View.VISIBLE);
        CredentialPickerConfig config = new CredentialPickerConfig.Builder().setShowAddAccountButton(false).setShowCancelButton(true).setPrompt(CredentialPickerConfig.Prompt.CONTINUE).build();
        String[] accountTypes = new String[0];
        // This request differs from the one in PhoneHintClick only in its two boolean flags.
        HintRequest request = new HintRequest.Builder().setHintPickerConfig(config).setEmailAddressIdentifierSupported(false).setPhoneNumberIdentifierSupported(true).setAccountTypes(accountTypes).setIdTokenRequested(false).build();
        PendingIntent intent = Credentials.getClient(started).getHintPickerIntent(request);
        try {
            // Request code 1 identifies this result. It must stay different from PhoneHintClick's
            // code 2.
            started.startIntentSenderForResult(intent.getIntentSender(), 1, null, 0, 0, 0, new Bundle());
        } catch (IntentSender.SendIntentException e) {
            // A launch failure is only logged, and the form stays in mobile mode.
            e.printStackTrace();
        }
    }
}
