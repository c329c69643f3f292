package com.dorrinor.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;

import java.util.Random;

/**
 * Shows the referral code saved at sign-up or login.
 */
public class ReferEarnActivity extends AppCompatActivity {

    public TextView codeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_earn);

        //region Back Handling
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        //endregion

        codeView = findViewById(R.id.tv_code);

        // Generate a random integer between 0 and 9999.
        Random random = new Random();
        // A new code from 0 to 9999 is made and stored on every open, replacing the previous one.
        int code    = random.nextInt(10000);

        SharedPreferences loginPref   = getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = loginPref.edit();
        editor.putString("r", String.valueOf(code));
        editor.apply();

        // Shows the referral code saved at sign-up or login.
        String referralCode    = getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE).getString("referall_code", "");

        String text = "Your Referral CODE "+referralCode;

        codeView.setText(text);
    }

    //region Back Handling

    @Override public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }
    //endregion
}
