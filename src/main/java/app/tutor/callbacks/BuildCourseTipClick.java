/*
 * Shows a tooltip over the course list's tour button that explains what building a course means.
 * The guide anchors to list.navTourButton, places itself automatically and closes when the user
 * taps outside it.
 */
package app.tutor.callbacks;

import android.content.Context;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorCourseList;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class BuildCourseTipClick implements View.OnClickListener {
    public final TutorCourseList list;

    public BuildCourseTipClick(TutorCourseList list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {

        Context context = list.context;
        // The target must be the tour button already shown on the course list, because the guide
        // highlights that view.
        GuideView.Builder showcaseView = new GuideView.Builder(context).setTargetView(list.navTourButton);
        showcaseView.setGravity(Gravity.auto);
        showcaseView.setDismissType(DismissType.outside);
        // Computed but not used further
        float density = context.getResources().getDisplayMetrics().density;
        showcaseView.setTitle("What is Build course ?");
        showcaseView.setContentText("Must have recorded videos lecture to build course, students will view, buy and learn courses on Digital Class");
        // Dismissing the guide triggers no follow-up action, since the listener body is empty.
        showcaseView.setGuideListener(new GuideListener() {
            @Override
            public void onDismiss(View view) {

            }
        });
        // All settings are applied to the builder before build(), and show() then displays the
        // finished guide.
        showcaseView.build().show();

    }
}
