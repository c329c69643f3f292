package app.tutor.adapter;

import android.view.View;

/**
 * Handler that does nothing on click; the adapter argument is ignored.
 */
public class NoOpClickListener3 implements o.a.a.a.h.a_2 {
    public NoOpClickListener3(TutorCourseAdapter adapter){

    }

    @Override
    public void a(View v) {}
}
