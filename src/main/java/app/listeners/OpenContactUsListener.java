/*
 * Click handler that starts the ContactUs screen from MainActivity, passing no extras, so the
 * screen starts with no input.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ContactUs;
import com.dorrinor.activities.MainActivity;

public class OpenContactUsListener implements View.OnClickListener {
  public final MainActivity activity;

  public OpenContactUsListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(this.activity, ContactUs.class);
    this.activity.startActivity(intent);
  }
}
