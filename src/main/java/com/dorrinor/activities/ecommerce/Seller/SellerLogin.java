/*
 * Signs a seller in by one of three routes. The email button checks the fields and, when the
 * address fits the accepted pattern, enqueues sellerLogIn with SellerLoginCallback. A result
 * carrying request code SOCIAL_LOGIN is read as a Google sign-in result, and its account is sent
 * to sellerSocialAuth. The Facebook LoginButton reports through callbackManager to
 * SellerLoginListenerHolder. Every activity result passes through callbackManager first, and
 * onCreate creates it before any result can arrive. The progress bar is shown before each network
 * call, and the callbacks receive this activity.
 */
package com.dorrinor.activities.ecommerce.Seller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;
import app.seller.callbacks.SellerLoginCallback;
import app.seller.callbacks.SellerLoginListenerHolder;
import app.seller.callbacks.SellerLoginPickerClickListener;
import app.seller.callbacks.SocialLoginCallback;

import com.dorrinor.R;
import com.dorrinor.activities.MainActivity;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Arrays;
import java.util.Random;

/**
 * Seller login screen with email/password, Google and Facebook sign-in; also receives Google
 * client connection failures through onConnectionFailed.
 */
public class SellerLogin extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * The request code that onActivityResult treats as a Google sign-in result.
     */
    private static final int SOCIAL_LOGIN = 1;
    public RelativeLayout rootLayout;
    public Context context;
    public EditText emailInput;
    public EditText passwordInput;
    public Button loginButton;
    public TextView forgotText;
    public TextView signupText;
    public ProgressBar progressBar;
    public SignInButton googleButton;
    public CallbackManager callbackManager;
    public GoogleApiClient googleApiClient;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded for every request code, so the Facebook button's result reaches the callback
        // registered in onCreate.
        this.callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SOCIAL_LOGIN) {
            GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // Any unsuccessful result, not only a cancellation, ends in the "Sign in cancel"
            // toast.
            if (signInResult.isSuccess()) {
                GoogleSignInAccount account = signInResult.getSignInAccount();
                String gEmail = account.getEmail();
                String gName = account.getDisplayName();
                // String.valueOf turns a missing photo URL into the text "null" rather than a null
                // argument.
                String gPhotoUrl = String.valueOf(account.getPhotoUrl());
                // nextInt(10000) yields 0–9999, so the code is "DCS" followed by one to four
                // unpadded digits, e.g. 7 gives "DCS7". Two sign-ins can draw the same code.
                String gCode = "DCS" + new Random().nextInt(10000);
                this.progressBar.setVisibility(View.VISIBLE);
                ApiClient.getService().sellerSocialAuth(gEmail, gName, gPhotoUrl, gCode).enqueue(new SocialLoginCallback(SellerLogin.this));
                // Returning here skips the failure toast.
                return;
            }
            Toast.makeText(getApplicationContext(), "Sign in cancel", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialized before setContentView inflates the layout that holds the Facebook
        // LoginButton.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_seller_login);

        this.callbackManager = CallbackManager.Factory.create();
        this.context = SellerLogin.this;
        PreferenceManager.getDefaultSharedPreferences(this);
        this.emailInput = findViewById(R.id.et_email);
        this.passwordInput = findViewById(R.id.et_password);
        this.loginButton = findViewById(R.id.btn_login);
        this.rootLayout = findViewById(R.id.rv_layout);
        this.progressBar = findViewById(R.id.progress);
        this.signupText = findViewById(R.id.tv_signup);
        this.forgotText = findViewById(R.id.tv_forgot);
        this.loginButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String email = SellerLogin.this.emailInput.getText().toString();
                String password = SellerLogin.this.passwordInput.getText().toString();
                // Checks run in order: empty email, then empty password, then the pattern. Only
                // the first failing check sets an error and takes focus.
                if (TextUtils.isEmpty(email)) {
                    SellerLogin.this.emailInput.setError("Email is required");
                    SellerLogin.this.emailInput.requestFocus();
                } else if (TextUtils.isEmpty(password)) {
                    SellerLogin.this.passwordInput.setError("Password is required");
                    SellerLogin.this.passwordInput.requestFocus();
                } else if (email.matches("[a-zA-Z0-9._-]+@gmail.com")) {
                    SellerLogin.this.progressBar.setVisibility(View.VISIBLE);
                    // The fields are read again here and give the same values as email and
                    // password above.
                    ApiClient.getService().sellerLogIn(SellerLogin.this.emailInput.getText().toString(), SellerLogin.this.passwordInput.getText().toString())
                            .enqueue(new SellerLoginCallback(SellerLogin.this));
                } else {
                    SellerLogin.this.emailInput.setError("Invalid Email");
                    SellerLogin.this.emailInput.requestFocus();
                }


            }
        });
        this.signupText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SellerLogin.this, SellerSignup.class);
                SellerLogin.this.startActivity(intent);
            }
        });
        this.forgotText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SellerLogin.this, SellerForgotPassword.class);
                SellerLogin.this.startActivity(intent);
            }
        });
        // Sign-in options: the default options plus the e-mail address
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        // Auto-manage connects and disconnects the client with this activity's lifecycle and
        // reports failures to this activity's onConnectionFailed.
        builder.enableAutoManage(this, this);
        builder.addApi(Auth.GOOGLE_SIGN_IN_API, gso);
        this.googleApiClient = builder.build();
        this.googleButton = findViewById(R.id.google);
        // The listener receives this activity, whose googleApiClient it can use.
        this.googleButton.setOnClickListener(new SellerLoginPickerClickListener(SellerLogin.this));
        LoginButton facebookButton = findViewById(R.id.facebook);
        // These read permissions are requested when the Facebook login starts.
        facebookButton.setReadPermissions(Arrays.asList("public_profile", "email", "user_birthday"));
        // Registers the Facebook login callback with the callback manager
        SellerLoginListenerHolder facebookCallback = new SellerLoginListenerHolder(SellerLogin.this);
        facebookButton.registerCallback(this.callbackManager, facebookCallback);
    }

    /**
     * Connection failures from the auto-managed client end here, and nothing further is done.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }

    @Override
    public void onBackPressed() {
        // Back always goes to MainActivity, reusing an existing instance and clearing the screens
        // above it, then finishes this screen.
        Intent intent = new Intent(SellerLogin.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


}
