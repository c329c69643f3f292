/*
 * Click handler that starts the AvailableCourses screen. The intent names MainActivity as its
 * source but is launched through the activity's context field, not the activity itself.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.AvailableCourses;

public class OpenAvailableCoursesListener implements View.OnClickListener {
  public final MainActivity activity;

  public OpenAvailableCoursesListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(this.activity, AvailableCourses.class);
    this.activity.context.startActivity(intent);

  }
}
