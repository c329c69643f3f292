package app.main.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrinor.model.authmodel.Account;

/**
 * The signed-in account, read from the SharedPreferences file "AccountSetupPref" that the sign-up
 * and login callbacks write. The ids are stored as "teacherID" and "studentID"; an absent id
 * reads as null, which the screens take as "not signed in".
 */
public class SessionManager {

    public static final String PREF_NAME = "AccountSetupPref";

    private final SharedPreferences prefs;

    private SessionManager(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SessionManager getInstance(Context context) {
        // The application context keeps no activity alive. Each call builds a new manager over the
        // same preferences file.
        return new SessionManager(context.getApplicationContext());
    }

    /**
     * Gives every account value that nothing has written yet an empty value, so that a guest has
     * a type and a contact; the ids stay absent.
     */
    public void init() {
        SharedPreferences.Editor editor = prefs.edit();
        // The id keys are left out, so a guest's ids stay absent and read as null.
        for (String key : new String[]{"name", "email", "contact", "type", "profile_verified", "verification", "verification_through", "referall_code"}) {
            // Values already written by sign-up or login are kept.
            if (!prefs.contains(key)) {
                editor.putString(key, "");
            }
        }
        // apply() writes to disk in the background; reads through prefs see the values at once.
        editor.apply();
    }

    public void logout() {
        // Removes every key, ids included, so getAccount returns all nulls until init runs again.
        prefs.edit().clear().apply();
    }

    public Account getAccount() {
        // Account's arguments are positional; any key not present reads as null.
        return new Account(prefs.getString("name", null), prefs.getString("email", null),
                prefs.getString("contact", null), prefs.getString("type", null),
                prefs.getString("profile_verified", null), prefs.getString("verification", null),
                prefs.getString("verification_through", null), prefs.getString("teacherID", null),
                prefs.getString("studentID", null), prefs.getString("referall_code", null));
    }

    public Account getUser() {
        return getAccount();
    }

    public Account getStudent() {
        return getAccount();
    }

    public Account getUserDetails() {
        return getAccount();
    }

    public Account getSession() {
        return getAccount();
    }

    public Account getLoginData() {
        return getAccount();
    }
}
