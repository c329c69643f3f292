/*
 * Signs a tutor in either with an email and password sent to the login API, or through Google
 * Sign-In, whose account details go to a social-auth API. onCreate wires the form and the links to
 * registration, password reset and account setup. It also builds a Google API client tied to this
 * activity's lifecycle. The Google button and the tour layout use listener objects built with this
 * activity. onActivityResult picks up the Google result and starts the social-auth request. The
 * progress bar is shown before each request is enqueued.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.NonNull;

import com.dorrinor.R;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.tutor.callbacks.GoogleSignInClick;
import app.tutor.callbacks.LoginResponseCallback;
import app.tutor.callbacks.OpenAccountSetupClick;
import app.tutor.callbacks.SocialLoginResponseCallback;
import app.api.ApiClient;

import java.util.Random;

public class TutorLogin extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {
    public EditText etEmail;
    public EditText etPassword;
    public Button loginButton;
    public RelativeLayout rootLayout;
    public ProgressBar progressBar;
    public TextView signupText;
    public TextView forgotText;
    public SharedPreferences prefs;
    public LinearLayout tourLayout;
    public GoogleApiClient googleApiClient;
    /**
     * Created first in onCreate so that onActivityResult can forward every result to it, not only
     * the Google one.
     */
    public CallbackManager callbackManager;
    public SignInButton googleSignInButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_login);
        callbackManager = CallbackManager.Factory.create();
        prefs = getSharedPreferences("AccountSetupPref", MODE_PRIVATE);
        FirebaseAnalytics.getInstance(this);
        etEmail = findViewById(R.id.et_email);
        etPassword = findViewById(R.id.et_password);
        loginButton = findViewById(R.id.btn_login);
        rootLayout = findViewById(R.id.rv_layout);
        progressBar = findViewById(R.id.progress);
        signupText = findViewById(R.id.tv_signup);
        forgotText = findViewById(R.id.tv_forgot);
        tourLayout = findViewById(R.id.ll_tour);
        tourLayout.setOnClickListener(new OpenAccountSetupClick(this));
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = etEmail.getText().toString();
                String password = etPassword.getText().toString();
                // The checks run in order and stop at the first problem: an empty email is
                // reported before an empty password, and the pattern is tested only when both
                // fields are filled.
                if (TextUtils.isEmpty(email)) {
                    etEmail.setError("Email is required");
                    etEmail.requestFocus();
                } else if (TextUtils.isEmpty(password)) {
                    etPassword.setError("Password is required");
                    etPassword.requestFocus();
                } else {
                    boolean hasGmail = email.matches("[a-zA-Z0-9._-]+@gmail.com");
                    if (hasGmail) {
                        progressBar.setVisibility(View.VISIBLE);
                        // Sends the entered email and password; LoginResponseCallback is built
                        // with this activity and receives the response.
                        ApiClient.getApiService().tutorLogIn(etEmail.getText()
                                .toString(), etPassword.getText().toString())
                                .enqueue(new LoginResponseCallback(TutorLogin.this));
                    } else {
                        etEmail.setError("Invalid Email");
                        etEmail.requestFocus();
                    }
                }
            }
        });
        signupText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TutorLogin.this, TutorRegistration.class);
                startActivity(intent);
            }
        });
        forgotText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TutorLogin.this, TutorForgotPassword.class);
                startActivity(intent);
            }
        });
        // Sign-in options built on top of the default sign-in configuration, with the e-mail
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(TutorLogin.this);
        // Auto-manage connects and disconnects the client along with this activity's lifecycle and
        // reports connection failures to onConnectionFailed below.
        builder.enableAutoManage(TutorLogin.this, TutorLogin.this);
        builder.addApi(Auth.GOOGLE_SIGN_IN_API, gso);
        googleApiClient = builder.build();
        googleSignInButton = findViewById(R.id.google);
        googleSignInButton.setOnClickListener(new GoogleSignInClick(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is handled as the Google Sign-In result; results with other codes only
        // reach the callback manager above.
        if (requestCode == 1) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {
                GoogleSignInAccount acct = result.getSignInAccount();
                String email = acct.getEmail();
                String name = acct.getDisplayName();
                // String.valueOf turns a missing photo URI into the text "null" rather than
                // passing a null argument on.
                String photoUrl = String.valueOf(acct.getPhotoUrl());
                String codePrefix = "DCT";
                int max = 10000;
                Random random = new Random();
                int randomNumber = random.nextInt(max);
                // The referral code is the prefix plus a number from 0 to 9999 with no padding: a
                // draw of 42 gives "DCT42", and 9999 gives "DCT9999".
                String referralCode = codePrefix + randomNumber;
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getApiService().tutorSocialAuth(email, name, photoUrl, referralCode)
                        .enqueue(new SocialLoginResponseCallback(this));

            } else {
                // Any unsuccessful result, including the user backing out of the chooser, shows
                // this same toast.
                Toast.makeText(getApplicationContext(),
                        "Sign in cancel", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Connection failures from the auto-managed client arrive here and are not acted on.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
