package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dorrinor.activities.MainActivity;

/**
 * Shows a tip prompt about listing courses, anchored on anchorView and built with the MainActivity
 * context.
 */
public class ListCourseTipClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final ImageView anchorView;

    public ListCourseTipClickListener(MainActivity activity, ImageView anchorView) {

        this.activity = activity;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View v) {
        Context context = activity.context;
        ImageView anchor = anchorView;
        o.a.a.a.g.a_2 outside = o.a.a.a.g.a_2.outside;
        // The prompt's callback is empty, so interacting with the prompt starts no other action.
        o.a.a.a.h.a_2 listener = new o.a.a.a.h.a_2() {
            @Override
            public void a(View v) {
            }
        };
        o.a.a.a.f_2 prompt = new o.a.a.a.f_2(context, anchor, null);
        // The prompt settings, title and text are all set before d() is called on it.
        prompt.A = o.a.a.a.g.b_2.auto;
        prompt.B = outside;
        float density = context.getResources().getDisplayMetrics().density;
        prompt.setTitle("What is List course ?");
        prompt.setContentText("You can list courses, Test series, PDF, Notes or any educational content. " +
                "Students will redirect on your landing page to complete action");
        prompt.z = listener;
        prompt.d();
    }
}
