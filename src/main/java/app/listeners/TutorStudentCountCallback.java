/*
 * Handles the tutor student-count reply that TutorProfileCallback enqueues. It replaces
 * MainActivity's tutorOverviewStudents with the reply data and shows the first row's
 * total_students in totalStudentText. An empty data list or a failed request leaves the text as it
 * was.
 */
package app.listeners;

import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.model.Learning.Tutor.TutorDashboardOverviewStudentModelList;
import com.dorrinor.model.Learning.TutorDashboardOverviewStudentModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorStudentCountCallback implements Callback<TutorDashboardOverviewStudentModel> {
  public final MainActivity activity;

  public TutorStudentCountCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Call<TutorDashboardOverviewStudentModel> call, Response<TutorDashboardOverviewStudentModel> response) {
    // Only HTTP success is handled, and this callback hides the shared progress bar on any reply.
    this.activity.progressBar.setVisibility(View.GONE);
    if (response.isSuccessful()) {
      List<TutorDashboardOverviewStudentModelList> tutorDashboardOverviewStudentModelLists = response.body().getData();
      this.activity.tutorOverviewStudents.clear();
      this.activity.tutorOverviewStudents.addAll(tutorDashboardOverviewStudentModelLists);
      if (this.activity.tutorOverviewStudents != null && this.activity.tutorOverviewStudents.size() > 0) {
        String totalStudents = this.activity.tutorOverviewStudents.get(0).getTotal_students();
        // A null or empty student total is shown as "0".
        if (totalStudents != null && !totalStudents.equalsIgnoreCase("")) {
          // Unlike the course-view counts, the student total is shown as the server's raw text,
          // with no number parsing or formatCount.
          this.activity.totalStudentText.setText(totalStudents);
        } else {
          this.activity.totalStudentText.setText("0");
        }
      }
    }
  }

  @Override
  public void onFailure(Call<TutorDashboardOverviewStudentModel> call, Throwable t) {
    this.activity.progressBar.setVisibility(View.GONE);
  }
}
