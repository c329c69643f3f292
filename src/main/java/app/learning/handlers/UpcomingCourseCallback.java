/*
 * Retrofit callback that fills the learning screen's upcoming-course list and shows it in the
 * upcoming RecyclerView through a RecentlyAddedCourseAdapter. Only a 2xx reply whose success field
 * equals "1" is used. The shared list is replaced, then given a new adapter when it has items, or
 * the upcoming section is hidden when it is empty. Failed calls leave everything as it was.
 */
package app.learning.handlers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.activities.learning.LearningActivity;
import com.dorrinor.model.Learning.UpcomingCourse;
import com.dorrinor.model.Learning.UpcomingCourseItem;

import java.util.List;

import app.oblenia.home.RecentlyAddedCourseAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpcomingCourseCallback implements Callback<UpcomingCourse> {

    public final LearningActivity learningActivity;

    public UpcomingCourseCallback(LearningActivity learningActivity) {
        this.learningActivity = learningActivity;
    }

    @Override
    public void onResponse(Call<UpcomingCourse> call, Response<UpcomingCourse> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<UpcomingCourseItem> items = response.body().getData();
                // The list is emptied and refilled rather than reassigned, so the activity's field
                // keeps the same list object across replies.
                learningActivity.upcomingCourses.clear();
                learningActivity.upcomingCourses.addAll(items);
                List<UpcomingCourseItem> mData = learningActivity.upcomingCourses;
                if (mData != null && mData.size() > 0) {
                    RecentlyAddedCourseAdapter myAdapter = new RecentlyAddedCourseAdapter(learningActivity, learningActivity.upcomingCourses);
                    RecyclerView recyclerView = learningActivity.recyclerUpcoming;
                    recyclerView.setAdapter(myAdapter);
                } else {
                    LinearLayout upcomingLayout = learningActivity.upcomingLayout;
                    upcomingLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<UpcomingCourse> call, Throwable t) {
        // no-op
    }
}
