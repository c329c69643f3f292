/*
 * Fills the sub-category screen's recommended section and then starts the featured-courses
 * request. Returned items replace category.recommendedCourses and are shown in
 * recommendedRecycler, or recommendedLayout is hidden when none came back. Both branches enqueue
 * getModeFeaturedCourses with a FeaturedCoursesCallback2, so featured courses load whether or not
 * recommendations exist. A failed or non-"1" response stops the chain, and the featured request is
 * never sent.
 */
package app.learning.handlers;

import android.view.View;

import com.dorrinor.activities.learning.LearningSubCategory;
import com.dorrinor.model.Learning.RecommendedCourseItem;
import com.dorrinor.model.Learning.RecommendedCouses;

import java.util.List;

import app.adapters.RecommendedCourseAdapter;
import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecommendedCoursesCallback implements Callback<RecommendedCouses> {

    private final LearningSubCategory category;

    public RecommendedCoursesCallback(LearningSubCategory category) {
        this.category = category;
    }

    @Override
    public void onResponse(Call<RecommendedCouses> call, Response<RecommendedCouses> response) {

        if(response.isSuccessful()){

            if(response.body().getSuccess().equalsIgnoreCase("1")){

                List<RecommendedCourseItem> courseList = response.body().getData();
                category.recommendedCourses.clear();
                category.recommendedCourses.addAll(courseList);

                if(category.recommendedCourses != null && category.recommendedCourses.size() > 0){

                    RecommendedCourseAdapter adapter = new RecommendedCourseAdapter(category, category.recommendedCourses);
                    category.recommendedRecycler.setAdapter(adapter);

                    ApiClient.getApi().getModeFeaturedCourses().enqueue(new FeaturedCoursesCallback2(category));

                }

                else {
                    category.recommendedLayout.setVisibility(View.GONE);
                    // Sent here as well so that an empty recommendations list still lets the
                    // featured section load.
                    ApiClient.getApi().getModeFeaturedCourses().enqueue(new FeaturedCoursesCallback2(category));
                }
            }
        }

    }

    @Override
    public void onFailure(Call<RecommendedCouses> call, Throwable t) {

    }
}
