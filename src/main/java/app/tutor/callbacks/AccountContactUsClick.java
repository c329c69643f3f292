/*
 * Click handler that opens the contact-us screen from the tutor account screen.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorAccount;
import com.dorrinor.activities.learning.Tutor.TutorContactUs;

public class AccountContactUsClick implements View.OnClickListener {

    /**
     * Activity that serves as both the Intent's context and the caller of startActivity.
     */
    public final TutorAccount account;

    public AccountContactUsClick(TutorAccount account) {
        this.account = account;
    }

    @Override
    public void onClick(View v) {
        Intent contactIntent = new Intent(account, TutorContactUs.class);
        account.startActivity(contactIntent);
    }
}
