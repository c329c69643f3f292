/*
 * Click handler that starts the contact-us screen from the held main activity, which acts as both
 * the intent's source and its launcher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ContactUs;
import com.dorrinor.activities.MainActivity;

public class ContactUsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ContactUsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent in   = new Intent(activity, ContactUs.class);
        activity.startActivity(in);
    }
}
