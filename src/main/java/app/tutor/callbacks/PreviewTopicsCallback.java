/*
 * Retrofit callback that fills the preview screen's curriculum list from a CTopics reply. On a 2xx
 * reply whose success flag is "1", it replaces the shared preview.topics list and binds a
 * CurriculumAdapter to curriculumList. If no topics come back, it hides curriculumCard instead.
 * The other topic callbacks write the same preview.topics list, so the last reply to land decides
 * its contents.
 */
package app.tutor.callbacks;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorrinor.activities.learning.Tutor.CoursePreview;
import com.dorrinor.model.Learning.CouseDetail.CTopicData;
import com.dorrinor.model.Learning.CouseDetail.CTopics;

import java.util.List;

import app.oblenia.home.CurriculumAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreviewTopicsCallback implements Callback<CTopics> {

    public final CoursePreview preview;

    public PreviewTopicsCallback(CoursePreview preview) {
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
                    // The adapter takes the reply's list rather than preview.topics, so a later
                    // reply that refills topics leaves this list as shown.
                    CurriculumAdapter adapter = new CurriculumAdapter(preview, topicDataList);
                    preview.curriculumList.setAdapter(adapter);
                }else
                    preview.curriculumCard.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<CTopics> call, @NonNull Throwable t) {

    }

}
