/*
 * Click handler that starts the Apps screen from MainActivity using an intent that carries no
 * extras or launch flags.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.affilliates.Apps;

public class OpenAppsListener implements View.OnClickListener {
  public final MainActivity activity;

  public OpenAppsListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(this.activity, Apps.class);
    this.activity.startActivity(intent);
  }
}
