/*
 * Opens the verification screen from the login screen and passes the login screen's phone number
 * under the "contact" extra.
 */
package app.ecommerce.callbacks;

import android.content.Intent;

import com.dorrinor.activities.ecommerce.LoginActivity;
import com.dorrinor.activities.ecommerce.VerificationActivity;

public class OpenVerificationRunnable implements Runnable{
    public final LoginActivity activity;

    public OpenVerificationRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, VerificationActivity.class);
        // Any screen that reads the number must use this same "contact" key.
        intent.putExtra("contact", activity.phoneNumber);
        activity.startActivity(intent);
    }
}
