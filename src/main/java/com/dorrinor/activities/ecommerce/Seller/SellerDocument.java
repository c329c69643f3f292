/*
 * Static seller document screen that only inflates its layout, with no action-bar setup or data
 * loading.
 */
package com.dorrinor.activities.ecommerce.Seller;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;

public class SellerDocument extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_document);
    }
}
