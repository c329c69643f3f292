/*
 * Click handler that starts the Websites screen from MainActivity, passing no extras, so the
 * screen starts with no input.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.affilliates.Websites;

public class OpenWebsitesListener implements View.OnClickListener {
  public final MainActivity activity;

  public OpenWebsitesListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(this.activity, Websites.class);
    this.activity.startActivity(intent);
  }
}
