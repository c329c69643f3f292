/*
 * Click handler that opens the StudentProfile screen from the held MainActivity with a plain
 * intent that carries no extras or launch flags.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.Student.StudentProfile;

public class OpenStudentProfileListener implements View.OnClickListener {
  public final MainActivity activity;

  public OpenStudentProfileListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(this.activity, StudentProfile.class);
    this.activity.startActivity(intent);
  }
}
