package app.listeners;

import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.model.Learning.FeaturedCourse;
import com.dorrinor.model.Learning.FeaturedCourseItem;

import java.util.List;

import app.adapters.HorizontalFeaturedCoursesAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads featured courses into the horizontal list, or hides the list when there are none.
 */
public class FeaturedCourseCallback implements Callback<FeaturedCourse> {

    public final MainActivity activity;

    public FeaturedCourseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<FeaturedCourse> call, Response<FeaturedCourse> response) {
        if (response.isSuccessful()) {
            // Only success flag "1" updates the list. Other flags change nothing, and network
            // failures only hide the progress bar.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<FeaturedCourseItem> items = response.body().getData();
                // Clearing before adding keeps reloads from duplicating entries.
                activity.featuredCourseItems.clear();
                activity.featuredCourseItems.addAll(items);

                if (activity.featuredCourseItems != null && activity.featuredCourseItems.size() > 0) {

                    HorizontalFeaturedCoursesAdapter adapter = new HorizontalFeaturedCoursesAdapter(activity, activity.featuredCourseItems);
                    activity.featuredList.setAdapter(adapter);

                } else {
                    // The list is hidden rather than left empty. Nothing here makes it visible
                    // again.
                    activity.featuredList.setVisibility(View.GONE);
                }

            }

        }
    }

    @Override
    public void onFailure(Call<FeaturedCourse> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
