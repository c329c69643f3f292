/*
 * Handles the social-login reply for the tutor login screen. When success and flag are both "1",
 * it reads the first data row and stores the tutor session in login.prefs with type "Tutor" and a
 * blank student id. After 500 ms it opens MainActivity and finishes the login screen. Network
 * failures show a retry snackbar.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.Tutor.TutorLogin;
import com.dorrinor.model.Learning.Student.StudentAuthData;
import com.dorrinor.model.Learning.Tutor.TutorSocialAuth;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocialLoginResponseCallback implements Callback<TutorSocialAuth> {

    public final TutorLogin login;

    public SocialLoginResponseCallback(TutorLogin login) {
        this.login = login;
    }

    @Override
    public void onResponse(Call<TutorSocialAuth> call, Response<TutorSocialAuth> response) {

        // The progress bar is hidden before any check, so every reply ends the loading state.
        login.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {

                // Any other flag, a success other than "1" or an HTTP error shows no message at
                // all.
                if (response.body().getFlag().equalsIgnoreCase("1")) {

                    // Rows are read as StudentAuthData, and at least one must be present because
                    // get(0) is called.
                    String id = ((StudentAuthData) response.body().getData().get(0)).getId();
                    String name = ((StudentAuthData) response.body().getData().get(0)).getName();
                    String email = ((StudentAuthData) response.body().getData().get(0)).getEmail();
                    String phone = ((StudentAuthData) response.body().getData().get(0)).getContact();
                    String key = ((StudentAuthData) response.body().getData().get(0)).getReferallcode();
                    ((StudentAuthData) response.body().getData().get(0)).getTutor_package_select();
                    Snackbar.make(login.rootLayout, "Login Successfully Done", Snackbar.LENGTH_LONG).show();

                    // These are the same keys and values as the password login, so both paths
                    // leave the same session layout.
                    SharedPreferences.Editor Ed = login.prefs.edit();
                    Ed.putString("name", name);
                    Ed.putString("email", email);
                    Ed.putString("contact", phone);
                    Ed.putString("type", "Tutor");
                    Ed.putString("verification", "Verified");
                    Ed.putString("teacherID", id);
                    Ed.putString("studentID", "");
                    Ed.putString("referall_code", key);
                    // commit() finishes writing before the delayed navigation is scheduled.
                    Ed.commit();

                    // The short delay lets the success snackbar appear before the login screen is
                    // finished.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            Intent intent = new Intent(login, MainActivity.class);
                            login.startActivity(intent);
                            login.finish();

                        }

                    }, 500);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<TutorSocialAuth> call, Throwable t) {
        login.progressBar.setVisibility(View.GONE);
        Snackbar.make(login.rootLayout, "Login failed, please try again", Snackbar.LENGTH_LONG).show();
    }
}
