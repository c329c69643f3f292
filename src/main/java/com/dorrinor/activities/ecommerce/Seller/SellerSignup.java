/*
 * Collects a new seller's name, email, contact and password, checks them on the device, and sends
 * a registration request. The signup click validates the fields in a fixed order and stops at the
 * first problem, either marking that field or showing a snackbar. Only when every check passes
 * does it show the progress bar and enqueue the request; SellerSignupCallback, given this
 * activity, handles the reply. Taps on the terms text go to SellerSignupClickListener, and the
 * login link switches to SellerLogin.
 */
package com.dorrinor.activities.ecommerce.Seller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.google.android.material.snackbar.Snackbar;

import app.seller.callbacks.SellerSignupClickListener;
import app.seller.callbacks.SellerSignupCallback;
import app.api.ApiClient;

import java.util.Random;

public class SellerSignup extends AppCompatActivity {

    public EditText nameInput,emailInput,contactInput,passwordInput,confirmPasswordInput;
    public ProgressBar progressBar;
    public Button signupButton;
    public RelativeLayout rootLayout;
    public CheckBox termsCheckBox;
    public TextView termsText,loginLink;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_registration);

        //Getting Id for all elements
        nameInput = findViewById(R.id.et_name);
        emailInput = findViewById(R.id.et_email);
        contactInput = findViewById(R.id.et_contact);
        passwordInput = findViewById(R.id.et_password);
        confirmPasswordInput = findViewById(R.id.et_cpassword);
        signupButton = findViewById(R.id.btn_signup);
        rootLayout = findViewById(R.id.rv_layout);
        progressBar = findViewById(R.id.progressBar);
        loginLink = findViewById(R.id.tv_login);
        termsCheckBox = findViewById(R.id.check);
        termsText = findViewById(R.id.tv_condition);

        termsText.setOnClickListener(new SellerSignupClickListener(this));

        signupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Initialise all GetData
                String name = nameInput.getText().toString();
                String email = emailInput.getText().toString();
                String contact = contactInput.getText().toString();
                String password = passwordInput.getText().toString();
                String cpass = confirmPasswordInput.getText().toString();

                //Creating the Reference ID
                Random random = new Random();
                // nextInt(10000) yields 0 to 9999 with no padding, so ids run from "DCSELL0" to
                // "DCSELL9999", e.g. "DCSELL42". A new one is drawn on each tap, even when
                // validation then fails.
                String referenceId = "DCSELL" + random.nextInt(10000);


                //Checking the empty elements and getting error messge
                if (TextUtils.isEmpty(name)) {
                    nameInput.setError("Name is required");
                    nameInput.requestFocus();
                }
                else if (TextUtils.isEmpty(email)) {
                    emailInput.setError("Email is required");
                    emailInput.requestFocus();
                }
                else if (TextUtils.isEmpty(contact)) {
                    contactInput.setError("Contact is required");
                    contactInput.requestFocus();
                }
                else if (TextUtils.isEmpty(password)) {
                    passwordInput.setError("Password is required");
                    passwordInput.requestFocus();
                }
                else if (TextUtils.isEmpty(cpass)) {
                    confirmPasswordInput.setError("Confirm Password is required");
                    confirmPasswordInput.requestFocus();
                }
                else if (!email.matches("[a-zA-Z0-9._-]+@gmail.com"))
                {
                    emailInput.setError("Invalid Email");
                    emailInput.requestFocus();
                }else if (!password.equals(cpass))
                {
                    // A mismatch is reported only in a snackbar; neither password field is marked
                    // or focused.
                    Snackbar.make(rootLayout, "Password and confirm password is not match", Snackbar.LENGTH_LONG).show();
                }
                else if (!termsCheckBox.isChecked())
                {
                    Snackbar.make(rootLayout, "Read and Agree with our Terms and Conditions", Snackbar.LENGTH_LONG).show();

                }else {

                    //Register Data through API
                    /*Show the loading for user*/
                    progressBar.setVisibility(View.VISIBLE);

                    // Reads the fields again rather than using the local copies taken above;
                    // within this same click they hold the same text.
                    ApiClient.getApiService().sellerRegistration(nameInput.getText().toString(), emailInput.getText().toString(), contactInput.getText().toString(), passwordInput.getText().toString(),referenceId)
                            .enqueue(new SellerSignupCallback(SellerSignup.this));
                }
            }
        });

        //Go to Seller Login Class
        loginLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish removes the signup screen, so Back from the login screen does not return
                // here.
                Intent intent = new Intent(SellerSignup.this, SellerLogin.class);
                startActivity(intent);
                finish();
            }
        });

    }
}
