/*
 * Retrofit callback that fills the similar-courses section of the course detail screen. On an HTTP
 * success with success flag "1", it refills detail.popularCourses and shows it through a
 * PopularCourseAdapter on similarList. When the list is empty, it hides similarCard instead.
 */
package app.learning.handlers;

import android.view.View;

import com.dorrinor.activities.learning.CourseDetail;
import com.dorrinor.model.Learning.PopularCourse;
import com.dorrinor.model.Learning.PopularCourseItem;

import java.util.List;

import app.oblenia.home.PopularCourseAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PopularCoursesCallback implements Callback<PopularCourse> {

    public final CourseDetail detail;

    public PopularCoursesCallback(CourseDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResponse(Call<PopularCourse> call, Response<PopularCourse> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<PopularCourseItem> items = response.body().getData();
                detail.popularCourses.clear();
                detail.popularCourses.addAll(items);
                if (detail.popularCourses != null && detail.popularCourses.size() > 0) {
                    PopularCourseAdapter adapter = new PopularCourseAdapter(detail, detail.popularCourses);
                    detail.similarList.setAdapter(adapter);
                } else {
                    // Only an empty, successful reply hides the card; a failed call or a flag
                    // other than "1" leaves it showing whatever it held.
                    detail.similarCard.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<PopularCourse> call, Throwable t) {
    }
}
