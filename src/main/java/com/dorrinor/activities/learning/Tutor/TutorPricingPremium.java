/*
 * Takes payment for a premium tutor package through the Razorpay checkout, using the package,
 * validity and price from the launching intent's extras. onCreate opens the checkout right away.
 * The checkout then reports back through onPaymentSuccess or onPaymentError from
 * PaymentResultListener. A success records the purchase with the transaction API. An error shows
 * the failure image and a button leading back to the pricing screen.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import app.tutor.callbacks.PremiumPaymentResponseCallback;
import app.api.ApiClient;

import org.json.JSONObject;

public class TutorPricingPremium extends AppCompatActivity implements PaymentResultListener {
    /**
     * Filled from the intent extras in onCreate and reused in onPaymentSuccess, so they must be
     * set before the checkout reports a result.
     */
    public String tutorId, packageName, validity, price;
    public ProgressBar progressBar;
    public ImageView paymentSuccessImage, paymentFailedImage;
    public Button successButton, failedButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_pricing_premium);
        setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        RelativeLayout rootLayout = findViewById(R.id.rv_layout);
        paymentSuccessImage = findViewById(R.id.payment_success);
        paymentFailedImage = findViewById(R.id.payment_failed);
        failedButton = findViewById(R.id.btn_failed);
        successButton = findViewById(R.id.btn_success);
        progressBar = findViewById(R.id.progress);
        Bundle bundle = getIntent().getExtras();
        // The checkout is opened only when extras are present; without them the screen stays up
        // with no payment started.
        if (bundle != null) {
            tutorId = bundle.getString("tutor_id");
            packageName = bundle.getString("package_name");
            bundle.getString("payment_method");
            validity = bundle.getString("validity");
            price = bundle.getString("price");
            Checkout checkout = new Checkout();
            // The amount is sent in paise. A price of "19.99" gives 1998.9999999999998 after
            // multiplying, and Math.round turns that into 1999.
            long finalAmount = Math.round(Double.parseDouble(price) * 100);
            try {
                JSONObject options = new JSONObject();
                options.put("name", "Razorpay Corp");
                options.put("description", "Example Academy E-Learning Marketplace");
                options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
                options.put("currency", "INR");
                options.put("amount", finalAmount);

                JSONObject preFill = new JSONObject();
                preFill.put("email", "");
                preFill.put("contact", "");

                options.put("prefill", preFill);

                checkout.open(this, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPaymentSuccess(String s) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            // The gateway name is fixed as "RazorPay" and sent with the validity from the extras;
            // PremiumPaymentResponseCallback receives the response.
            ApiClient.getApiService().tutorTransaction(tutorId, packageName, "RazorPay", validity)
                    .enqueue(new PremiumPaymentResponseCallback(this));
        } catch (Exception e) {
            Log.e("Gateway Selection", "Exception in onPaymentSuccess", e);
        }
    }

    @Override
    public void onPaymentError(int i, String s) {
        try {
            // The failure button is wired only after an error, and each tap starts a new pricing
            // screen without finishing this one.
            progressBar.setVisibility(View.GONE);
            paymentFailedImage.setVisibility(View.VISIBLE);
            failedButton.setVisibility(View.VISIBLE);
            failedButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(TutorPricingPremium.this, TutorPricing.class);
                    startActivity(intent);
                }
            });
        } catch (Exception e) {
            Log.e("GatewaySelection", "Exception in onPaymentError", e);
        }
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
