/*
 * Shows a one-off guide prompt that explains the build-course option, pointed at a given image. On
 * each click it builds a GuideView anchored to that image with automatic placement, a title and
 * body text. The prompt dismisses when the user touches outside it, and its dismiss callback does
 * nothing. The activity supplies the context, and the image is fixed at construction.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dorrinor.activities.MainActivity;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class BuildCourseTipClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Image the prompt points at; it is set once in the constructor and reused on every click.
     */
    public final ImageView anchorView;

    public BuildCourseTipClickListener(MainActivity activity, ImageView anchorView) {

        this.activity = activity;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View v) {
        Context context = activity.context;
        ImageView anchor = anchorView;
        // Touching anywhere outside the prompt dismisses it.
        DismissType outside = DismissType.outside;
        // Dismiss callback with an empty body, so closing the prompt triggers no further action.
        GuideListener listener = new GuideListener() {
            @Override
            public void onDismiss(View v) {
            }
        };
        GuideView.Builder prompt = new GuideView.Builder(context).setTargetView(anchor);
        // The prompt settings, title and text are all set before it is built and shown.
        prompt.setGravity(Gravity.auto);
        prompt.setDismissType(outside);
        float density = context.getResources().getDisplayMetrics().density;
        prompt.setTitle("What is Build course ?");
        prompt.setContentText("Must have recorded videos lecture to build course, students will view, buy and learn courses on Edu Portal");
        prompt.setGuideListener(listener);
        // A new prompt is built and shown on every click, so repeated clicks create separate
        // prompts.
        prompt.build().show();
    }
}
