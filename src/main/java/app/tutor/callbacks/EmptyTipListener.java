/*
 * Guide listener whose dismiss callback does nothing; the course list passed to the constructor is
 * not stored.
 */
package app.tutor.callbacks;

import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorCourseList;

import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class EmptyTipListener implements GuideListener {

    public EmptyTipListener(TutorCourseList list) {
    }

    @Override
    public void onDismiss(View view) {

    }
}
