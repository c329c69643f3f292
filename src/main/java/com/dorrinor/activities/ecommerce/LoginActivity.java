/*
 * Takes a phone number and, when it is exactly ten digits, shows a progress bar and runs
 * OpenVerificationRunnable with this activity after 1.5 seconds; otherwise a snackbar asks for the
 * number. The last entered text is kept in phoneNumber whether or not it passes.
 */
package com.dorrinor.activities.ecommerce;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.google.android.material.snackbar.Snackbar;

import app.ecommerce.callbacks.OpenVerificationRunnable;

public class LoginActivity extends AppCompatActivity {

  public String phoneNumber;

  public Button loginButton;

  public EditText phoneInput;

  public ProgressBar progressBar;

  public RelativeLayout rootLayout;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_login);

    //toolbar
    this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    this.getSupportActionBar().setDisplayShowHomeEnabled(true);

    //component
    this.loginButton = this.findViewById(R.id.btn_login);
    this.rootLayout = this.findViewById(R.id.rv_layout);
    this.phoneInput = this.findViewById(R.id.et_number);
    this.progressBar = this.findViewById(R.id.progressBar);

    //on login click
    this.loginButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        phoneNumber = phoneInput.getText().toString();
        // matches requires the whole string to fit the pattern, so "9876543210" passes, while
        // "+919876543210", spaces or nine digits fail.
        if (phoneNumber.matches("[0-9]{10}")) {
          progressBar.setVisibility(View.VISIBLE);
          // A new Handler on the UI thread's looper posts the runnable after 1500 ms; nothing here
          // hides the progress bar again.
          Handler handler = new Handler();
          handler.postDelayed(new OpenVerificationRunnable(LoginActivity.this), 1500);
        } else {
          Snackbar.make(rootLayout, "Number is required", Snackbar.LENGTH_LONG).show();

        }
      }
    });
  }

  @Override
  public boolean onSupportNavigateUp() {
    getOnBackPressedDispatcher().onBackPressed();
    return true;
  }

  @Override
  public void onBackPressed() {
    getOnBackPressedDispatcher().onBackPressed();
  }
}
