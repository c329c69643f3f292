/*
 * Runs the first sign-up screen, where the user gives a phone number (with a country picker) or an
 * email address. The verify button is enabled once either field holds non-blank text. On creation
 * it also opens the Google phone-number hint picker, and onActivityResult fills the fields from
 * the chosen credential. Clicks and country changes are handled by listener objects that are each
 * handed this activity, which is why its fields are public and shared with them. Preferences,
 * analytics and the session are prepared in onCreate before those listeners are attached.
 */
package com.dorrinor.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hbb20.CountryCodePicker;

import com.google.android.gms.auth.api.credentials.Credentials;
import app.listeners.AlreadyHaveAccountClick;
import app.listeners.CountryPickerStartedListener;
import app.listeners.EmailHintClick;
import app.listeners.PhoneHintClick;
import app.listeners.SkipNowClick;
import app.listeners.SubmitContactClick;
import app.main.session.SessionManager;
import com.facebook.appevents.AppEventsLogger;

public class GetStarted extends AppCompatActivity {

    //region Variable Declaration
    public String                   contact, email;
    public String                   verificationThrough = "";
    public TextView                 skipView, accountView;
    public EditText numberInput, emailInput;
    public CountryCodePicker        countryPicker;

    public  ProgressBar progressBar;
    public AppEventsLogger          eventsLogger;
    public FirebaseAnalytics analytics;
    public SharedPreferences        accountPrefs;
    public  TextView verifyView, usingMobileView, usingEmailView;

    /**
     * One watcher is attached to both inputs, so editing either field re-checks both. It reads the
     * two views directly rather than the changed text passed in.
     */
    public TextWatcher inputWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void afterTextChanged(Editable s) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            String phoneNumber      = numberInput.getText().toString().trim();
            String email            = emailInput.getText().toString().trim();

            boolean hasInput;
            // Text is trimmed first, so a field holding only spaces counts as empty; for example,
            // number "  " with email "x" still enables verify because one field has content.
            if ((phoneNumber.isEmpty() && email.isEmpty()) || (phoneNumber.length() <1 && email.length() <1)) {
                hasInput = false;
            } else {
                hasInput = true;
            }

            verifyView.setEnabled(hasInput);
        }
    };

    //endregion

    //region OnCreate
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_started);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.textcolor_white));
        }

        //region Initializing Views
        eventsLogger    = AppEventsLogger.newLogger(this);
        analytics = FirebaseAnalytics.getInstance(this);
        // The referral screen reads its code from this same private AccountSetupPref file.
        accountPrefs    = getSharedPreferences("AccountSetupPref",  MODE_PRIVATE);

        SessionManager sessionManager   = SessionManager.getInstance(getApplicationContext());
        // The session singleton is initialised here, before any of the listeners handed this
        // activity can run.
        sessionManager.init();

        skipView        = findViewById(R.id.tv_skip);
        accountView     = findViewById(R.id.tv_account);

        verifyView      = findViewById(R.id.tv_verify);

        countryPicker   = findViewById(R.id.ccp);
        numberInput     = findViewById(R.id.et_number);
        emailInput      = findViewById(R.id.et_email);

        // Text set by a hint result also fires this watcher, and onActivityResult enables verify
        // explicitly as well.
        numberInput.addTextChangedListener(inputWatcher);
        emailInput.addTextChangedListener(inputWatcher);

        progressBar     = findViewById(R.id.progressBar);

        // Each click handler receives the activity itself rather than individual views.
        verifyView.setOnClickListener(new SubmitContactClick(GetStarted.this));
        skipView.setOnClickListener(new SkipNowClick(GetStarted.this));
        accountView.setOnClickListener(new AlreadyHaveAccountClick(GetStarted.this));
        usingMobileView = findViewById(R.id.tv_using_mobile);
        usingEmailView  = findViewById(R.id.tv_using_email);
        usingEmailView.setOnClickListener(new PhoneHintClick(GetStarted.this));
        usingMobileView.setOnClickListener(new EmailHintClick(GetStarted.this));
        countryPicker.setOnCountryChangeListener(new CountryPickerStartedListener(GetStarted.this));

        //endregion

        CredentialPickerConfig credentialPickerConfig = new CredentialPickerConfig.Builder()
                .setShowCancelButton(true)
                .setShowAddAccountButton(false)
                .setPrompt(CredentialPickerConfig.Prompt.CONTINUE)
                .build();
        // The request asks only for phone-number identifiers, with no email identifiers and no ID
        // token.
        String[] accountTypes         = new String[]{};
        HintRequest hintRequest       = new HintRequest.Builder()
                .setHintPickerConfig(credentialPickerConfig)
                .setEmailAddressIdentifierSupported(false)
                .setPhoneNumberIdentifierSupported(true)
                .setAccountTypes(accountTypes)
                .setIdTokenRequested(false)
                .build();
        // The picker is launched on every onCreate, including when the activity is recreated, with
        // request code 1 so that onActivityResult treats the answer as a phone hint.
        PendingIntent intent          = Credentials.getClient(this).getHintPickerIntent(hintRequest);

        try {
            startIntentSenderForResult(intent.getIntentSender(), 1, null, 0, 0, 0, new Bundle());

        } catch(IntentSender.SendIntentException e) {
            // If the intent can't be sent, the screen carries on with empty fields for manual
            // entry.
            e.printStackTrace();
        }

    }

    //endregion

    //region Back Handling
    @Override public void onBackPressed() {
        // Back is passed straight to the dispatcher, so any registered back callbacks still run
        // first.
        getOnBackPressedDispatcher().onBackPressed();
    }

    //endregion

    //region Listening for Results from the Credentials Dialog
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the phone hint; the picker takes the country from the id and its
        // country code is dropped from the id, e.g. a leading "+91" leaves the ten-digit number.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
            String id = credential.getId();
            // setFullNumber must run first so the picker selects the country from the number's
            // prefix; reading the code before it would return the previously selected country.
            countryPicker.setFullNumber(id);
            String code = countryPicker.getSelectedCountryCodeWithPlus();
            numberInput.setText(id.startsWith(code) ? id.substring(code.length()) : id);
            verifyView.setEnabled(true);
        }

        // Request code 2 returns an email credential, and its id goes into the email field
        // unchanged.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
            emailInput.setText(credential.getId());
            verifyView.setEnabled(true);
        }
    }
    //endregion

    //region After User Switches Screen
    @Override
    public void onRestart() {

        super.onRestart();
        // Returning to this screen makes verify visible again; its enabled state is left as it
        // was.
        verifyView.setVisibility(View.VISIBLE);
    }
    //endregion

    //region Handling Permission Request Result
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only request code 123 is read here; other codes fall through.
        switch (requestCode) {

            case 123:
                if (grantResults.length > 0) {
                    int i = grantResults[0], c = grantResults[1], r = grantResults[2];
                }
                break;
        }
    }

    //endregion
}
