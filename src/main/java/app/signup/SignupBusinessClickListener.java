/*
 * Handles a click on the business card of the sign-up screen. It enables submit, turns the teacher
 * and student cards white, highlights the business card and records the choice.
 */
package app.signup;

import android.graphics.Color;
import android.view.View;

import com.dorrinor.R;
import com.dorrinor.activities.auth.Signup;

public class SignupBusinessClickListener implements View.OnClickListener {

    public final Signup signup;

    public SignupBusinessClickListener(Signup signup) {
        this.signup = signup;
    }

    @Override
    public void onClick(View view) {
        signup.submitButton.setEnabled(true);
        signup.teacherCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        signup.studentCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        signup.businessCard.setBackgroundResource(R.drawable.bg_roundrect_ripple_light_border);
        // SignupContinueListener compares against this exact string to open the business listing
        // login page.
        signup.accountType = "List Business";
    }
}
