/*
 * Shows the tutor's total course views on the dashboard, taken from a Retrofit reply. The progress
 * bar is hidden for any reply or failure. On a 2xx reply the dashboard's courseList is refilled.
 * The first entry's total_course_view is then parsed as a double and formatted by formatCount into
 * profileViewText, or "0" is shown when that value is null or empty.
 */
package app.tutor.callbacks;

import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorDashboard;
import com.dorrinor.model.Learning.Tutor.TutorDashboardCourseViewModel;
import com.dorrinor.model.Learning.Tutor.TutorDashboardCourseViewModelList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorDashboardCourseCallback implements Callback<TutorDashboardCourseViewModel> {
    public final TutorDashboard dashboard;

    public TutorDashboardCourseCallback(TutorDashboard tutorDashboard) {
        this.dashboard = tutorDashboard;
    }

    @Override
    public void onResponse(Call<TutorDashboardCourseViewModel> call, Response<TutorDashboardCourseViewModel> response) {
        dashboard.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            List<TutorDashboardCourseViewModelList> list = response.body().getData();
            dashboard.courseList.clear();
            dashboard.courseList.addAll(list);
            if (dashboard.courseList != null && dashboard.courseList.size() > 0) {
                // The total is read only from the first entry; for example, "1500" is parsed to
                // 1500.0 before being passed to formatCount.
                String total_course_view = dashboard.courseList.get(0).getTotal_course_view();
                if (total_course_view != null && !total_course_view.equalsIgnoreCase("")) {
                    dashboard.profileViewText.setText(dashboard.formatCount(Double.valueOf(Double.parseDouble(total_course_view))));
                } else {
                    dashboard.profileViewText.setText("0");
                }
            }
        }
    }

    @Override
    public void onFailure(Call<TutorDashboardCourseViewModel> call, Throwable t) {
        dashboard.progressBar.setVisibility(View.GONE);
    }
}
