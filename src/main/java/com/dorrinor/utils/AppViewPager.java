package com.dorrinor.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's pager for the home and learning sliders; layouts name it, so it keeps both view
 * constructors.
 */
public class AppViewPager extends ViewPager {

    public AppViewPager(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this (Context, AttributeSet) constructor; without it the layouts
     * naming this class fail to inflate.
     */
    public AppViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
