/*
 * Opens the tutor pricing screen from the account screen when the bound view is tapped.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorAccount;
import com.dorrinor.activities.learning.Tutor.TutorPricing;

public class OpenPricingClick implements View.OnClickListener {
    public final TutorAccount account;

    public OpenPricingClick(TutorAccount account) {
        this.account = account;
    }

    @Override
    public void onClick(View v) {
        // The account activity supplies the context, and it stays on the back stack.
        Intent intent = new Intent(account, TutorPricing.class);
        account.startActivity(intent);
    }
}
