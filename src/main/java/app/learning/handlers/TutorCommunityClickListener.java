/*
 * Click listener that opens TutorCommunity from the LearningActivity, the same screen
 * SubCategoryTutorCommunityListener reaches from the subcategory screen; no extras are sent.
 */
package app.learning.handlers;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.TutorCommunity;
import com.dorrinor.activities.learning.LearningActivity;

public class TutorCommunityClickListener implements View.OnClickListener {

    public final LearningActivity activity;

    public TutorCommunityClickListener(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity, TutorCommunity.class);
        activity.startActivity(i);
    }
}
