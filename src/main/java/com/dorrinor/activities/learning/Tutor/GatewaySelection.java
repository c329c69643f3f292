/*
 * Shows a message built from the course id, mode, validity and price in the launching intent, and
 * opens Razorpay Checkout for that price when the buy button is tapped. The checkout reports back
 * through PaymentResultListener. On success the course publish request is sent with the same id,
 * mode and validity, and CoursePublishCallback gets the response. On error a snackbar appears. The
 * extras read in onCreate are the state that the later payment callbacks rely on.
 */
package com.dorrinor.activities.learning.Tutor;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.google.android.material.snackbar.Snackbar;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import org.json.JSONObject;

import app.api.ApiClient;
import app.tutor.callbacks.CoursePublishCallback;

public class GatewaySelection extends AppCompatActivity implements PaymentResultListener {

    /**
     * These are set in onCreate and read again by the payment callbacks, so they must be set
     * before checkout opens. They stay null if the intent carries no extras.
     */
    public String courseId;
    public String mode;
    public String validity;
    public String price;
    public RelativeLayout layout;
    public TextView infoText ;
    public Button buyButton ;
    public ProgressBar progressBar;

    @Override
    public boolean onSupportNavigateUp()
    {
        // Up navigation is handled like the back key
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed()
    {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onPaymentSuccess(String s) {
        try {

            // The bar is shown before the request is queued, and nothing in this class hides it
            // again.
            progressBar.setVisibility(View.VISIBLE);

            // Publishing happens only after a successful payment and uses the values captured in
            // onCreate. The call is asynchronous, and its result goes to CoursePublishCallback,
            // which is given this activity.
            ApiClient.getService().getTutorCoursePublish(courseId,mode,validity).enqueue(new CoursePublishCallback(GatewaySelection.this));

        } catch (Exception e) {

            Log.e("Gateway Selection", "Exception in onPaymentSuccess", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway_selection);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        infoText = findViewById(R.id.tv_info);
        buyButton = findViewById(R.id.btn_buy);
        layout = findViewById(R.id.rv_layout);
        progressBar = findViewById(R.id.progress);

        Bundle extras = getIntent().getExtras();
        if(extras != null)
        {
            courseId = extras.getString("course_id");
            mode = extras.getString("mode");
            validity = extras.getString("validity");
            price = extras.getString("price");
        }

        // Validity and price are joined into the text as they arrived, so a missing extra prints
        // as the word null.
        infoText.setText("Hello Your Course is ready for publish just last step away we inform you that your course " +
                "validity is "+validity+" days and " +
                "charges for boosting is \u20B9 "+price+". \n\n" +
                "Note : Your course will continue display on marketplace for selected course categories even after package expired.");

        // Buy Button Click
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Activity activity = GatewaySelection.this;

                final Checkout co = new Checkout();

                // The price must be a decimal string, because parsing happens before the try
                // block. For example, "499.5" gives 499.5 * 100 = 49950.0, rounded to 49950.
                // Rounding keeps 19.99, whose product is 1998.9999..., at 1999 instead of
                // truncating it to 1998.
                String amount = price;
                // Amount is passed to the checkout in the smallest currency unit
                long finalAmount = Math.round(Double.parseDouble(amount) * 100);

                try {
                    JSONObject options = new JSONObject();
                    options.put("name", "Razorpay Corp");
                    options.put("description", "Example Academy E-Learning Marketplace");
                    options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
                    options.put("currency", "INR");

                    long total = finalAmount;
                    options.put("amount", total);

                    JSONObject preFill = new JSONObject();

                    String email = "";
                    String mobile = "";

                    // Email and contact are sent to the checkout as empty strings.
                    preFill.put("email", email);
                    preFill.put("contact",mobile);

                    options.put("prefill", preFill);

                    // Opening the checkout hands control to Razorpay. Its outcome arrives later in
                    // onPaymentSuccess or onPaymentError on this activity, which is why the class
                    // implements PaymentResultListener.
                    co.open(activity, options);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onPaymentError(int i, String s) {
        try {
            // The error code and description are not shown, so every failure, a user cancel
            // included, shows the same message.
            Snackbar.make(layout, "Transaction cancel",Snackbar.LENGTH_LONG).show();

        } catch (Exception e) {
            Log.e("GatewaySelection", "Exception in onPaymentError", e);
        }
    }
}
