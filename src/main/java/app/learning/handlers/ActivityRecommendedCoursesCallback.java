/*
 * Receives the recommended-courses response for the learning screen and copies its items into the
 * activity's shared recommendedCourses list. It then either shows them in recyclerRecommended
 * through a new RecommendedCourseAdapter or hides recommendedCoursesLayout when none came back.
 * CategoriesCallback enqueues this callback once categories have loaded, and it works only through
 * the activity's public fields.
 */
package app.learning.handlers;

import android.view.View;

import com.dorrinor.activities.learning.LearningActivity;
import com.dorrinor.model.Learning.RecommendedCourseItem;
import com.dorrinor.model.Learning.RecommendedCouses;

import java.util.List;

import app.adapters.RecommendedCourseAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityRecommendedCoursesCallback implements Callback<RecommendedCouses> {

    private final LearningActivity activity;

    public ActivityRecommendedCoursesCallback(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<RecommendedCouses> call, Response<RecommendedCouses> response) {

        // Only an HTTP-success response whose success flag equals "1", ignoring case, changes
        // anything; any other response or a network failure leaves the section as it was.
        if(response.isSuccessful()){
            if(response.body().getSuccess().equalsIgnoreCase("1")){

                List<RecommendedCourseItem> courseList = response.body().getData();
                // Clearing before adding replaces the earlier contents, so a repeated request does
                // not duplicate items.
                activity.recommendedCourses.clear();
                activity.recommendedCourses.addAll(courseList);

                if(activity.recommendedCourses != null && activity.recommendedCourses.size() > 0){

                    RecommendedCourseAdapter adapter = new RecommendedCourseAdapter(activity, activity.recommendedCourses);
                    activity.recyclerRecommended.setAdapter(adapter);

                }

                else {
                    activity.recommendedCoursesLayout.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public void onFailure(Call<RecommendedCouses> call, Throwable t) {

    }
}
