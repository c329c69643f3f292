/*
 * Click handler on the contact-us screen that opens the TutorFaq screen. The held TutorContactUs
 * activity is both the Intent's context and the launcher, and no extras are passed.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorContactUs;
import com.dorrinor.activities.learning.Tutor.TutorFaq;

public class ContactUsFaqClickListener implements View.OnClickListener {

    public final TutorContactUs contactUs;

    public ContactUsFaqClickListener(TutorContactUs contactUs) {
        this.contactUs = contactUs;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(contactUs, TutorFaq.class);
        contactUs.startActivity(intent);
    }

}
