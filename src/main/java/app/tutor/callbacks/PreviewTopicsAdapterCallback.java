/*
 * Retrofit callback that fills the preview screen's "course includes" list from a CTopics reply.
 * On a 2xx reply whose success flag is "1", it replaces the shared preview.topics list and binds a
 * CourseTopicAdapter to courseIncludesList. If no topics come back, it hides courseIncludeCard
 * instead. preview.topics is also overwritten by the other CTopics callbacks here, so the last
 * reply decides its contents.
 */
package app.tutor.callbacks;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorrinor.activities.learning.Tutor.CoursePreview;
import com.dorrinor.model.Learning.CouseDetail.CTopicData;
import com.dorrinor.model.Learning.CouseDetail.CTopics;

import java.util.List;

import app.oblenia.home.CourseTopicAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreviewTopicsAdapterCallback implements Callback<CTopics> {

    public final CoursePreview preview;

    public PreviewTopicsAdapterCallback(CoursePreview preview) {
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
                    // The adapter is built from the reply's own list, so later changes to
                    // preview.topics do not reach it.
                    CourseTopicAdapter adapter = new CourseTopicAdapter(preview, topicDataList);
                    preview.courseIncludesList.setAdapter(adapter);
                }else
                    preview.courseIncludeCard.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<CTopics> call, @NonNull Throwable t) {

    }

}
