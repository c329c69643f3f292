package com.dorrinor.activities.ecommerce;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import b.b.c.j_2;

import com.dorrinor.R;

public class EcommerceAccount extends j_2 {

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

        setContentView(R.layout.activity_ecommerce_account);

        Toolbar toolbar = findViewById(R.id.toolbar);
        H(toolbar);

        D().n(true);
        D().o(true);
    }
}
