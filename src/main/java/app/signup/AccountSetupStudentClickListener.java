/*
 * Handles a click on the student card in account setup. It enables submit, leaves student as the
 * only checked radio, turns the business and teacher cards white and highlights the student card.
 */
package app.signup;

import android.graphics.Color;
import android.view.View;

import com.dorrinor.R;
import com.dorrinor.activities.auth.AccountSetup;

public class AccountSetupStudentClickListener implements View.OnClickListener {

    public final AccountSetup setup;

    public AccountSetupStudentClickListener(AccountSetup setup) {
        this.setup = setup;
    }

    @Override
    public void onClick(View v) {
        setup.submitButton.setEnabled(true);
        setup.studentRadio.setChecked(true);
        setup.teacherRadio.setChecked(false);
        setup.businessRadio.setChecked(false);
        setup.businessCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        setup.teacherCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        setup.studentCard.setBackgroundResource(R.drawable.bg_roundrect_ripple_light_border);
        // The submit listener rejects an empty value here, and AccountSetupCallback sends and
        // saves this string as the account type.
        setup.accountType = "Student";
    }
}
