/*
 * First signup screen: the user taps one of three cards for tutor, student or business and then
 * presses continue. Card taps and continue go to listener classes built with this activity, which
 * exposes the cards, the button and accountType as public fields for them.
 */
package com.dorrinor.activities.auth;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;

import app.signup.SignupTutorClickListener;
import app.signup.SignupStudentClickListener;
import app.signup.SignupBusinessClickListener;
import app.signup.SignupContinueListener;

public class Signup extends AppCompatActivity {

    public CardView teacherCard, studentCard, businessCard;
    public Button submitButton;

    public String accountType = "";


    @Override
    public void onBackPressed() {
        // Back goes straight through the dispatcher, with no confirmation dialog.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        // The status bar colour call needs API 21; the flag gives dark icons on the white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.textcolor_white));
        }

        ProgressBar progressBar = findViewById(R.id.progressBar);
        RelativeLayout relativeLayout = findViewById(R.id.rv_layout);

        studentCard = findViewById(R.id.cv_student);
        teacherCard = findViewById(R.id.cv_teacher);
        businessCard = findViewById(R.id.cv_list_business);

        // Each card has its own listener class.
        teacherCard.setOnClickListener(new SignupTutorClickListener(this));
        studentCard.setOnClickListener(new SignupStudentClickListener(this));
        businessCard.setOnClickListener(new SignupBusinessClickListener(this));

        submitButton = findViewById(R.id.btn_submit);
        // The continue listener receives the activity and can read accountType and the cards from
        // it.
        submitButton.setOnClickListener(new SignupContinueListener(this));
    }
}
