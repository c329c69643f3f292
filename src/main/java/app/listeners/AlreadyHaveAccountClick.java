package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrinor.activities.GetStarted;
import com.dorrinor.activities.auth.Signup;

/**
 * Logs the event, then opens Signup, leaving GetStarted on the back stack.
 */
public class AlreadyHaveAccountClick implements View.OnClickListener {

    public final GetStarted started;

    public AlreadyHaveAccountClick(GetStarted started) {
        this.started = started;
    }

    @Override
    public void onClick(View view) {

        // Records the registration-method screen as the event's source.
        Bundle bundleAlreadyHaveAnAccount = new Bundle();
        bundleAlreadyHaveAnAccount.putString("fs_already_have_an_account", "Registration Method");
        started.analytics.logEvent("Already_Have_An_Account", bundleAlreadyHaveAnAccount);
        started.eventsLogger.logEvent("Already_Have_An_Account", null);

        Intent intent = new Intent(started, Signup.class);
        started.startActivity(intent);

    }
}
