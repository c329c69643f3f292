/*
 * Click handler on the tutor product list that shows a one-step GuideView tour anchored to
 * tourButton. The guide positions itself automatically around its target and is dismissed by a tap
 * outside it. Its dismissal is reported to TutorProductListShowcaseListener.
 */
package app.tutor.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dorrinor.activities.learning.Tutor.TutorProductList;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;

public class TutorProductListTutorialListener implements View.OnClickListener {
    public final TutorProductList list;

    public TutorProductListTutorialListener(TutorProductList tutorProductList) {
        list = tutorProductList;
    }

    @Override
    public void onClick(View v) {
        Context context =list.context;
        ImageView tourButton = list.tourButton;
        // The builder takes the screen's context and points the highlight at tourButton, whichever
        // view was actually clicked.
        GuideView.Builder guide = new GuideView.Builder(context).setTargetView(tourButton);
        guide.setGravity(Gravity.auto);
        guide.setDismissType(DismissType.outside);
        float density = context.getResources().getDisplayMetrics().density;
        guide.setTitle("What is Build course ?");
        guide.setContentText("Must have recorded videos lecture to build course, students will view, buy and learn courses on Study Harbor");
        // This dismiss listener is the only thing that runs after the guide closes.
        guide.setGuideListener(new TutorProductListShowcaseListener(list));
        // show() displays the guide; the settings above must be made before build() is called.
        guide.build().show();
    }
}
