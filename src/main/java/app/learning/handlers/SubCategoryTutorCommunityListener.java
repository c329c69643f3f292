/*
 * Click listener that launches TutorCommunity from the LearningSubCategory it holds, using an
 * intent with no extras; the clicked view is ignored.
 */
package app.learning.handlers;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.TutorCommunity;
import com.dorrinor.activities.learning.LearningSubCategory;

public class SubCategoryTutorCommunityListener implements View.OnClickListener {

    public final LearningSubCategory category;

    public SubCategoryTutorCommunityListener(LearningSubCategory category) {
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(category, TutorCommunity.class);
        category.startActivity(i);
    }
}
