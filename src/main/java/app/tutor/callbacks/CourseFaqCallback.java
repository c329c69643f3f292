/*
 * Retrofit callback that loads a course's FAQ entries into the preview screen. On an
 * HTTP-successful reply whose success flag is "1", the preview's shared faqs list is replaced by
 * the reply data and bound to faqList through a FaqAdapter. An empty result hides the FAQ card
 * instead. Other replies and network failures change nothing on screen.
 */
package app.tutor.callbacks;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorrinor.activities.learning.Tutor.CoursePreview;
import com.dorrinor.model.Learning.CouseDetail.CourseFaqModel;
import com.dorrinor.model.Learning.CouseDetail.CourseFaqModelData;

import java.util.List;

import app.oblenia.home.FaqAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseFaqCallback implements Callback<CourseFaqModel> {

    public final CoursePreview preview;

    public CourseFaqCallback(CoursePreview preview) {
        this.preview = preview;
    }

    @Override
    public void onResponse(@NonNull Call<CourseFaqModel> call, @NonNull Response<CourseFaqModel> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CourseFaqModelData> faqData = response.body().getData();
                preview.faqs.clear();
                preview.faqs.addAll(faqData);
                if (preview.faqs != null && preview.faqs.size() > 0) {
                    // The adapter gets preview.faqs, the list that later replies clear and refill,
                    // not the reply's own list.
                    FaqAdapter adapter = new FaqAdapter(preview, preview.faqs);
                    preview.faqList.setAdapter(adapter);
                } else
                    preview.faqCard.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<CourseFaqModel> call, @NonNull Throwable t) {

    }

}
