/*
 * A click on the attached view starts the TopCategory screen, using the stored learning activity
 * both to build the Intent and to launch it.
 */
package app.learning.handlers;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.LearningActivity;
import com.dorrinor.activities.learning.TopCategory;

public class TopCategoryClickListener implements View.OnClickListener {

    private final LearningActivity activity;

    public TopCategoryClickListener(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(activity, TopCategory.class);
        activity.startActivity(intent);

    }
}
