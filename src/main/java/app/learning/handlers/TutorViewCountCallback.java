/*
 * Retrofit callback for the tutor-profile view-count request, whose only visible effect is hiding
 * the section's progress bar once the request ends.
 */
package app.learning.handlers;

import android.view.View;
import android.widget.ProgressBar;

import com.dorrinor.activities.learning.TutorProfileSection;
import com.dorrinor.model.Learning.Student.TutorAddCourseViewCount;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorViewCountCallback  implements Callback<TutorAddCourseViewCount> {

    public final TutorProfileSection tutorSection;

    public TutorViewCountCallback(TutorProfileSection tutorSection) {
        this.tutorSection = tutorSection;
    }

    @Override
    public void onFailure(Call<TutorAddCourseViewCount> call, Throwable t) {
        // Failures hide the progress bar.
        tutorSection.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<TutorAddCourseViewCount> call, Response<TutorAddCourseViewCount> response) {
        ProgressBar progressBar = tutorSection.progressBar;

        // The bar is hidden before the status check, so a non-2xx reply clears it as well.
        progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {

            // The reply's data field, not a success field, holds the flag compared with "1".
            String success = response.body().getData();

            if (success.equalsIgnoreCase("1")) {
            }
        }
    }
}
