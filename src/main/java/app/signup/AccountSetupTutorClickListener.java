/*
 * Handles a click on the teacher card in account setup. It enables submit, leaves teacher as the
 * only checked radio, turns the student and business cards white and highlights the teacher card.
 */
package app.signup;

import android.graphics.Color;
import android.view.View;

import com.dorrinor.R;
import com.dorrinor.activities.auth.AccountSetup;

public class AccountSetupTutorClickListener implements View.OnClickListener {

    public final AccountSetup setup;

    public AccountSetupTutorClickListener(AccountSetup setup) {
        this.setup = setup;
    }

    @Override
    public void onClick(View v) {
        setup.submitButton.setEnabled(true);
        setup.studentRadio.setChecked(false);
        setup.teacherRadio.setChecked(true);
        setup.businessRadio.setChecked(false);
        setup.studentCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        setup.businessCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        setup.teacherCard.setBackgroundResource(R.drawable.bg_roundrect_ripple_light_border);
        // The submit listener rejects an empty value here, and AccountSetupCallback sends and
        // saves this string as the account type.
        setup.accountType = "Tutor";
    }
}
