/*
 * Registers a new tutor account. onCreate binds the form views, then the sign-up click handler
 * reads the six text fields, checks them one by one and, once every check passes and the terms box
 * is ticked, builds a random referral code, reads the device's Firebase messaging token and queues
 * the registration request. The outcome of that request is handled by TutorRegisterCallback, which
 * receives this activity. The other click handlers open the privacy policy or the tutor login
 * screen.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;

import app.api.ApiClient;
import app.tutor.callbacks.PrivacyPolicyClickListener;
import app.tutor.callbacks.TutorRegisterCallback;

import java.util.Random;

public class TutorRegistration extends AppCompatActivity{

    /**
     * These views are public fields, so code that is handed this activity, such as the click and
     * request callbacks created with it below, can reach them.
     */
    public Button signUpButton;
    public TextView loginLabel, conditionLabel;
    public ProgressBar progressBar;
    public RelativeLayout rootLayout;

    public EditText nameInput, emailInput, contactInput, passwordInput,
            confirmPasswordInput, studentCountInput;

    public CheckBox termsCheckBox;

    public FirebaseAnalytics analytics;

    // Up navigation is handled like the back button
    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /**
     * Sends the back press through the dispatcher, so any registered OnBackPressedCallback gets it
     * before the default finish.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_registration);
        // Shows the up arrow in the action bar; tapping it reaches onSupportNavigateUp above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        analytics = FirebaseAnalytics.getInstance(this);

                nameInput = findViewById(R.id.et_name);
                emailInput = findViewById(R.id.et_email);
                contactInput = findViewById(R.id.et_contact);
                passwordInput = findViewById(R.id.et_password);
                confirmPasswordInput = findViewById(R.id.et_cpassword);
                TextInputLayout mt_student = findViewById(R.id.mt_no_of_students);
                Spinner tutor_want_to = findViewById(R.id.tutor_want_to);
                studentCountInput = findViewById(R.id.tutor_no_of_students);
                signUpButton = findViewById(R.id.btn_signup);
                rootLayout = findViewById(R.id.rv_layout);
                progressBar = findViewById(R.id.progressBar);
                loginLabel = findViewById(R.id.tv_login);
                termsCheckBox = findViewById(R.id.check);
                conditionLabel = findViewById(R.id.tv_condition);

                // The listener is given the activity so it can start the policy screen from this
                // context.
                conditionLabel.setOnClickListener(new PrivacyPolicyClickListener(this));

                // The checks run top to bottom and stop at the first failure, so one tap marks at
                // most one field with an error and moves focus there; nothing is sent until every
                // branch before the final one has passed.
                signUpButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String name = nameInput.getText().toString();
                        String email = emailInput.getText().toString();
                        String contact = contactInput.getText().toString();
                        String password = passwordInput.getText().toString();
                        String cPassword = confirmPasswordInput.getText().toString();
                        String noOfStudent = studentCountInput.getText().toString();

                        if (TextUtils.isEmpty(name)){
                            nameInput.setError("Name is required");
                            nameInput.requestFocus();
                        } else if (TextUtils.isEmpty(email) || TextUtils.isEmpty(email)){
                            emailInput.setError("Email is required");
                            emailInput.requestFocus();
                        } else if (!email.matches("[a-zA-Z0-9._-]+@gmail.com")){
                            emailInput.setError("Invalid Email");
                            emailInput.requestFocus();
                        } else if (TextUtils.isEmpty(contact)){
                            contactInput.setError("Contact is required");
                            contactInput.requestFocus();
                        } else if (contact.length()<10 || contact.length()>10){
                            contactInput.setError("Invalid Contact");
                            contactInput.requestFocus();
                        }else if (TextUtils.isEmpty(password)){
                            passwordInput.setError("Password is required");
                            passwordInput.requestFocus();
                        } else if (TextUtils.isEmpty(cPassword)){
                            confirmPasswordInput.setError("Confirm Password is required");
                            confirmPasswordInput.requestFocus();
                        }else if (password.equals(cPassword)){
                            if (termsCheckBox.isChecked()){

                                Random rand = new Random();
                                // The value lies in 0 to 9999 and follows the "DCT" prefix;
                                // nothing here checks whether that code is already in use.
                                int randomNumber = rand.nextInt(10000);
                                String codePrefix = "DCT";
                                // No zero padding is added, so a draw of 42 gives "DCT42" and a
                                // draw of 9999 gives "DCT9999"; codes range from four to seven
                                // characters.
                                String referralCode = codePrefix + randomNumber;

                                // The token is read synchronously and sent as the last argument of
                                // the request.
                                String token = FirebaseInstanceId.getInstance().getToken();

                                // The progress bar is shown first because enqueue returns at once
                                // and the reply arrives later in TutorRegisterCallback.
                                progressBar.setVisibility(View.VISIBLE);
                                // The values are read again from the fields rather than from the
                                // locals above, which hold the same text here; the two arguments
                                // after the contact are empty strings, and the student count is
                                // sent without any check.
                                ApiClient.getInstance().tutorRegistration(nameInput.getText().toString(),
                                        emailInput.getText().toString(),contactInput.getText().toString(),
                                        "","",studentCountInput.getText().toString(),
                                        passwordInput.getText().toString(), referralCode,
                                        token)
                                        .enqueue(new TutorRegisterCallback(TutorRegistration.this));
                            } else {
                                Snackbar.make(rootLayout, "Read and Agree with our Terms and Conditions",
                                        Snackbar.LENGTH_LONG).show();
                            }
                        } else {
                            Snackbar.make(rootLayout, "Password and confirm password is not match",
                                    Snackbar.LENGTH_LONG).show();
                        }
                    }
                });

                // Starts the login screen without finishing this one, so back returns to the
                // registration form.
                loginLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TutorRegistration.this, TutorLogin.class);
                        startActivity(intent);
                    }
                });

    }



}
