/*
 * Collects an email and requests a password reset for it from the API, sending the device's
 * Firebase token along with it. The button click checks the field, shows the progress bar and
 * enqueues the call with a ForgotPasswordCallback built from this activity, which handles the
 * response.
 */
package com.dorrinor.activities.learning.Student;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.google.firebase.iid.FirebaseInstanceId;

import app.api.ApiClient;
import app.student.ui.ForgotPasswordCallback;

public class StudentForgotPassword extends AppCompatActivity {

    public EditText emailInput;
    public Button forgotButton;
    public ProgressBar progressBar;
    public RelativeLayout formLayout;

    /*
     *  This function is used for back pressed
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /*
     *  This function overrides when activity starts
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_forgot_password);

        emailInput=findViewById(R.id.et_email);
        forgotButton=findViewById(R.id.btn_forgot);
        progressBar=findViewById(R.id.progress);
        formLayout=findViewById(R.id.rv_layout);

        forgotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field stops here with an inline error and focus on the field; no
                // request is sent and the progress bar is not shown.
                if(TextUtils.isEmpty(emailInput.getText().toString())){
                    emailInput.setError("Email is required");
                    emailInput.requestFocus();
                }
                else{
                    final String email=emailInput.getText().toString();
                    // FirebaseInstanceId.getToken() returns null when no token has been issued
                    // yet, and that value is passed on as is.
                    String fcmToken = FirebaseInstanceId.getInstance().getToken();

                    progressBar.setVisibility(View.VISIBLE);
                    // The progress bar is shown before the request is enqueued, and this class
                    // does not hide it again.
                    ApiClient.getApi().forgotStudentPassword(email, fcmToken).enqueue(new ForgotPasswordCallback(StudentForgotPassword.this));
                }
            }
        });
    }
}
