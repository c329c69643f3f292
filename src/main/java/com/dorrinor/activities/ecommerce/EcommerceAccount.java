/*
 * Shows the account screen layout under a toolbar whose up arrow, like the system back action, is
 * sent through the back-press dispatcher.
 */
package com.dorrinor.activities.ecommerce;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;

public class EcommerceAccount extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {

        // Routing up through the dispatcher makes it act the same as back; returning true marks
        // the event handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {

        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ecommerce_account);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
