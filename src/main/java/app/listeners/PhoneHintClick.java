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
 * Switches the form to email entry and opens the system hint picker.
 */
public class PhoneHintClick implements View.OnClickListener {

    public final GetStarted started;

    public PhoneHintClick(GetStarted started) {
        this.started = started;
    }

    @Override
    public void onClick(View v) {

        // The number field is cleared so a hidden stale number cannot be submitted.
        started.numberInput.setText("");
        started.numberInput.setVisibility(View.GONE);
        started.countryPicker.setVisibility(View.GONE);
        started.emailInput.setVisibility(View.VISIBLE);
        started.usingEmailView.setVisibility(View.GONE);
        started.usingMobileView.setVisibility(View.VISIBLE);
        CredentialPickerConfig config = new CredentialPickerConfig.Builder().setShowAddAccountButton(false).setShowCancelButton(true).setPrompt(CredentialPickerConfig.Prompt.CONTINUE).build();
        String[] accountTypes = new String[0];
        // This request differs from the one in EmailHintClick only in its two boolean flags.
        HintRequest request = new HintRequest.Builder().setHintPickerConfig(config).setEmailAddressIdentifierSupported(true).setPhoneNumberIdentifierSupported(false).setAccountTypes(accountTypes).setIdTokenRequested(false).build();
        PendingIntent intent = Credentials.getClient(started).getHintPickerIntent(request);
        try {
            // Request code 2 marks this result in onActivityResult. It must stay different from
            // EmailHintClick's code 1.
            started.startIntentSenderForResult(intent.getIntentSender(), 2, null, 0, 0, 0, new Bundle());
        } catch (IntentSender.SendIntentException e) {
            // If the picker cannot be launched, only a stack trace is printed and the form stays
            // switched.
            e.printStackTrace();
        }
    }
}
