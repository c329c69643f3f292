/*
 * Click handler that opens GetStarted from MainActivity. Unlike logout, it adds no flags and does
 * not finish MainActivity, which stays underneath.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.GetStarted;
import com.dorrinor.activities.MainActivity;

public class OpenGetStartedListener implements View.OnClickListener {
  public final MainActivity activity;

  public OpenGetStartedListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(this.activity, GetStarted.class);
    this.activity.startActivity(intent);
  }
}
