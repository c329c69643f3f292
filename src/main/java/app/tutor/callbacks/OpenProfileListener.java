/*
 * Click handler on the account screen that starts TutorProfile with a plain Intent and no extras,
 * using the held TutorAccount as context and launcher.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorAccount;
import com.dorrinor.activities.learning.Tutor.TutorProfile;

public class OpenProfileListener implements View.OnClickListener {
    public final TutorAccount account;

    public OpenProfileListener(TutorAccount account) {
        this.account = account;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(account, TutorProfile.class);
        account.startActivity(intent);
    }
}
