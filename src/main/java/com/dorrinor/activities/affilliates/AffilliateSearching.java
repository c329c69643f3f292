package com.dorrinor.activities.affilliates;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import b.b.c.j_2;

import com.dorrinor.R;

/**
 * Screen showing only a toolbar with up navigation; back and up both go to g.b().
 */
public class AffilliateSearching extends j_2
{
    @Override
    public boolean G()
    {
        g.b();
        return true;
    }

    @Override
    public void onBackPressed()
    {
        g.b();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affilliate_searching);
        Toolbar toolbar = findViewById(R.id.toolbar);
        H(toolbar);
        D().n(true);
        D().o(true);
    }
}
