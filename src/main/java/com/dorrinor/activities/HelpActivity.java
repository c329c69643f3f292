package com.dorrinor.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;

/**
 * Static help page with an Up button that finishes the same way as Back.
 */
public class HelpActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        //region Back Handling
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        //endregion

    }

    //region Back Handling

    @Override public boolean onSupportNavigateUp() {
        // Up and Back both go through onBackPressedDispatcher.onBackPressed(), so they behave the same.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }
    //endregion
}
