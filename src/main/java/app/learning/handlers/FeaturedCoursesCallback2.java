/*
 * Fills the featured section of the sub-category screen. Returned items replace
 * category.featuredCourses and are shown in featuredRecycler through a FeaturedCourseAdapter2, or
 * featuredLayout is hidden when the list is empty. RecommendedCoursesCallback enqueues this
 * request once its own response is handled, so on that path featured courses load second. Failed
 * or non-"1" responses change nothing.
 */
package app.learning.handlers;

import android.view.View;

import com.dorrinor.model.Learning.FeaturedCourse;
import com.dorrinor.model.Learning.FeaturedCourseItem;
import com.dorrinor.activities.learning.LearningSubCategory;

import java.util.List;

import app.oblenia.home.FeaturedCourseAdapter2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeaturedCoursesCallback2 implements Callback<FeaturedCourse> {

    private final LearningSubCategory category;

    public FeaturedCoursesCallback2(LearningSubCategory category) {
        this.category = category;
    }

    @Override
    public void onResponse(Call<FeaturedCourse> call, Response<FeaturedCourse> response) {

        if(response.isSuccessful()){

            if(response.body().getSuccess().equalsIgnoreCase("1")){

                List<FeaturedCourseItem> courseList = response.body().getData();
                category.featuredCourses.clear();
                category.featuredCourses.addAll(courseList);

                // Example: a response with three items attaches an adapter over three entries,
                // while one with zero items hides the whole layout rather than showing an empty
                // list.
                if(category.featuredCourses != null && category.featuredCourses.size() > 0){

                    FeaturedCourseAdapter2 adapter = new FeaturedCourseAdapter2(category, category.featuredCourses);
                    category.featuredRecycler.setAdapter(adapter);

                }

                else {
                    category.featuredLayout.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void onFailure(Call<FeaturedCourse> call, Throwable t) {

    }
}
