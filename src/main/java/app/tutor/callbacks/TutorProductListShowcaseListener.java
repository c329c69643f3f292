package app.tutor.callbacks;

import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorProductList;

/**
 * Guide click handler that ignores every event.
 */
public class TutorProductListShowcaseListener implements o.a.a.a.h.a_2 {
    public TutorProductListShowcaseListener(TutorProductList tutorProductList) {
    }

    @Override
    public void a(View v) {
    }
}
