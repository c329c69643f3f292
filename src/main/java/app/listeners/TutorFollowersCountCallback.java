/*
 * Handles the tutor overview reply that TutorProfileCallback enqueues. It replaces MainActivity's
 * tutorOverviewItems with the reply data and shows the first row's total_followers in
 * totalFollowersText. An empty data list leaves the text as it was.
 */
package app.listeners;

import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.model.Learning.Tutor.TutorDashboardOverviewModel;
import com.dorrinor.model.Learning.Tutor.TutorDashboardOverviewModelList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorFollowersCountCallback implements Callback<TutorDashboardOverviewModel> {
  public final MainActivity activity;

  public TutorFollowersCountCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Call<TutorDashboardOverviewModel> call, Response<TutorDashboardOverviewModel> response) {
    // Only HTTP success is handled, and this callback hides the shared progress bar on any reply.
    this.activity.progressBar.setVisibility(View.GONE);
    if (response.isSuccessful()) {
      List<TutorDashboardOverviewModelList> cpdModelDataList = response.body().getData();
      this.activity.tutorOverviewItems.clear();
      this.activity.tutorOverviewItems.addAll(cpdModelDataList);
      if (this.activity.tutorOverviewItems != null && this.activity.tutorOverviewItems.size() > 0) {
        String totalFollowers = this.activity.tutorOverviewItems.get(0).getTotal_followers();
        // A null or empty follower total is shown as "0".
        if (totalFollowers != null && !totalFollowers.equalsIgnoreCase("")) {
          // Unlike the course-view counts, the follower total is shown as the server's raw text,
          // with no number parsing or formatCount.
          this.activity.totalFollowersText.setText(totalFollowers);
        } else {
          this.activity.totalFollowersText.setText("0");
        }
      }
    }
  }

  @Override
  public void onFailure(Call<TutorDashboardOverviewModel> call, Throwable t) {
    this.activity.progressBar.setVisibility(View.GONE);
  }
}
