/*
 * Keeps card highlighting in step with the business radio button. When the button is checked, the
 * student and teacher cards turn plain white and the business card gets the bordered ripple
 * background. When it is unchecked, all three cards turn white.
 */
package app.signup;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.dorrinor.R;
import com.dorrinor.activities.auth.AccountSetup;

public class AccountSetupBusinessCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final AccountSetup setup;

    public AccountSetupBusinessCheckListener(AccountSetup setup) {
        this.setup = setup;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            setup.teacherCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
            setup.studentCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // A background resource and a background color both write the same view background, so
            // each replaces whatever the other listeners set before.
            setup.businessCard.setBackgroundResource(R.drawable.bg_roundrect_ripple_light_border);
        } else {
            setup.teacherCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
            setup.studentCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
            setup.businessCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }
}
