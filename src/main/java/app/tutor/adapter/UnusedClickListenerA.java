/*
 * Guide prompt listener that keeps no state, ignoring the adapter it is given and doing nothing on
 * dismiss.
 */
package app.tutor.adapter;

import android.view.View;

import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class UnusedClickListenerA implements GuideListener {
  public UnusedClickListenerA(TutorCourseAdapter adapter) {
  }

  @Override
  public void onDismiss(View v) {
    // Intentionally does nothing.
  }
}
