package app.tutor.callbacks;

import android.view.View;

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
        if (response.isSuccessful()) {
            faqScreen.progressBar.setVisibility(View.GONE);
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CourseFaqModelData> faqModelData = response.body().getData();
                // The shared list is refilled in place before the adapter gets it. When the result
                // is empty the old adapter is left attached, even though the list behind it is now
                // empty.
                faqScreen.faqList.clear();
                faqScreen.faqList.addAll(faqModelData);
                if (faqScreen.faqList != null && faqScreen.faqList.size() > 0) {
                    FaqAdapter adapter = new FaqAdapter(faqScreen, faqScreen.faqList);
                    faqScreen.recyclerView.setAdapter(adapter);
                }
            }
        }
    }

    /**
     * On failure the progress bar is never hidden.
     */
    @Override
    public void onFailure(Call<CourseFaqModel> call, Throwable t) {

    }
}
