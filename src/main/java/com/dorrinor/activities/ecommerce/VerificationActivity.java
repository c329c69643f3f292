package com.dorrinor.activities.ecommerce;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import app.ecommerce.callbacks.CartRedirectListener;

import java.util.concurrent.TimeUnit;

/**
 * Verifies the phone number typed on LoginActivity (extra "contact") with the phone sign-in
 * service: a code is sent, the user types it, and a successful sign-in opens the cart through
 * CartRedirectListener.
 */
public class VerificationActivity extends AppCompatActivity {

  public String phoneNumber;

  /**
   * Null until onCodeSent; the verify button will not build a credential before then.
   */
  public String verificationId;

  public FirebaseAuth auth;

  public TextView numberText;

  public EditText codeInput;

  public Button verifyButton;

  public ProgressBar progressBar;

  public RelativeLayout rootLayout;

  /**
   * Receives the state of the phone verification started in onCreate.
   */
  public VerificationActivityHelper callbacks = new VerificationActivityHelper() {
    @Override
    public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
      super.onCodeSent(id, token);
      // The id is needed to turn the typed code into a credential.
      verificationId = id;
      progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential credential) {
      // The service may read the code itself; it is shown and used at once.
      String code = credential.getSmsCode();
      if (code != null) {
        codeInput.setText(code);
      }
      // Automatic completion signs in without a tap on the verify button.
      signInWithCredential(credential);
    }

    @Override
    public void onVerificationFailed(FirebaseException e) {
      // Hidden so the user can read the message; a new code can only be requested by opening this
      // screen again.
      progressBar.setVisibility(View.GONE);
      Snackbar.make(rootLayout, "Verification failed", Snackbar.LENGTH_LONG).show();
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_verification);

    //toolbar
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);

    //receive
    Bundle receiveBundle = getIntent().getExtras();
    this.phoneNumber = receiveBundle.getString("contact");

    this.auth = FirebaseAuth.getInstance();

    //component
    this.rootLayout = findViewById(R.id.rv_layout);
    this.numberText = findViewById(R.id.tv_number);
    this.codeInput = findViewById(R.id.et_code);
    this.verifyButton = findViewById(R.id.btn_verify);
    this.progressBar = findViewById(R.id.progressBar);

    // LoginActivity accepts ten digits without the country code.
    this.numberText.setText("+91 " + phoneNumber);

    //send the code
    this.progressBar.setVisibility(View.VISIBLE);
    // The number gets the +91 prefix with no space; the request times out after 60 seconds, and
    // passing this activity ties the callbacks to its lifecycle.
    PhoneAuthProvider.getInstance().verifyPhoneNumber("+91" + phoneNumber, 60, TimeUnit.SECONDS,
            this, callbacks);

    //verify the typed code
    this.verifyButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String code = codeInput.getText().toString().trim();
        // Codes shorter than six characters are rejected here; longer ones are passed on for the
        // service to check.
        if (TextUtils.isEmpty(code) || code.length() < 6) {
          codeInput.setError("Enter code...");
          codeInput.requestFocus();
        } else if (verificationId == null) {
          Snackbar.make(rootLayout, "Please wait for the code", Snackbar.LENGTH_LONG).show();
        } else {
          PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
          signInWithCredential(credential);
        }
      }
    });
  }

  /**
   * Signs in with the credential; CartRedirectListener opens the cart when it succeeds.
   */
  public void signInWithCredential(PhoneAuthCredential credential) {
    this.progressBar.setVisibility(View.VISIBLE);
    // Passing this activity ties the completion listener to it, so the listener is removed if the
    // activity stops first.
    this.auth.signInWithCredential(credential).addOnCompleteListener(this, new CartRedirectListener(this));
  }

  @Override
  public boolean onSupportNavigateUp() {
    getOnBackPressedDispatcher().onBackPressed();
    return true;
  }

  @Override
  public void onBackPressed() {
    // With no callbacks registered, the dispatcher falls back to the default behavior and closes
    // the screen.
    getOnBackPressedDispatcher().onBackPressed();
  }
}
