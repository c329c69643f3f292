/*
 * Takes the featured-course reply of a Retrofit call and shows it in the home screen's course
 * recycler, using the course model and the adapter from outside the ecommerce packages. The items
 * replace home.featuredCourses, and a new adapter over that shared list is set on courseRecycler.
 * Failures, and replies without success flag "1", leave the screen as it was.
 */
package app.ecommerce.callbacks;

import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.Learning.FeaturedCourse;
import com.dorrinor.model.Learning.FeaturedCourseItem;

import app.adapters.FeaturedCoursesAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeaturedCourseCallback implements Callback<FeaturedCourse>{
    public final EcommerceHome home;

    public FeaturedCourseCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<FeaturedCourse> call, Response<FeaturedCourse> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")){
            List<FeaturedCourseItem>courseItems = response.body().getData();
            // Clearing first means a repeated reply replaces the list instead of adding to it.
            home.featuredCourses.clear();
            home.featuredCourses.addAll(courseItems);
            if (home.featuredCourses != null && home.featuredCourses.size() > 0){
                FeaturedCoursesAdapter featuredCoursesAdapter = new FeaturedCoursesAdapter(home, home.featuredCourses);
                home.courseRecycler.setAdapter(featuredCoursesAdapter);
            }
        }
    }

    @Override
    public void onFailure(Call<FeaturedCourse> call, Throwable t) {

    }
}
