/*
 * Logs the user out through the SessionManager singleton, opens the GetStarted screen, and
 * finishes MainActivity so it does not stay behind it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.GetStarted;
import com.dorrinor.activities.MainActivity;
import app.main.session.SessionManager;

public class LogoutClickListener implements View.OnClickListener {
  public final MainActivity activity;

  public LogoutClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    SessionManager.getInstance(this.activity.getApplicationContext()).logout();
    Intent intent = new Intent(this.activity, GetStarted.class);
    // With FLAG_ACTIVITY_CLEAR_TOP, an existing GetStarted in the task is brought to the top and
    // the activities above it are closed.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    this.activity.startActivity(intent);
    this.activity.finish();
  }
}
