package app.tutor.adapter;

import android.view.View;

/**
 * Handler that does nothing on click; the adapter argument is ignored.
 */
public class EmptyItemClickListener implements o.a.a.a.h.a_2 {
    public EmptyItemClickListener(TutorCourseAdapter adapter){

    }

    @Override
    public void a(View v) {}
}
