/*
 * Click listener that starts AvailableCourses from the LearningSubCategory it holds. The intent
 * has no extras, so no category choice is passed to the new screen.
 */
package app.learning.handlers;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.AvailableCourses;
import com.dorrinor.activities.learning.LearningSubCategory;

public class SubCategoryCoursesClickListener implements View.OnClickListener {

    public final LearningSubCategory category;

    public SubCategoryCoursesClickListener(LearningSubCategory category) {
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(category, AvailableCourses.class);
        category.startActivity(i);
    }
}
