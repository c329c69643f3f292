package app.tutor.adapter;

import android.view.View;

import o.a.a.a.h.a_2;

/**
 * Listener that ignores every event; the constructor keeps no reference to the adapter.
 */
public class UnusedClickListenerB implements a_2 {
  public UnusedClickListenerB(TutorCourseAdapter adapter) {
  }

  @Override
  public void a(View v) {
    // Intentionally does nothing.
  }
}
