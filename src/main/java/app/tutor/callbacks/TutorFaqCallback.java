/*
 * Shows a product's FAQs on the TutorAddProductFaq screen from a Retrofit reply. The progress bar
 * is hidden for every reply. On a 2xx reply with success "1", the screen's faqList is refilled,
 * and if it is not empty a new FaqAdapter is set on recyclerView. A network failure shows a short
 * Toast, and a rejected reply shows nothing.
 */
package app.tutor.callbacks;

import android.view.View;
import android.widget.Toast;

import com.dorrinor.activities.learning.Tutor.TutorAddProductFaq;
import com.dorrinor.model.Learning.CouseDetail.CourseFaqModel;
import com.dorrinor.model.Learning.CouseDetail.CourseFaqModelData;

import java.util.List;

import app.tutor.adapter.FaqAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorFaqCallback implements Callback<CourseFaqModel> {
    public final TutorAddProductFaq faq;

    public TutorFaqCallback(TutorAddProductFaq tutorAddProductFaq) {
        this.faq = tutorAddProductFaq;
    }

    @Override
    public void onResponse(Call<CourseFaqModel> call, Response<CourseFaqModel> response) {
        faq.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CourseFaqModelData> list = response.body().getData();
                faq.faqList.clear();
                faq.faqList.addAll(list);

                // With an empty result no new adapter is set, so the recycler view keeps its
                // current adapter.
                if(faq.faqList != null && faq.faqList.size()>0){
                    FaqAdapter adapter = new FaqAdapter(faq,faq.faqList);
                    faq.recyclerView.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<CourseFaqModel> call, Throwable t) {
        faq.progressBar.setVisibility(View.GONE);
        Toast.makeText(faq, "Unable to load FAQs", Toast.LENGTH_SHORT).show();
    }
}
