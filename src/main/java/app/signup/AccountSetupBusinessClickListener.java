/*
 * Handles a click on the business card in account setup. It enables submit, makes business the
 * only checked radio, highlights the business card over white student and teacher cards, and
 * records the choice.
 */
package app.signup;

import android.graphics.Color;
import android.view.View;

import com.dorrinor.R;
import com.dorrinor.activities.auth.AccountSetup;

public class AccountSetupBusinessClickListener implements View.OnClickListener {

    public final AccountSetup setup;

    public AccountSetupBusinessClickListener(AccountSetup setup) {
        this.setup = setup;
    }

    @Override
    public void onClick(View v) {
        setup.submitButton.setEnabled(true);
        setup.studentRadio.setChecked(false);
        setup.teacherRadio.setChecked(false);
        setup.businessRadio.setChecked(true);
        setup.teacherCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        setup.studentCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        setup.businessCard.setBackgroundResource(R.drawable.bg_roundrect_ripple_light_border);
        // The submit listener rejects an empty value here, and AccountSetupCallback sends and
        // stores this exact string as the account type.
        setup.accountType = "List Business";
    }
}
