/*
 * Opens the tutor profile screen for the tutor behind a recommended course, passing only the tutor
 * id read from getTtableid.
 */
package app.oblenia.home;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.TutorProfileSection;
import com.dorrinor.model.Learning.RecommendedCourseItem;

public class RecommendedTutorClickListener implements View.OnClickListener {

    public final RecommendedCoursesAdapter adapter;
    public final RecommendedCourseItem tutor;

    public RecommendedTutorClickListener(RecommendedCoursesAdapter adapter, RecommendedCourseItem tutor) {
        this.adapter = adapter;
        this.tutor = tutor;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context must be an Activity, since no new-task flag is set.
        Intent intent = new Intent(adapter.context, TutorProfileSection.class);
        intent.putExtra("tutor_id",tutor.getTtableid());
        adapter.context.startActivity(intent);
    }
}
