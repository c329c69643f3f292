package app.tutor.adapter;

import android.view.View;

import o.a.a.a.h.a_2;

/**
 * Listener that ignores every event; the constructor keeps no reference to the adapter.
 */
public class UnusedClickListenerD implements a_2 {
  public UnusedClickListenerD(TutorCourseAdapter adapter) {
  }

  @Override
  public void a(View v) {
    // Intentionally does nothing.
  }
}
