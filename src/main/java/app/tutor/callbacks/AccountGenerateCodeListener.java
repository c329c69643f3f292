/*
 * Click handler that opens the TutorGenerateCode screen from the TutorAccount activity it was
 * built with. That activity serves as both the Intent's context and the activity that launches it.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorAccount;
import com.dorrinor.activities.learning.Tutor.TutorGenerateCode;

public class AccountGenerateCodeListener implements View.OnClickListener {
    public final TutorAccount account;

    public AccountGenerateCodeListener(TutorAccount account) {
        this.account = account;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(account, TutorGenerateCode.class);
        account.startActivity(intent);
    }
}
