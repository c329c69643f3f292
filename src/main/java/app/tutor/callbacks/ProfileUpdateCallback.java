/*
 * Retrofit callback for the tutor profile update request. Both outcomes hide the progress bar
 * first. A reply counts as saved only when it is 2xx and both success and data equal "1" in any
 * case. A saved reply shows a confirmation, reloads the profile, and records the tutor's details
 * in preferences, marking the profile verified and blanking the student id. A network failure
 * shows a retry Snackbar, while non-2xx or rejected replies show nothing.
 */
package app.tutor.callbacks;

import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorrinor.activities.learning.Tutor.TutorProfile;
import com.dorrinor.model.Learning.Tutor.TutorProfileUpdateModel;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileUpdateCallback implements Callback<TutorProfileUpdateModel> {

    public final TutorProfile profile;

    /**
     * The values submitted with this request, kept so preferences receive what was sent rather
     * than the fields' current text.
     */
    public final String name;
    public final String email;

    public ProfileUpdateCallback(TutorProfile profile, String name, String email) {
        this.profile = profile;
        this.name = name;
        this.email = email;
    }

    @Override
    public void onResponse(@NonNull Call<TutorProfileUpdateModel> call, @NonNull Response<TutorProfileUpdateModel> response) {
        profile.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1") && response.body().getData().equalsIgnoreCase("1")) {
                Snackbar snackbar = Snackbar.make(profile.rootLayout, "Your profile information updated successfully", Snackbar.LENGTH_LONG);
                snackbar.show();

                profile.loadProfile();

                SharedPreferences.Editor editor = profile.preferences.edit();
                editor.putString("name", name);
                editor.putString("email", email);
                editor.putString("contact", profile.contact);
                editor.putString("type", profile.accountType);
                editor.putString("profile_verified", "Verified");
                editor.putString("verification", "Verified");
                editor.putString("teacherID", profile.teacherId);
                editor.putString("studentID", "");
                // commit() writes synchronously on the calling thread and returns once the values
                // are saved, so later reads of these preferences see them.
                editor.commit();
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<TutorProfileUpdateModel> call, @NonNull Throwable t) {
        profile.progressBar.setVisibility(View.GONE);
        Snackbar.make(profile.rootLayout, "Could not update your profile. Please try again", Snackbar.LENGTH_LONG).show();
    }

}
