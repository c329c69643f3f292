/*
 * Retrofit callback for the FAQ request on the course detail screen. On an HTTP success with
 * success flag "1", it replaces detail.faqs with the returned items. It then shows them through a
 * new FaqAdapter on faqList, or hides faqCard when none came back. Failed calls and other flags
 * leave the card as it was.
 */
package app.learning.handlers;

import android.view.View;

import com.dorrinor.activities.learning.CourseDetail;
import com.dorrinor.model.Learning.CouseDetail.CourseFaqModel;
import com.dorrinor.model.Learning.CouseDetail.CourseFaqModelData;

import java.util.List;

import app.oblenia.home.FaqAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseFaqCallback implements Callback<CourseFaqModel> {

    public final CourseDetail detail;

    public CourseFaqCallback(CourseDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResponse(Call<CourseFaqModel> call, Response<CourseFaqModel> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CourseFaqModelData> faq = response.body().getData();
                detail.faqs.clear();
                detail.faqs.addAll(faq);
                if (detail.faqs != null && detail.faqs.size() > 0) {
                    FaqAdapter adapter = new FaqAdapter(detail, detail.faqs);
                    detail.faqList.setAdapter(adapter);
                } else {
                    // The card is only ever hidden here, never made visible again, so a later
                    // non-empty reply fills faqList while the card stays gone.
                    detail.faqCard.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<CourseFaqModel> call, Throwable t) {
    }
}
