/*
 * A tap on the button checks the e-mail field and, when it holds text, posts the address together
 * with the current Firebase token, leaving the progress bar visible while the request is out.
 */
package com.dorrinor.activities.learning.Tutor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrinor.R;
import com.google.firebase.iid.FirebaseInstanceId;

import app.api.ApiClient;
import app.tutor.callbacks.ForgotPasswordResponseCallback;

/**
 * Sends a tutor's password-reset request for an e-mail, with the device's push token;
 * ForgotPasswordResponseCallback shows the answer.
 */
public class TutorForgotPassword extends AppCompatActivity {

    public EditText emailInput;
    public Button forgotButton;
    public ProgressBar progressBar;
    public View layout;

    /**
     * Makes the toolbar's up arrow act like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_forgot_password);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        emailInput = findViewById(R.id.et_email);
        forgotButton = findViewById(R.id.btn_forgot);
        progressBar = findViewById(R.id.progress);
        layout = findViewById(R.id.rv_layout);

        forgotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked; any non-empty text is sent exactly as typed.
                if (TextUtils.isEmpty(emailInput.getText().toString())) {
                    emailInput.setError("Email is required");
                    emailInput.requestFocus();
                } else {
                    String email = emailInput.getText().toString();
                    // Read at tap time; FirebaseInstanceId.getToken returns null when no token has
                    // been issued yet, and the value is passed on either way.
                    String token = FirebaseInstanceId.getInstance().getToken();

                    // This class only shows the progress bar; hiding it is left to the response
                    // callback.
                    progressBar.setVisibility(View.VISIBLE);
                    ApiClient.getApiService().forgotTutorPassword(email, token).enqueue(new ForgotPasswordResponseCallback(TutorForgotPassword.this));
                }
            }
        });
    }
}
