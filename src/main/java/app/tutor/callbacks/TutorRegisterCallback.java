/*
 * Handles the server's answer to a tutor registration request. The progress bar is hidden on every
 * path. When success is "1", a data value of "0" means the email or password is already taken, and
 * a snackbar says so. A data value of "1" shows a success message and, after one second, opens the
 * login screen, closes registration and logs a tutor_registration event to two analytics loggers.
 * Other replies and transport failures show no message.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorLogin;
import com.dorrinor.activities.learning.Tutor.TutorRegistration;
import com.dorrinor.model.Learning.Tutor.TutorRegister;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorRegisterCallback implements Callback<TutorRegister> {
    public final TutorRegistration registration;

    public TutorRegisterCallback(TutorRegistration registration) {
        this.registration = registration;
    }

    @Override
    public void onResponse(Call<TutorRegister> call, Response<TutorRegister> response) {
        registration.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                registration.progressBar.setVisibility(View.GONE);
                // Inside this block success is already "1". A data value other than "0" or "1"
                // does nothing.
                if (response.body().getData().equalsIgnoreCase("0")) {
                    Snackbar.make(registration.rootLayout, "This email or password already associated with another account", Snackbar.LENGTH_LONG).show();
                }
                else if (response.body().getSuccess().equalsIgnoreCase("1") && response.body().getData().equalsIgnoreCase("1")) {
                    Snackbar.make(registration.rootLayout, "Register successfully done login now", Snackbar.LENGTH_LONG).show();
                    //start activity with delay
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The login screen is started and registration is finished before the
                            // events are logged, so both loggers receive the finishing activity.
                            // The Facebook event records the method under fb_registration_method,
                            // and the activity's analytics object records it under
                            // fs_registration_method.
                            Intent intent = new Intent(registration, TutorLogin.class);
                            registration.startActivity(intent);
                            registration.finish();
                            AppEventsLogger logger = AppEventsLogger.newLogger(registration);
                            Bundle bundle = new Bundle();
                            bundle.putString("fb_registration_method", "Tutor Registration");
                            logger.logEvent("tutor_registration", bundle);
                            Bundle bundles = new Bundle();
                            bundles.putString("fs_registration_method", "Registration Method");
                            registration.analytics.logEvent("tutor_registration", bundles);
                        }
                    }, 1000);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<TutorRegister> call, Throwable t) {
        registration.progressBar.setVisibility(View.GONE);
    }
}
