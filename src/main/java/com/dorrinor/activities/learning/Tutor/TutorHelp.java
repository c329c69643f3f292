package com.dorrinor.activities.learning.Tutor;

import android.os.Bundle;

import b.b.c.ActionBar;
import b.b.c.AppCompatActivity;

import com.dorrinor.R;

public class TutorHelp extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_help);
        ActionBar actionBar = getSupportActionBar();
        actionBar.n(true);
        actionBar.o(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        g.b();
        return true;
    }

    @Override
    public void onBackPressed() {
        g.b();
    }
}
