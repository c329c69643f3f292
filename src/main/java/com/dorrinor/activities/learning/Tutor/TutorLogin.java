package com.dorrinor.activities.learning.Tutor;

import android.accounts.Account;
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

import com.dorrinor.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.tutor.callbacks.GoogleSignInClick;
import app.tutor.callbacks.LoginResponseCallback;
import app.tutor.callbacks.OpenAccountSetupClick;
import app.tutor.callbacks.SocialLoginResponseCallback;
import app.api.ApiClient;
import f.h.g_2;
import f.m.a.c.b.a.f.c_2;
import f.m.a.c.b.a.f.d.f_2;
import f.m.a.c.f.m.d_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

public class TutorLogin extends AppCompatActivity implements d_2.c_2 {
    public EditText etEmail;
    public EditText etPassword;
    public Button loginButton;
    public RelativeLayout rootLayout;
    public ProgressBar progressBar;
    public TextView signupText;
    public TextView forgotText;
    public SharedPreferences prefs;
    public LinearLayout tourLayout;
    public d_2 googleApiClient;
    public g_2 callbackManager;
    public SignInButton googleSignInButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_login);
        callbackManager = new f.h.n0.d_2();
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
                        ApiClient.getApiService().tutorLogin(etEmail.getText()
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
        // Sign-in options built on top of the default sign-in configuration
        GoogleSignInOptions defaultSignIn = GoogleSignInOptions.r;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaultSignIn, "null reference");
        HashSet<Scope> scopes = new HashSet<>(defaultSignIn.d);
        boolean serverAuthCodeRequested = defaultSignIn.g;
        boolean forceCodeForRefreshToken = defaultSignIn.h;
        boolean idTokenRequested = defaultSignIn.f_4;
        String serverClientId = defaultSignIn.i;
        Account account = defaultSignIn.e;
        String hostedDomain = defaultSignIn.j;
        Map<Integer, f.m.a.c.b.a.f.d.a_2> extensions = GoogleSignInOptions.Q0(defaultSignIn.k);
        String logSessionId = defaultSignIn.l;
        scopes.add(GoogleSignInOptions.n);
        if (scopes.contains(GoogleSignInOptions.q)) {
            Scope redundantScope = GoogleSignInOptions.p;
            if (scopes.contains(redundantScope)) {
                scopes.remove(redundantScope);
            }
        }
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.o);
        }
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested,
                serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions,
                logSessionId);
        d_2.a_2 builder = new d_2.a_2(TutorLogin.this);
        builder.c(TutorLogin.this, TutorLogin.this);
        builder.a(f.m.a.c.b.a.a_2.f_4, gso);
        googleApiClient = builder.b();
        googleSignInButton = findViewById(R.id.google);
        googleSignInButton.setOnClickListener(new GoogleSignInClick(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((f.h.n0.d_2) callbackManager).a(requestCode, resultCode, data);
        if (requestCode == 1) {
            c_2 result = ((f_2) f.m.a.c.b.a.a_2.g).b(data);
            if (result.a()) {
                GoogleSignInAccount acct = result.d;
                String idToken = acct.f_4;
                String userId = acct.g;
                String accountId = String.valueOf(acct.h);
                String type = "DCT";
                int max = 10000;
                Random random = new Random();
                int token = random.nextInt(max);
                String authToken = type + token;
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getApiService().tutorGoogleLogin(idToken, userId, accountId, authToken)
                        .enqueue(new SocialLoginResponseCallback(this));

            } else {
                Toast.makeText(getApplicationContext(),
                        "Sign in cancel", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void j(f.m.a.c.f.b_2 connectionResult) {

    }
}
