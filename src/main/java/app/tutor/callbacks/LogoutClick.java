package app.tutor.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorAccount;
import com.dorrinor.activities.learning.Tutor.TutorLogin;

/**
 * Click handler that logs the tutor out by clearing the stored session and returning to the login
 * screen.
 */
public class LogoutClick implements View.OnClickListener {
    public final TutorAccount account;

    public LogoutClick(TutorAccount account) {
        this.account = account;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences preferences = account.getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The whole stored session (AccountSetupPref, written at login) is cleared.
        editor.clear();
        editor.commit();
        Intent intent = new Intent(account, TutorLogin.class);
        // The task is cleared, so back from the login screen cannot return to the account screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        account.startActivity(intent);
    }
}
