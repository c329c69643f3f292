package com.dorrinor.activities.ecommerce.Seller;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;

/**
 * Static help screen with up navigation enabled in the action bar.
 */
public class SellerHelp extends AppCompatActivity {

    @Override
    public boolean G() {
        g.b();
        return true;
    }

    @Override
    public void onBackPressed() {
        g.b();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_help);

        D().n(true);
        D().o(true);

    }

}
