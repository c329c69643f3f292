/*
 * Retrofit callback that fills the learning screen's popular-course list from a reply and shows it
 * in the trending RecyclerView. A reply counts only when it is 2xx and its success field equals
 * "1". The activity's list is then replaced, and either a new adapter over it is attached or, when
 * the list is empty, the trending section is hidden. Failed calls change nothing.
 */
package app.learning.handlers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.activities.learning.LearningActivity;
import com.dorrinor.model.Learning.PopularCourse;
import com.dorrinor.model.Learning.PopularCourseItem;

import java.util.List;

import app.oblenia.home.PopularCourseAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PopularCourseCallback implements Callback<PopularCourse> {

    public final LearningActivity learningActivity;

    public PopularCourseCallback(LearningActivity learningActivity) {
        this.learningActivity = learningActivity;
    }

    @Override
    public void onResponse(Call<PopularCourse> call, Response<PopularCourse> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<PopularCourseItem> items = response.body().getData();
                // Replacing the contents rather than appending means each successful reply shows
                // only its own courses.
                learningActivity.popularCourses.clear();
                learningActivity.popularCourses.addAll(items);
                List<PopularCourseItem> mData = learningActivity.popularCourses;
                if (mData != null && mData.size() > 0) {
                    PopularCourseAdapter myAdapter = new PopularCourseAdapter(learningActivity, learningActivity.popularCourses);
                    RecyclerView recyclerView = learningActivity.recyclerTrending;
                    recyclerView.setAdapter(myAdapter);
                } else {
                    LinearLayout trending = learningActivity.trendingLayout;
                    trending.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<PopularCourse> call, Throwable t) {
        // no-op
    }
}
