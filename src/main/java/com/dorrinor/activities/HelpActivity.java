package com.dorrinor.activities;

import android.os.Bundle;

import b.b.c.j_2;

import com.dorrinor.R;

/**
 * Static help page with an Up button that finishes the same way as Back.
 */
public class HelpActivity extends j_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        //region Back Handling
        D().n(true);
        D().o(true);
        //endregion

    }

    //region Back Handling

    @Override public boolean G() {
        // Up and Back both go through g.b(), so they behave the same.
        g.b();
        return true;
    }

    @Override public void onBackPressed() {
        g.b();
    }
    //endregion
}
