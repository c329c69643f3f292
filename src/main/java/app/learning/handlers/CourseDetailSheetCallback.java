/*
 * Bottom-sheet callback whose constructor stores nothing from its CourseDetail argument and whose
 * slide and state-change handlers are empty, so sheet movement triggers no action here.
 */
package app.learning.handlers;

import android.view.View;

import com.dorrinor.activities.learning.CourseDetail;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class CourseDetailSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public CourseDetailSheetCallback(CourseDetail detail) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }
}
