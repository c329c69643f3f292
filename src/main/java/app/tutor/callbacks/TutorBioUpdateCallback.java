/*
 * Handles the reply to the tutor bio save. The progress bar started by TutorBioSaveListener is
 * hidden in every case. When both success and data are "1", a Snackbar confirms the update and the
 * screen reloads its profile. A 2xx reply with other flags hides the bar without any message.
 */
package app.tutor.callbacks;

import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorBio;
import com.dorrinor.model.Learning.Tutor.TutorBioModel;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorBioUpdateCallback implements Callback<TutorBioModel> {
    public final TutorBio bio;

    public TutorBioUpdateCallback(TutorBio tutorBio) {
        bio = tutorBio;
    }

    @Override
    public void onResponse(Call<TutorBioModel> call, Response<TutorBioModel> response) {
        if (response.isSuccessful()) {
            bio.progressBar.setVisibility(View.GONE);
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                // data is a status string here, and only "1" counts as saved.
                if (response.body().getData().equalsIgnoreCase("1")) {
                    Snackbar.make(bio.layout, "Your bio updated successfully", Snackbar.LENGTH_LONG).show();

                    bio.loadProfile();
                }
            }
        } else {
            // The progress bar is also hidden on HTTP errors and on a network failure.
            bio.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call<TutorBioModel> call, Throwable t) {
        bio.progressBar.setVisibility(View.GONE);
        Snackbar.make(bio.layout, "Your bio could not be updated", Snackbar.LENGTH_LONG).show();
    }
}
