/*
 * Retrofit callback that shows the tutor's total course views on the course detail screen. The
 * value comes from the first item of the reply and is formatted through detail.formatCount.
 */
package app.learning.handlers;

import com.dorrinor.activities.learning.CourseDetail;
import com.dorrinor.model.Learning.Tutor.TutorDashboardCourseViewModel;
import com.dorrinor.model.Learning.Tutor.TutorDashboardCourseViewModelList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorDashboardCallback implements Callback<TutorDashboardCourseViewModel> {

    public final CourseDetail detail;

    public TutorDashboardCallback(CourseDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResponse(Call<TutorDashboardCourseViewModel> call, Response<TutorDashboardCourseViewModel> response) {
        if (response.isSuccessful()) {
            // Unlike most callbacks here, only the HTTP status is checked; no success flag is
            // read.
            List<TutorDashboardCourseViewModelList> items = response.body().getData();
            detail.tutorCourses.clear();
            detail.tutorCourses.addAll(items);
            if (detail.tutorCourses != null && detail.tutorCourses.size() > 0) {
                String total_view = detail.tutorCourses.get(0).getTotal_course_view();
                // An empty value shows a bare "0" without the " Course View" suffix. Otherwise a
                // value such as "1500" is parsed to 1500.0, formatted and suffixed; a non-numeric
                // value makes parseDouble throw NumberFormatException.
                if (total_view.equalsIgnoreCase("")) {
                    detail.profileViewText.setText("0");
                } else {
                    String formattedViews = detail.formatCount(Double.parseDouble(total_view));
                    detail.profileViewText.setText(formattedViews + " Course View");
                }
            }
        }
    }

    @Override
    public void onFailure(Call<TutorDashboardCourseViewModel> call, Throwable t) {
    }
}
