/*
 * Click handler on the tutor login screen that opens the account setup screen and leaves the login
 * screen open beneath it.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorAccountSetup;
import com.dorrinor.activities.learning.Tutor.TutorLogin;

public class OpenAccountSetupClick implements View.OnClickListener {
    public final TutorLogin login;

    public OpenAccountSetupClick(TutorLogin login) {
        this.login = login;
    }

    @Override
    public void onClick(View v) {
        // The login activity is both the Intent's context and the one that starts it.
        Intent intent = new Intent(login, TutorAccountSetup.class);
        login.startActivity(intent);
    }
}
