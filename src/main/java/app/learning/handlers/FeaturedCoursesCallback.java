/*
 * Retrofit callback that fills the featured-course strip on the learning screen. A successful
 * reply with success flag "1" replaces activity.featuredCourses. It then either sets a new
 * FeaturedCourseAdapter2 on recyclerSviewing or, for an empty list, hides viewingLayout.
 */
package app.learning.handlers;

import android.view.View;

import com.dorrinor.activities.learning.LearningActivity;
import com.dorrinor.model.Learning.FeaturedCourse;
import com.dorrinor.model.Learning.FeaturedCourseItem;

import java.util.List;

import app.oblenia.home.FeaturedCourseAdapter2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeaturedCoursesCallback implements Callback<FeaturedCourse> {

    public final LearningActivity activity;

    public FeaturedCoursesCallback(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<FeaturedCourse> call, Response<FeaturedCourse> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<FeaturedCourseItem> courses = response.body().getData();
                // The list is refilled in place, so the adapter built below is given the same list
                // object the activity keeps.
                activity.featuredCourses.clear();
                activity.featuredCourses.addAll(courses);
                if (activity.featuredCourses != null && activity.featuredCourses.size() > 0) {
                    FeaturedCourseAdapter2 mAdapter = new FeaturedCourseAdapter2(activity, activity.featuredCourses);
                    activity.recyclerSviewing.setAdapter(mAdapter);
                } else {
                    activity.viewingLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Failures are dropped; the strip keeps its earlier state and is not hidden.
     */
    @Override
    public void onFailure(Call<FeaturedCourse> call, Throwable t) {
    }
}
