/*
 * Starts the Google sign-in flow from the tutor login screen, using the login activity's
 * GoogleApiClient.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorLogin;
import com.google.android.gms.auth.api.Auth;

public class GoogleSignInClick implements View.OnClickListener {
    public final TutorLogin login;

    public GoogleSignInClick(TutorLogin login) {
        this.login = login;
    }

    @Override
    public void onClick(View v) {
        Intent intent = Auth.GoogleSignInApi.getSignInIntent(login.googleApiClient);
        // The result returns to the login activity's onActivityResult with request code 1.
        login.startActivityForResult(intent, 1);
    }
}
