/*
 * Handles the account sign-up reply. A successful reply with success flag "1" saves the profile
 * fields, the returned account id and the referral code made at submit into shared preferences.
 * Half a second later the main activity starts and setup finishes. Registration events are logged
 * only when the data field is "1"; any other data value shows a toast first. An HTTP error,
 * another success flag or a network failure hides the progress bar and brings the submit button
 * back for a retry.
 */
package app.signup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.auth.AccountSetup;
import com.dorrinor.model.authmodel.AccountSetupModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountSetupCallback implements Callback<AccountSetupModel> {

    public final AccountSetup setup;
    /**
     * The code generated at submit time, passed in so the value stored is the one sent with the
     * request.
     */
    public final String referralCode;

    public AccountSetupCallback(AccountSetup setup, String referralCode) {
        this.setup = setup;
        this.referralCode = referralCode;
    }

    @Override
    public void onResponse(Call<AccountSetupModel> call, Response<AccountSetupModel> response) {
        setup.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                setup.progressBar.setVisibility(View.GONE);
                String data = response.body().getData();
                // Any data value other than "1" is treated as an account already on record, yet it
                // stores the same fields and goes to the same screen.
                if (data.equalsIgnoreCase("1")) {
                    // The editor is written with commit, which is synchronous and returns only
                    // after the values are stored, so the main screen can read them at once.
                    SharedPreferences.Editor edit = setup.preferences.edit();
                    edit.putString("name", setup.nameInput.getText().toString());
                    edit.putString("type", setup.accountType);
                    edit.putString("contact", setup.contact);
                    edit.putString("email", setup.email);
                    edit.putString("verification_through", setup.verificationThrough);
                    edit.putString("verification", "Verified");
                    // The same account id is saved under both the teacher and the student key,
                    // whatever type was chosen.
                    edit.putString("teacherID", response.body().getAccount_id());
                    edit.putString("studentID", response.body().getAccount_id());
                    edit.putString("referall_code", referralCode);
                    // Save the changes in SharedPreferences
                    edit.commit(); // commit changes

                    Bundle params = new Bundle();
                    params.putString("fb_registration_method", "Registration Complete");
                    // The event name carries the account type, so choosing Tutor logs
                    // registraion_complete_Tutor, and the same name goes to both loggers.
                    setup.eventsLogger.logEvent("registraion_complete_" + setup.accountType, params);

                    Bundle bundle = new Bundle();
                    bundle.putString("fs_registration_method", "Registration Method");
                    setup.analytics.logEvent("registraion_complete_" + setup.accountType, bundle);

                    // A Handler created with no arguments binds to the looper of the thread
                    // running this callback, and on Android Retrofit delivers replies on the main
                    // thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(setup, MainActivity.class);
                            setup.startActivity(intent);
                            setup.finish();
                        }
                    }, 500);
                } else {
                    Toast.makeText(setup, "Your account is already associated with Acme Learning", Toast.LENGTH_SHORT).show();

                    SharedPreferences.Editor edit = setup.preferences.edit();
                    edit.putString("name", setup.nameInput.getText().toString());
                    edit.putString("type", setup.accountType);
                    edit.putString("contact", setup.contact);
                    edit.putString("email", setup.email);
                    edit.putString("verification_through", setup.verificationThrough);
                    edit.putString("verification", "Verified");
                    edit.putString("teacherID", response.body().getAccount_id());
                    edit.putString("studentID", response.body().getAccount_id());
                    edit.putString("referall_code", referralCode);
                    // Save the changes in SharedPreferences
                    edit.commit(); // commit changes
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(setup, MainActivity.class);
                            setup.startActivity(intent);
                            setup.finish();
                        }
                    }, 500);
                }
                // Returning here skips the reset below, so the submit button stays hidden while
                // the main screen opens.
                return;
            }
        }
        // Reached for an HTTP error or a success flag other than "1".
        setup.progressBar.setVisibility(View.GONE);
        setup.submitButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Call<AccountSetupModel> call, Throwable t) {
        setup.progressBar.setVisibility(View.GONE);
        setup.submitButton.setVisibility(View.VISIBLE);
    }
}
