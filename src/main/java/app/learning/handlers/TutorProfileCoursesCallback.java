/*
 * Handles the recommended-courses response for a tutor profile section. Every response hides the
 * section's progress bar. When the HTTP call succeeds with success flag "1", it replaces the
 * section's course list. It then shows the courses layout with a new adapter if the list is
 * non-empty, or hides the layout if it is empty. A network failure only hides the progress bar.
 */
package app.learning.handlers;

import android.view.View;

import com.dorrinor.activities.learning.TutorProfileSection;
import com.dorrinor.model.Learning.RecommendedCourseItem;
import com.dorrinor.model.Learning.RecommendedCouses;

import java.util.List;

import app.oblenia.home.RecommendedCoursesAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorProfileCoursesCallback implements Callback<RecommendedCouses> {

    private final TutorProfileSection section;

    public TutorProfileCoursesCallback(TutorProfileSection section) {
        this.section = section;
    }

    @Override
    public void onResponse(Call<RecommendedCouses> call, Response<RecommendedCouses> response) {

        // Hidden before any check so the spinner stops for every response, whether it succeeded or
        // not.
        section.progressBar.setVisibility(View.GONE);
        if(response.isSuccessful()){

            if(response.body().getSuccess().equalsIgnoreCase("1")){
                List<RecommendedCourseItem> courseList = response.body().getData();
                // Clearing first makes the response replace the list rather than append to it.
                section.recommendedCourses.clear();
                section.recommendedCourses.addAll(courseList);

                if(section.recommendedCourses != null && section.recommendedCourses.size() > 0){
                    section.recommendedCoursesLayout.setVisibility(View.VISIBLE);
                    RecommendedCoursesAdapter recommendedAdapter = new RecommendedCoursesAdapter(section, section.recommendedCourses);
                    section.coursesRecycler.setAdapter(recommendedAdapter);
                }

                else {
                    // An empty result hides the whole courses layout instead of showing an empty
                    // list.
                    section.recommendedCoursesLayout.setVisibility(View.GONE);
                }

            }
        }

    }

    @Override
    public void onFailure(Call<RecommendedCouses> call, Throwable t) {
        // On failure the courses layout's visibility is left as it was.
        section.progressBar.setVisibility(View.GONE);
    }
}
