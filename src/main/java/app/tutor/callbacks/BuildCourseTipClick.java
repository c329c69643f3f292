package app.tutor.callbacks;

import android.content.Context;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorCourseList;

import lib.showcase.ShowcaseView;
import lib.showcase.config.PromptAlignment;
import lib.showcase.config.PromptGravity;
import lib.showcase.listener.PromptListener;

/**
 * Click handler that shows a tip prompt explaining what building a course means, anchored on the
 * tour button.
 */
public class BuildCourseTipClick implements View.OnClickListener {
    public final TutorCourseList list;

    public BuildCourseTipClick(TutorCourseList list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {

        Context context = list.context;
        ShowcaseView showcaseView = new ShowcaseView(context, list.navTourButton, null);
        showcaseView.promptAlignment = PromptAlignment.auto;
        // The prompt is drawn outside the anchor, with alignment picked automatically.
        showcaseView.promptGravity = PromptGravity.outside;
        // Computed but not used further
        float density = context.getResources().getDisplayMetrics().density;
        showcaseView.setTitle("What is Build course ?");
        showcaseView.setContentText("Must have recorded videos lecture to build course, students will view, buy and learn courses on Digital Class");
        // The dismiss listener does nothing, so closing the tip has no further effect.
        showcaseView.promptListener = new PromptListener() {
            @Override
            public void onDismiss(View view) {

            }
        };
        showcaseView.show();

    }
}
