/*
 * GuideListener given to the product list tour; its constructor ignores its argument and its
 * onDismiss does nothing, so dismissing the guide has no further effect.
 */
package app.tutor.callbacks;

import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorProductList;

import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class TutorProductListShowcaseListener implements GuideListener {
    public TutorProductListShowcaseListener(TutorProductList tutorProductList) {
    }

    @Override
    public void onDismiss(View v) {
    }
}
