/*
 * Lets a student pay a course's final price through Razorpay Checkout, or submit a promo code for
 * the course. The course id and final amount come from the launching intent's extras, and the
 * student id comes from the session. Tapping skip records the payment method, writes the amount
 * into a hidden text view and opens checkout. Razorpay then calls onPaymentSuccess or
 * onPaymentError on this activity. Success runs completePurchase, which sends the method, the
 * typed promo code and the hidden amount to the server. When the server confirms the purchase, it
 * opens the course list after a short delay.
 */
package com.dorrinor.activities.learning;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Student.LearningCourses;
import com.dorrinor.model.Learning.CouseDetail.CourseBuyModel;
import com.dorrinor.model.Learning.CouseDetail.TutorPromoCodeModelList;
import com.google.android.material.snackbar.Snackbar;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import app.api.ApiClient;
import app.learning.handlers.PromoCodeCallback;
import app.main.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StudentPromo extends AppCompatActivity implements PaymentResultListener {

    public RelativeLayout rootLayout;
    public Button submitButton;
    public ProgressBar progressBar;
    public EditText promoCodeInput;
    public String courseId;
    public String studentId;
    public List<TutorPromoCodeModelList> promoCodes;
    public TextView skipButton, hiddenAmountView;

    public float amount = 0;
    /**
     * paymentMethod stays "" until skip sets "RazorPay". Going back or a payment error clears it
     * to "" again, and completePurchase sends whatever value it holds at that moment.
     */
    public String courseFinalAmount, paymentMethod = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_promo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        promoCodes = new ArrayList<>();

        // When the intent has no extras, courseId and courseFinalAmount stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseId = bundle.getString("course_id");
            courseFinalAmount = bundle.getString("course_final_amount");
        }

        // The student id is read once here and reused by completePurchase.
        studentId = SessionManager.getInstance(this).getUser().getStudent_id();

        progressBar = findViewById(R.id.progressBar);
        promoCodeInput = findViewById(R.id.et_code);
        submitButton = findViewById(R.id.btn_submit);
        rootLayout = findViewById(R.id.rv_layout);

        skipButton = findViewById(R.id.tv_skip);
        hiddenAmountView = findViewById(R.id.tv_hidden);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                paymentMethod = "RazorPay";

                // course_final_amount must be a parsable decimal string. It is scaled by 100, so
                // "499.50" becomes 49950.0.
                double payableAmount = Double.parseDouble(String.valueOf(courseFinalAmount)) * 100.0;
                // completePurchase later reads this text as the amount, so it has to be set here
                // before checkout opens.
                hiddenAmountView.setText(String.valueOf(courseFinalAmount));
                Log.e("StudentPromo", "hidden value is " + hiddenAmountView.getText().toString());
                Checkout checkout = new Checkout();

                /**
                 * Pass your payment options to the Razorpay Checkout as a JSONObject
                 */
                try {
                    JSONObject options = new JSONObject();

                    options.put("name", "Razorpay Corp");
                    options.put("description", "Acme Academy E-Learning Marketplace");
                    options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
                    options.put("currency", "INR");
                    options.put("amount", payableAmount);//pass amount in currency subunits

                    JSONObject prefill = new JSONObject();
                    // JSONObject.put with a null value removes the key, so prefill is sent as an
                    // empty object.
                    prefill.put("email", null);
                    prefill.put("contact", null);

                    options.put("prefill", prefill);

                    /**
                     * Open Checkout instance from the activity containing the payment options
                     */
                    checkout.open(StudentPromo.this, options);
                } catch (Exception e) {
                    // If building the options or opening checkout fails, the error is only printed
                    // and no payment callback follows.
                    e.printStackTrace();
                }
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code gets an inline error and focus, and no request is made.
                if (TextUtils.isEmpty(promoCodeInput.getText().toString())) {
                    promoCodeInput.setError("Please enter your valid code");
                    promoCodeInput.requestFocus();
                    return;
                }
                String promoCode = promoCodeInput.getText().toString();
                progressBar.setVisibility(View.VISIBLE);
                // The callback object is given this activity so it can act on the screen when the
                // response arrives.
                ApiClient.getService().getPromoCode(promoCode, courseId).enqueue(new PromoCodeCallback(StudentPromo.this));
            }

        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow clears the chosen method first, then behaves like back.
        paymentMethod = "";
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        paymentMethod = "";
        getOnBackPressedDispatcher().onBackPressed();
    }

    public void completePurchase() {
        Log.e("StudentPromo", "hidden value is " + hiddenAmountView.getText().toString());
        // Arguments in order: student id, course id, current payment method, the promo field's
        // text (possibly empty) and the amount text written by the skip handler.
        retrofit2.Call<CourseBuyModel> call = ApiClient.getService().buyCourse(studentId, courseId, paymentMethod, promoCodeInput.getText().toString(), hiddenAmountView.getText().toString());
        call.enqueue(new retrofit2.Callback<CourseBuyModel>() {
            @Override
            public void onResponse(retrofit2.Call<CourseBuyModel> call, retrofit2.Response<CourseBuyModel> response) {
                // A purchase counts only when the HTTP call succeeds and the body's data equals
                // "1"; any other result shows nothing.
                if (response.isSuccessful() && response.body().getData().equals("1")) {
                    Snackbar.make(rootLayout, "Your transaction successfully completed. And course added to your list", Snackbar.LENGTH_LONG).show();
                    // The 1500 ms delay lets the snackbar be read before LearningCourses starts.
                    // This activity is not finished and stays on the back stack.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent moveToMain = new Intent(StudentPromo.this, LearningCourses.class);
                            startActivity(moveToMain);
                        }
                    }, 1500);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<CourseBuyModel> call, Throwable t) {
            }
        });
    }

    @Override
    public void onPaymentSuccess(String s) {
        try {
            // Any exception thrown while starting the purchase is logged here instead of reaching
            // the Razorpay callback.
            completePurchase();
        } catch (Exception e) {
            Log.e("Gateway Selection", "Exception in onPaymentSuccess", e);
        }
    }

    @Override
    public void onPaymentError(int i, String s) {
        try {
            Snackbar.make(rootLayout, "Transaction cancel buy you!", Snackbar.LENGTH_LONG).show();
            // Clearing the method returns the screen to its unpaid state after a failed or
            // cancelled payment.
            paymentMethod = "";
        } catch (Exception e) {
            Log.e("GatewaySelection", "Exception in onPaymentError", e);
        }
    }
}
