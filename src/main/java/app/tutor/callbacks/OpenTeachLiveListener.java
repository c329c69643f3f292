/*
 * Click handler on the account screen that starts TutorTeachLiveFrom with a plain Intent and no
 * extras, using the held TutorAccount as both context and launcher.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorAccount;
import com.dorrinor.activities.learning.Tutor.TutorTeachLiveFrom;

public class OpenTeachLiveListener implements View.OnClickListener {
    public final TutorAccount account;

    public OpenTeachLiveListener(TutorAccount account) {
        this.account = account;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(account, TutorTeachLiveFrom.class);
        account.startActivity(intent);
    }
}
