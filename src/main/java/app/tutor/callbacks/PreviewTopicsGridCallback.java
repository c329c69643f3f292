/*
 * Retrofit callback that fills the preview screen's "covering" grid from a CTopics reply. On a 2xx
 * reply whose success flag is "1", it replaces the shared preview.topics list and binds a
 * CourseCoveringAdapter to coveringList. If no topics come back, it hides coveringCard instead.
 * Because the curriculum and includes callbacks also refill preview.topics, whichever reply
 * arrives last determines that list's contents.
 */
package app.tutor.callbacks;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorrinor.activities.learning.Tutor.CoursePreview;
import com.dorrinor.model.Learning.CouseDetail.CTopicData;
import com.dorrinor.model.Learning.CouseDetail.CTopics;

import java.util.List;

import app.oblenia.home.CourseCoveringAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreviewTopicsGridCallback implements Callback<CTopics> {

    public final CoursePreview preview;

    public PreviewTopicsGridCallback(CoursePreview preview) {
        this.preview = preview;
    }

    @Override
    public void onResponse(@NonNull Call<CTopics> call, @NonNull Response<CTopics> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CTopicData> topicDataList = response.body().getData();
                preview.topics.clear();
                preview.topics.addAll(topicDataList);
                if (preview.topics != null && preview.topics.size() > 0) {
                    // Built from the reply's list, not preview.topics, so this grid keeps its
                    // items when another topic reply refills the shared list.
                    CourseCoveringAdapter courseCoveringAdapter = new CourseCoveringAdapter(preview, topicDataList);
                    preview.coveringList.setAdapter(courseCoveringAdapter);
                }else
                    preview.coveringCard.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<CTopics> call, @NonNull Throwable t) {

    }

}
