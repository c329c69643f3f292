/*
 * Verifies a one-time code for signup. onCreate reads contact, email and verification method from
 * AccountSetupPref, says where the code was sent, requests a code at once and starts a 180-second
 * countdown ticking each second. A text watcher enables submit only for exactly six characters
 * after trimming, and the verify and resend clicks go to listener classes built with this
 * activity. Back asks for confirmation, logs the answer to Firebase and Facebook, and on yes
 * clears the preferences and opens GetStarted.
 */
package com.dorrinor.activities.auth;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.activities.GetStarted;
import com.dorrinor.model.authmodel.SendOTPModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.signup.VerifyOtpClickListener;
import app.signup.ResendOtpClickListener;
import app.signup.ResendOtpCountdownTimer;
import app.api.ApiClient;
import com.facebook.appevents.AppEventsLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Verify extends AppCompatActivity {

    public Context context;
    public FirebaseAnalytics analytics;
    public AppEventsLogger eventsLogger;

    public EditText otpInput;
    public Button submitButton;

    public ProgressBar progressBar;

    public TextView messageText;
    public TextView counterText;
    public TextView resendText;

    public SharedPreferences preferences;

    public String verificationThrough;
    public String contact;
    public String email;

    /**
     * Only onTextChanged acts; it reads otpInput instead of s, which holds the same text. Example:
     * "12345" keeps submit disabled, while "123456" or " 123456 " enables it after trimming.
     */
    public TextWatcher otpWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // DO NOTHING
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String code = otpInput.getText().toString().trim();
            submitButton.setEnabled(!code.isEmpty() && (code.length() == 6));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.textcolor_white));
        }

        context = this;
        eventsLogger = AppEventsLogger.newLogger(context);
        analytics = FirebaseAnalytics.getInstance(context);

        preferences = getSharedPreferences("AccountSetupPref", MODE_PRIVATE);
        contact = preferences.getString("contact", "");
        email = preferences.getString("email", "");
        verificationThrough = preferences.getString("verification_through", "");

        RelativeLayout relativeLayout = findViewById(R.id.rv_layout);

        progressBar = findViewById(R.id.progressBar);

        messageText = findViewById(R.id.tv_message);
        // With no saved contact the email message is shown; otherwise the mobile number message,
        // even if an email is saved too.
        if (contact.equals("")) {
            messageText.setText("A text message with an otp verification code has been sent to your email " + email);
        } else {
            messageText.setText("A text message with an otp verification code has been sent to your mobile number " + contact);
        }

        counterText = findViewById(R.id.tv_counter);

        resendText = findViewById(R.id.tv_resend);

        otpInput = findViewById(R.id.et_number);
        otpInput.addTextChangedListener(otpWatcher);

        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(new VerifyOtpClickListener(this));

        resendText.setOnClickListener(new ResendOtpClickListener(this));

        // Runs on each onCreate, so a recreated activity, such as after rotation, requests another
        // code.
        sendOtp();

        // 180 seconds times 1000 gives 180000 ms in total, with a tick every 1000 ms: three
        // minutes of one-second ticks.
        final int time = 180;
        new ResendOtpCountdownTimer(this, time * 1000, 1000).start();
    }

    public void sendOtp() {
        // The device's ANDROID_ID goes with the request as the device id.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An error response or a failed request replaces the sent-code message with a failure
        // message.
        ApiClient.getApiService().send_otp(contact, email, verificationThrough, deviceId).enqueue(new Callback<SendOTPModel>() {
            @Override
            public void onResponse(Call<SendOTPModel> call, Response<SendOTPModel> response) {
                // A successful HTTP response keeps the message set in onCreate; the response body
                // is not read.
                if (response.isSuccessful()) {
                } else {
                    messageText.setText("Could not send the verification code. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<SendOTPModel> call, Throwable t) {
                messageText.setText("Could not send the verification code. Please try again.");
            }
        });
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Study Hub");
        builder.setMessage("Are you sure you want to quit this step ?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Each answer logs an event to Firebase with a parameter naming the step and to
                // Facebook with no parameters.
                Bundle params = new Bundle();
                params.putString("fs_quit_app_yes", "Registration Method");
                analytics.logEvent("Quit_App_Yes", params);
                eventsLogger.logEvent("Quit_App_Yes", null);

                SharedPreferences sp = getSharedPreferences("AccountSetupPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                // Clears all of AccountSetupPref, including the contact, email and method read in
                // onCreate; commit writes before GetStarted starts.
                editor.clear();
                editor.commit();

                Intent intent = new Intent(Verify.this, GetStarted.class);
                startActivity(intent);
                // Removes this screen so back from GetStarted does not return to it.
                finish();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Bundle params = new Bundle();
                params.putString("fs_quit_app_no", "Registration Method");
                analytics.logEvent("Quit_App_No", params);
                eventsLogger.logEvent("Quit_App_No", null);

                dialog.dismiss();
            }
        });

        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Hides any leftover progress bar and shows submit again; whether submit is enabled stays
        // up to the text watcher.
        progressBar.setVisibility(View.GONE);
        submitButton.setVisibility(View.VISIBLE);
    }
}
