/*
 * Handles the reply to a student login request sent through Retrofit and updates the StudentLogin
 * screen that made it. A reply counts as a login only when both success and flag are "1". In that
 * case the first data entry's id, name, email, contact and referral code are written to the
 * screen's shared preferences, along with type "Student", and after half a second MainActivity
 * replaces the login screen. HTTP errors and network failures hide the progress bar and show a
 * Snackbar on rvLayout.
 */
package app.student.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.Student.StudentLogin;
import com.dorrinor.model.Learning.Student.StudentAuth;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentLoginCallback implements Callback<StudentAuth> {
    /**
     * The login screen whose progressBar, rvLayout and prefs this callback updates; it is also the
     * Context used to start the next activity.
     */
    public final StudentLogin login;

    public StudentLoginCallback(StudentLogin login) {
        this.login = login;
    }

    @Override
    public void onResponse(Call<StudentAuth> call, Response<StudentAuth> response) {
        if (response.isSuccessful()) {
            login.progressBar.setVisibility(View.GONE);
            // Only a success value of "1" continues; any other value leaves the progress bar
            // hidden and shows a message.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                login.progressBar.setVisibility(View.GONE);
                // With success "1", a flag of "0" means the credentials were rejected, not that
                // the request failed.
                if (response.body().getFlag().equalsIgnoreCase("0")) {
                    Snackbar.make(login.rvLayout, "Invalid email or password", Snackbar.LENGTH_LONG).show();
                } else {
                    // If flag is neither "0" nor "1", nothing is shown and the user stays on the
                    // login screen with the progress bar hidden.
                    if (response.body().getSuccess().equalsIgnoreCase("1") && response.body().getFlag().equalsIgnoreCase("1")) {
                        // Only the first element of the data list is read as the logged-in
                        // student.
                        String studentId = response.body().getData().get(0).getId();
                        String name = response.body().getData().get(0).getName();
                        String email = response.body().getData().get(0).getEmail();
                        String contact = response.body().getData().get(0).getContact();
                        String referall_code = response.body().getData().get(0).getReferallcode();

                        Snackbar.make(login.rvLayout, "Login Successfully Done", Snackbar.LENGTH_LONG).show();

                        SharedPreferences.Editor editor = login.prefs.edit();
                        editor.putString("name", name);
                        editor.putString("email", email);
                        editor.putString("contact", contact);
                        editor.putString("type", "Student");
                        editor.putString("verification", "Verified");
                        // teacherID is written as empty next to studentID, which overwrites any
                        // value left in the same preferences by an earlier session.
                        editor.putString("teacherID", "");
                        editor.putString("studentID", studentId);
                        editor.putString("referall_code", referall_code);
                        // commit() writes synchronously, so the values are stored before the
                        // delayed launch below is scheduled.
                        editor.commit();

                        // The launch waits 500 ms, so the success Snackbar is briefly visible
                        // before finish() removes the login screen.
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
            } else {
                Snackbar.make(login.rvLayout, "Login failed, please try again", Snackbar.LENGTH_LONG).show();
            }
        } else {
            // A non-2xx HTTP status is reported with the same message as a login rejected by the
            // server.
            login.progressBar.setVisibility(View.GONE);
            Snackbar.make(login.rvLayout, "Login failed, please try again", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Network failures hide the progress bar and show a message.
     */
    @Override
    public void onFailure(Call<StudentAuth> call, Throwable t) {
        login.progressBar.setVisibility(View.GONE);
        Snackbar.make(login.rvLayout, "Network error, please try again", Snackbar.LENGTH_LONG).show();
    }
}
