/*
 * Does the same as RecommendedTutorClickListener: it opens the tutor profile screen with the tutor
 * id from getTtableid.
 */
package app.oblenia.home;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.TutorProfileSection;
import com.dorrinor.model.Learning.RecommendedCourseItem;

public class RecommendedTutorProfileClickListener implements View.OnClickListener {

    public final RecommendedCoursesAdapter adapter;
    public final RecommendedCourseItem tutor;

    public RecommendedTutorProfileClickListener(RecommendedCoursesAdapter adapter, RecommendedCourseItem tutor) {
        this.adapter = adapter;
        this.tutor = tutor;
    }

    @Override
    public void onClick(View view) {
        // The context comes from the adapter and needs to be an Activity, because no new-task flag
        // is added.
        Intent intent = new Intent(adapter.context, TutorProfileSection.class);
        intent.putExtra("tutor_id",tutor.getTtableid());
        adapter.context.startActivity(intent);
    }
}
