/*
 * Retrofit callback for the tutor dashboard request on the tutor profile section. On a 2xx reply
 * it starts the tutor's course request and shows the total course-view count taken from the reply.
 * The reply's records replace the section's course-view list, and only the first record's total is
 * read. Failures and non-2xx replies change nothing.
 */
package app.learning.handlers;

import android.view.View;
import android.widget.TextView;

import com.dorrinor.activities.learning.TutorProfileSection;
import com.dorrinor.model.Learning.Tutor.TutorDashboardCourseViewModel;
import com.dorrinor.model.Learning.Tutor.TutorDashboardCourseViewModelList;

import java.util.List;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorDashboardCallback2  implements Callback<TutorDashboardCourseViewModel> {

    public final TutorProfileSection tutorSection;

    public TutorDashboardCallback2(TutorProfileSection tutorSection) {
        this.tutorSection = tutorSection;
    }

    @Override
    public void onResponse(Call<TutorDashboardCourseViewModel> call, Response<TutorDashboardCourseViewModel> response) {
        if (response.isSuccessful()) {
            // enqueue returns at once, so the bar is shown and hidden again within this call,
            // before the course reply reaches TutorProfileCoursesCallback.
            tutorSection.progressBar.setVisibility(View.VISIBLE);
            ApiClient.getApiService().getTutoCourse(tutorSection.tutorId)
                    .enqueue(new TutorProfileCoursesCallback(tutorSection));
            tutorSection.progressBar.setVisibility(View.GONE);

            List<TutorDashboardCourseViewModelList> courseViews = response.body().getData();
            tutorSection.courseViewList.clear();
            tutorSection.courseViewList.addAll(courseViews);

            List<TutorDashboardCourseViewModelList> mData = tutorSection.courseViewList;
            if (mData != null && mData.size() > 0) {
                String totalCourseViews = tutorSection.courseViewList.get(0).getTotal_course_view();
                // An empty total is shown as "0". Any other value must parse as a double, e.g.
                // "1500" becomes 1500.0 before showCount formats it; a non-numeric string makes
                // parseDouble throw NumberFormatException.
                if (totalCourseViews.equalsIgnoreCase("")) {
                    TextView totalCourseView = tutorSection.totalCourseViews;
                    totalCourseView.setText("0");
                } else {
                    TextView totalCourseView = tutorSection.totalCourseViews;
                    // Shows the count shortened with K/M/B/... suffixes
                    tutorSection.showCount(totalCourseView, Double.parseDouble(totalCourseViews));
                }
            }
        }
    }

    @Override
    public void onFailure(Call<TutorDashboardCourseViewModel> call, Throwable t) {
        // no-op
    }
}
