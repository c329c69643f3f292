/*
 * Click handler on the account screen that starts TutorHelp with a plain Intent, using the held
 * TutorAccount as both context and launcher.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorAccount;
import com.dorrinor.activities.learning.Tutor.TutorHelp;

public class OpenHelpListener implements View.OnClickListener {
    public final TutorAccount account;

    public OpenHelpListener(TutorAccount account) {
        this.account = account;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(account, TutorHelp.class);
        account.startActivity(intent);
    }
}
