/*
 * Handles the reply to the student profile update sent by StudentProfileSaveListener. When both
 * success and data are "1", it shows a confirmation and asks the screen to reload its profile. It
 * then rewrites the session preferences with the submitted name, email and contact, plus the
 * screen's account type and student id. Any other reply only hides the progress bar, and a network
 * failure also shows a Snackbar.
 */
package app.student.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.dorrinor.activities.learning.Student.StudentProfile;
import com.dorrinor.model.Learning.Student.StudentProfileUpdateModel;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentProfileUpdateCallback implements Callback<StudentProfileUpdateModel> {
    public final StudentProfile profile;
    /**
     * name, email and contact are the values captured when save was clicked; they are written to
     * preferences only after the server confirms the update.
     */
    public final String name;
    public final String email;
    public final String contact;

    public StudentProfileUpdateCallback(StudentProfile profile, String name, String email, String contact) {
        this.profile = profile;
        this.name = name;
        this.email = email;
        this.contact = contact;
    }

    @Override
    public void onResponse(Call<StudentProfileUpdateModel> call, Response<StudentProfileUpdateModel> response) {
        // The progress bar is hidden for every reply, and also on network failure.
        profile.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                if (response.body().getData().equalsIgnoreCase("1")) {
                    Snackbar.make(profile.rvLayout, "Your profile successfully updated", Snackbar.LENGTH_LONG).show();

                    profile.loadProfile();

                    SharedPreferences.Editor editor = profile.prefs.edit();
                    editor.putString("name", name);
                    editor.putString("email", email);
                    editor.putString("contact", contact);
                    editor.putString("type", profile.accountType);
                    // Besides verification, profile_verified is also set to "Verified", and
                    // teacherID is cleared just as at student login.
                    editor.putString("profile_verified", "Verified");
                    editor.putString("verification", "Verified");
                    editor.putString("teacherID", "");
                    editor.putString("studentID", profile.studentId);
                    // commit() writes synchronously on the thread that delivers the Retrofit
                    // callback.
                    editor.commit();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<StudentProfileUpdateModel> call, Throwable t) {
        profile.progressBar.setVisibility(View.GONE);
        Snackbar.make(profile.rvLayout, "Could not update your profile, please try again", Snackbar.LENGTH_LONG).show();
    }
}
