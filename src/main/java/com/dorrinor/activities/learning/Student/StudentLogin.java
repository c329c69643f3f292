/*
 * Signs a student in with e-mail and password. The button checks that both fields are filled and
 * puts an error and focus on the first empty one. Otherwise it shows the progress bar and sends
 * studentLogIn with the raw text, passing this activity to StudentLoginCallback for the reply. The
 * forgot-password link opens StudentForgotPassword on top of this screen.
 */
package com.dorrinor.activities.learning.Student;

import android.content.Intent;
import android.content.SharedPreferences;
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

import app.api.ApiClient;
import app.student.ui.StudentLoginCallback;

/**
 * Student sign-in with e-mail and password. The reply is handled by StudentLoginCallback, which
 * stores the session in "AccountSetupPref" through {@link #prefs} and opens the home screen.
 */
public class StudentLogin extends AppCompatActivity {
    public EditText etEmail;
    public EditText etPassword;
    public Button loginButton;
    public RelativeLayout rvLayout;
    public ProgressBar progressBar;
    public TextView forgotText;
    /**
     * Opened in onCreate before the button is wired, so it is set by the time any login reply can
     * arrive.
     */
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_login);
        // The same preferences file the rest of the app reads the signed-in account from.
        prefs = getSharedPreferences("AccountSetupPref", MODE_PRIVATE);
        etEmail = findViewById(R.id.et_email);
        etPassword = findViewById(R.id.et_password);
        loginButton = findViewById(R.id.btn_login);
        rvLayout = findViewById(R.id.rv_layout);
        progressBar = findViewById(R.id.progress);
        forgotText = findViewById(R.id.tv_forgot);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed, so spaces are sent as typed and a field holding only
                // spaces passes the empty check.
                String email = etEmail.getText().toString();
                String password = etPassword.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    etEmail.setError("Email is required");
                    etEmail.requestFocus();
                } else if (TextUtils.isEmpty(password)) {
                    etPassword.setError("Password is required");
                    etPassword.requestFocus();
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    ApiClient.getApiService().studentLogIn(email, password)
                            .enqueue(new StudentLoginCallback(StudentLogin.this));
                }
            }
        });
        forgotText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished here, so Back from the reset screen returns to it.
                Intent intent = new Intent(StudentLogin.this, StudentForgotPassword.class);
                startActivity(intent);
            }
        });
    }
}
