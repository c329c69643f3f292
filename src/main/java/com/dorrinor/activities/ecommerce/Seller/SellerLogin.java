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
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.Scope;

import f.h.g_2;
import f.h.m_2;
import f.h.n0.c0;
import f.h.o0.r;
import f.h.o0.t;
import f.h.q;
import f.m.a.c.b.a.f.c_2;
import f.m.a.c.b.a.f.d.f_2;
import f.m.a.c.f.m.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Random;

/**
 * Seller login screen with email/password, Google and Facebook sign-in; also receives Google
 * client connection failures through j.
 */
public class SellerLogin extends AppCompatActivity implements d_2.c_2 {
    /**
     * Request code for the Google sign-in result handled in onActivityResult.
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
    public g_2 callbackManager;
    public d_2 googleApiClient;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook callback manager first, and it acts only on its own
        // request codes.
        super.onActivityResult(requestCode, resultCode, data);
        ((f.h.n0.d_2) this.callbackManager).a(requestCode, resultCode, data);
        if (requestCode == SOCIAL_LOGIN) {
            c_2 signInResult = ((f_2) f.m.a.c.b.a.a_2.g).b(data);
            // A failed or cancelled Google sign-in falls through to the "Sign in cancel" toast.
            if (signInResult.a()) {
                GoogleSignInAccount account = signInResult.d;
                String gId = account.f_4;
                String gName = account.g;
                String gEmail = String.valueOf(account.h);
                // Random code from "DCS0" to "DCS9999"; repeats across users are possible.
                String gCode = "DCS" + new Random().nextInt(10000);
                this.progressBar.setVisibility(0);
                ApiClient.getService().sellerSocialLogin(gId, gName, gEmail, gCode).enqueue(new SocialLoginCallback(SellerLogin.this));
                return;
            }
            Toast.makeText(getApplicationContext(), "Sign in cancel", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Facebook initialization must run before the layout inflates its LoginButton.
        q.k(getApplicationContext());
        setContentView(R.layout.activity_seller_login);

        this.callbackManager = new f.h.n0.d_2();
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
                if (TextUtils.isEmpty(email)) {
                    SellerLogin.this.emailInput.setError("Email is required");
                    SellerLogin.this.emailInput.requestFocus();
                } else if (TextUtils.isEmpty(password)) {
                    SellerLogin.this.passwordInput.setError("Password is required");
                    SellerLogin.this.passwordInput.requestFocus();
                } else if (email.matches("[a-zA-Z0-9._-]+@gmail.com")) {
                    SellerLogin.this.progressBar.setVisibility(0);
                    ApiClient.getService().sellerLogin(SellerLogin.this.emailInput.getText().toString(), SellerLogin.this.passwordInput.getText().toString())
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
        // Sign-in options: the default options plus one extra scope
        GoogleSignInOptions defaults = GoogleSignInOptions.r;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaults, "null reference");
        // Copy of the default scopes so the shared defaults stay unchanged.
        HashSet<Scope> scopes = new HashSet<>(defaults.d);
        scopes.add(GoogleSignInOptions.n);
        // When both scopes are present the second is dropped, keeping only one of the pair.
        if (scopes.contains(GoogleSignInOptions.q)) {
            if (scopes.contains(GoogleSignInOptions.p)) {
                scopes.remove(GoogleSignInOptions.p);
            }
        }
        // Requests the extra scope only when the defaults ask for it and an account is set or
        // scopes are present.
        if (defaults.f_4 && (defaults.e == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.o);
        }
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), defaults.e, defaults.f_4,
                defaults.g, defaults.h, defaults.i, defaults.j, GoogleSignInOptions.Q0(defaults.k), defaults.l);
        d_2.a_2 builder = new d_2.a_2(this);
        // This activity acts as both lifecycle owner and connection failure listener for the
        // client.
        builder.c(this, this);
        builder.a(f.m.a.c.b.a.a_2.f_4, gso);
        this.googleApiClient = builder.b();
        this.googleButton = findViewById(R.id.google);
        this.googleButton.setOnClickListener(new SellerLoginPickerClickListener(SellerLogin.this));
        LoginButton loginButton = findViewById(R.id.facebook);
        loginButton.setReadPermissions(Arrays.asList("public_profile", "email", "user_birthday"));
        // Registers the Facebook login callback with the callback manager
        SellerLoginListenerHolder facebookCallback = new SellerLoginListenerHolder(SellerLogin.this);
        t loginManager = loginButton.getLoginManager();
        Objects.requireNonNull(loginManager);
        // Only the factory callback manager type can register login callbacks; any other type is
        // rejected.
        if (!(this.callbackManager instanceof f.h.n0.d_2)) {
            throw new m_2("Unexpected CallbackManager, please use the provided Factory.");
        }
        f.h.n0.d_2 managerImpl = (f.h.n0.d_2) this.callbackManager;
        int loginRequestCode = f.h.n0.d_2.b_2.Login.f();
        r loginCallback = new r(loginManager, facebookCallback);
        Objects.requireNonNull(managerImpl);
        c0.c(loginCallback, "callback");
        // Ties the Facebook login request code to the callback so onActivityResult can reach
        // facebookCallback.
        managerImpl.a.put(loginRequestCode, loginCallback);
    }

    @Override
    public void j(f.m.a.c.f.b_2 result) {
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(SellerLogin.this, MainActivity.class);
        // Clears back to an existing MainActivity rather than returning to the previous screen.
        intent.addFlags(67108864);
        startActivity(intent);
        finish();
    }


}
