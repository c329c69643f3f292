/*
 * Handles the email and password login reply for the tutor login screen. On success with flag "1",
 * it takes the first data row and saves the tutor's name, email, contact, id and referral code
 * into login.prefs with type "Tutor". After a short delay it opens MainActivity and finishes the
 * login screen. A flag of "0" reports invalid credentials, and HTTP errors and network failures
 * show their own snackbars.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.Tutor.TutorLogin;
import com.dorrinor.model.Learning.Tutor.TutorAuth;
import com.dorrinor.model.Learning.Tutor.TutorAuthData;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginResponseCallback implements Callback<TutorAuth> {

    public final TutorLogin login;

    public LoginResponseCallback(TutorLogin login) {
        this.login = login;
    }

    @Override
    public void onResponse(Call<TutorAuth> call, Response<TutorAuth> response) {
        if (response.isSuccessful()) {
            login.progressBar.setVisibility(View.GONE);

            // When success is not "1", only the progress bar is hidden and no message appears.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {

                login.progressBar.setVisibility(View.GONE);

                if (response.body().getFlag().equalsIgnoreCase("0")) {
                    Snackbar.make(login.rootLayout, "Invalid email or password", Snackbar.LENGTH_LONG).show();
                } else if (response.body().getSuccess().equalsIgnoreCase("1") && response.body().getFlag().equalsIgnoreCase("1")) {

                    // The first element of data is cast to TutorAuthData, so the reply must carry
                    // at least one row of that type.
                    String id = ((TutorAuthData) response.body().getData().get(0)).getId();
                    String name = ((TutorAuthData) response.body().getData().get(0)).getName();
                    String email = ((TutorAuthData) response.body().getData().get(0)).getEmail();
                    String phone = ((TutorAuthData) response.body().getData().get(0)).getContact();
                    String key = ((TutorAuthData) response.body().getData().get(0)).getReferallcode();
                    ((TutorAuthData) response.body().getData().get(0)).getTutor_package_select();

                    Snackbar.make(login.rootLayout, "Login Successfully Done", Snackbar.LENGTH_LONG).show();

                    // studentID is stored empty and teacherID holds the tutor id, which marks this
                    // session as a tutor session.
                    SharedPreferences.Editor Ed = login.prefs.edit();
                    Ed.putString("name", name);
                    Ed.putString("email", email);
                    Ed.putString("contact", phone);
                    Ed.putString("type", "Tutor");
                    Ed.putString("verification", "Verified");
                    Ed.putString("teacherID", id);
                    Ed.putString("studentID", "");
                    Ed.putString("referall_code", key);
                    // commit() writes synchronously, so the values are stored before MainActivity
                    // starts.
                    Ed.commit();

                    // The 500 ms delay keeps the success snackbar visible briefly before the
                    // screen is replaced.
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
            // A reply with a non-2xx HTTP status lands here.
            login.progressBar.setVisibility(View.GONE);
            Snackbar.make(login.rootLayout, "Login failed, please try again", Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<TutorAuth> call, Throwable t) {
        login.progressBar.setVisibility(View.GONE);
        Snackbar.make(login.rootLayout, "Login failed, please check your connection", Snackbar.LENGTH_LONG).show();
    }
}
