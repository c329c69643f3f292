/*
 * Handles the tutor profile-view reply that TutorProfileCallback enqueues. It stores the rows in
 * MainActivity's tutorCourseViewItems and shows the first row's total_course_view in
 * totalProfileViewText. TutorCourseViewTotalCallback writes to the same list, so the list holds
 * whichever reply arrived last.
 */
package app.listeners;

import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.model.Learning.Tutor.TutorDashboardCourseViewModel;
import com.dorrinor.model.Learning.Tutor.TutorDashboardCourseViewModelList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorCourseViewCountCallback implements Callback<TutorDashboardCourseViewModel> {
  public final MainActivity activity;

  public TutorCourseViewCountCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Call<TutorDashboardCourseViewModel> call, Response<TutorDashboardCourseViewModel> response) {
    // Only HTTP success is handled, and this callback hides the shared progress bar on any reply.
    this.activity.progressBar.setVisibility(View.GONE);
    if (response.isSuccessful()) {
      List<TutorDashboardCourseViewModelList> cpdModelDataList = response.body().getData();
      this.activity.tutorCourseViewItems.clear();
      this.activity.tutorCourseViewItems.addAll(cpdModelDataList);
      if (this.activity.tutorCourseViewItems != null && this.activity.tutorCourseViewItems.size() > 0) {
        String totalCourseView = this.activity.tutorCourseViewItems.get(0).getTotal_course_view();
        // A null or empty total shows "0" without parsing.
        if (totalCourseView != null && !totalCourseView.equalsIgnoreCase("")) {
          // The text is parsed as a double before formatCount, so "1200" goes in as 1200.0. Text
          // that is not a number throws NumberFormatException at this point.
          this.activity.totalProfileViewText.setText(this.activity.formatCount(Double.valueOf(Double.parseDouble(totalCourseView))));
        } else {
          this.activity.totalProfileViewText.setText("0");
        }
      }
    }
  }

  @Override
  public void onFailure(Call<TutorDashboardCourseViewModel> call, Throwable t) {
    this.activity.progressBar.setVisibility(View.GONE);
  }
}
