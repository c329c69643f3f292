package app.tutor.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dorrinor.activities.learning.Tutor.TutorProductList;

/**
 * Shows a one-off guide bubble anchored to the tour button explaining what building a course
 * means.
 */
public class TutorProductListTutorialListener implements View.OnClickListener {
    public final TutorProductList list;

    public TutorProductListTutorialListener(TutorProductList tutorProductList) {
        list = tutorProductList;
    }

    @Override
    public void onClick(View v) {
        Context context =list.context;
        ImageView tourButton = list.tourButton;
        o.a.a.a.g.a_2 outside = o.a.a.a.g.a_2.outside;
        o.a.a.a.f_2 guide = new o.a.a.a.f_2(context, tourButton, null);
        guide.A = o.a.a.a.g.b_2.auto;
        guide.B = outside;
        // density is read but not used.
        float density = context.getResources().getDisplayMetrics().density;
        guide.setTitle("What is Build course ?");
        guide.setContentText("Must have recorded videos lecture to build course, students will view, buy and learn courses on Study Harbor");
        guide.z = new TutorProductListShowcaseListener(list);
        // d() displays the guide; the fields above must be set before it is called.
        guide.d();
    }
}
