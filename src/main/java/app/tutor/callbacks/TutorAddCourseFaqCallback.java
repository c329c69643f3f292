package app.tutor.callbacks;

import android.view.View;
import android.widget.Toast;

import com.dorrinor.activities.learning.Tutor.TutorAddCourseFaq;
import com.dorrinor.model.Learning.CouseDetail.CourseFaqModel;
import com.dorrinor.model.Learning.CouseDetail.CourseFaqModelData;
import app.tutor.adapter.FaqAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the course FAQ list into the screen's recycler view.
 */
public class TutorAddCourseFaqCallback implements Callback<CourseFaqModel> {

    public final TutorAddCourseFaq faqScreen;

    public TutorAddCourseFaqCallback(TutorAddCourseFaq faqScreen) {
        this.faqScreen = faqScreen;
    }

    @Override
    public void onResponse(Call<CourseFaqModel> call, Response<CourseFaqModel> response) {
        faqScreen.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CourseFaqModelData> faqModelData = response.body().getData();
                // The shared list is refilled in place before the adapter gets it. When the result
                // is empty the old adapter stays attached and is told that its list has changed.
                faqScreen.faqList.clear();
                faqScreen.faqList.addAll(faqModelData);
                if (faqScreen.faqList != null && faqScreen.faqList.size() > 0) {
                    FaqAdapter adapter = new FaqAdapter(faqScreen, faqScreen.faqList);
                    faqScreen.recyclerView.setAdapter(adapter);
                } else if (faqScreen.recyclerView.getAdapter() != null) {
                    faqScreen.recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * On failure the progress bar is hidden and the error is shown.
     */
    @Override
    public void onFailure(Call<CourseFaqModel> call, Throwable t) {
        faqScreen.progressBar.setVisibility(View.GONE);
        Toast.makeText(faqScreen, "Unable to load FAQs", Toast.LENGTH_SHORT).show();
    }
}
