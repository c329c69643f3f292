/*
 * Installs the layout's toolbar as the support action bar in onCreate, which must happen before
 * getSupportActionBar is called, and then turns on the up arrow and home display on it.
 */
package com.dorrinor.activities.affilliates;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;

/**
 * Screen showing only a toolbar with up navigation; back and up both go to onBackPressedDispatcher.onBackPressed().
 */
public class AffilliateSearching extends AppCompatActivity
{
    @Override
    public boolean onSupportNavigateUp()
    {
        getOnBackPressedDispatcher().onBackPressed();
        // Returning true marks the toolbar's up action as handled.
        return true;
    }

    @Override
    public void onBackPressed()
    {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affilliate_searching);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
