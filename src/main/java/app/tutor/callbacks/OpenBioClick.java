/*
 * Opens the tutor bio screen when the bound view on the account screen is tapped.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorAccount;
import com.dorrinor.activities.learning.Tutor.TutorBio;

public class OpenBioClick implements View.OnClickListener {
    public final TutorAccount account;

    public OpenBioClick(TutorAccount account) {
        this.account = account;
    }

    @Override
    public void onClick(View v) {
        // The account screen is not finished, so back returns to it.
        Intent bio = new Intent(account, TutorBio.class);
        account.startActivity(bio);
    }
}
