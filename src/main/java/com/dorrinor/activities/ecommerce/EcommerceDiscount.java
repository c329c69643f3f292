/*
 * Opens the discount screen layout with an up arrow in the action bar; back and up both go through
 * the back dispatcher.
 */
package com.dorrinor.activities.ecommerce;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;

public class EcommerceDiscount extends AppCompatActivity {


    @Override
    public boolean onSupportNavigateUp() {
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
        // No data is loaded here; the screen shows only what the layout declares.
        setContentView(R.layout.activity_ecommerce_discount);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }
}
