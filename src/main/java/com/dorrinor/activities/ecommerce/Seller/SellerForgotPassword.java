/*
 * Lets a seller request a password reset by email. Send checks that the field is non-empty, shows
 * the progress bar and enqueues forgotSellerPassword with the entered text. ForgotPasswordCallback
 * receives this activity for the response.
 */
package com.dorrinor.activities.ecommerce.Seller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;
import app.seller.callbacks.ForgotPasswordCallback;

import com.dorrinor.R;

public class SellerForgotPassword extends AppCompatActivity {
    public RelativeLayout rootLayout;
    public EditText emailInput;
    public Button forgotButton;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_forgot_password);

        this.emailInput = findViewById(R.id.et_email);
        this.forgotButton = findViewById(R.id.btn_forgot);
        this.progressBar = findViewById(R.id.progress);
        this.rootLayout = findViewById(R.id.rv_layout);

        this.forgotButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The text is not trimmed, so a field holding only spaces passes the check below
                // and is sent as it is.
                String email = SellerForgotPassword.this.emailInput.getText().toString();
                if (TextUtils.isEmpty(SellerForgotPassword.this.emailInput.getText().toString())) {
                    SellerForgotPassword.this.emailInput.setError("Email is required");
                    SellerForgotPassword.this.emailInput.requestFocus();
                    // Returning here leaves the progress bar hidden and sends no request.
                    return;
                }
                // ForgotPasswordCallback receives this activity and can hide
                // the progress bar again.
                SellerForgotPassword.this.progressBar.setVisibility(View.VISIBLE);
                // Each tap that passes the check enqueues another request, because the button
                // stays enabled.
                ApiClient.getService().forgotSellerPassword(email).enqueue(new ForgotPasswordCallback(SellerForgotPassword.this));
            }
        });
    }

}
