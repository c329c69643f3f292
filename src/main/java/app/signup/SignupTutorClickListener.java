/*
 * Handles a click on the teacher card of the sign-up screen. It enables submit, turns the student
 * and business cards white, highlights the teacher card and records the choice.
 */
package app.signup;

import android.graphics.Color;
import android.view.View;

import com.dorrinor.R;
import com.dorrinor.activities.auth.Signup;

public class SignupTutorClickListener implements View.OnClickListener {

    public final Signup signup;

    public SignupTutorClickListener(Signup signup) {
        this.signup = signup;
    }

    @Override
    public void onClick(View view) {
        signup.submitButton.setEnabled(true);
        signup.studentCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        signup.businessCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        signup.teacherCard.setBackgroundResource(R.drawable.bg_roundrect_ripple_light_border);
        // SignupContinueListener matches this exact string to open tutor login.
        signup.accountType = "Tutor";
    }
}
