/*
 * Retrofit callback that fills the learning screen's video list and shows it in the videos
 * RecyclerView through a VideoAdapter. Only a 2xx reply whose success field equals "1" is used.
 * The shared list is replaced, then given a new adapter when it has items, or the expert section
 * is hidden when it is empty.
 */
package app.learning.handlers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.activities.learning.LearningActivity;
import com.dorrinor.model.SimpleLearningVideo;
import com.dorrinor.model.SimpleLearningVideoItem;

import java.util.List;

import app.oblenia.home.VideoAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SimpleVideoCallback implements Callback<SimpleLearningVideo> {

    public final LearningActivity learningActivity;

    public SimpleVideoCallback(LearningActivity learningActivity) {
        this.learningActivity = learningActivity;
    }

    @Override
    public void onResponse(Call<SimpleLearningVideo> call, Response<SimpleLearningVideo> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<SimpleLearningVideoItem> videoData = response.body().getData();
                // Emptying the list before adding keeps a repeated reply from stacking the same
                // videos twice.
                learningActivity.learningVideos.clear();
                learningActivity.learningVideos.addAll(videoData);
                List<SimpleLearningVideoItem> mData = learningActivity.learningVideos;
                if (mData != null && mData.size() > 0) {
                    VideoAdapter myAdapter = new VideoAdapter(learningActivity, learningActivity.learningVideos);
                    RecyclerView recyclerView = learningActivity.recyclerVideos;
                    recyclerView.setAdapter(myAdapter);
                } else {
                    LinearLayout expertLayout = learningActivity.expertLayout;
                    expertLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A failed call leaves the video list and the expert section as they were.
     */
    @Override
    public void onFailure(Call<SimpleLearningVideo> call, Throwable t) {
    }
}
