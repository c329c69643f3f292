/*
 * Implements the showcase guide's dismiss callback with an empty body and discards the adapter
 * argument, so dismissing does nothing.
 */
package app.tutor.adapter;

import android.view.View;

import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class NoOpCallbackListener implements GuideListener {

    public NoOpCallbackListener(AssignmentAdapter adapter) {
    }

    @Override
    public void onDismiss(View view) {

    }
}
