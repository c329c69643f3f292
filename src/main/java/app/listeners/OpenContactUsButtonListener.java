/*
 * Click handler that opens the ContactUs screen from the held MainActivity with a plain intent
 * that carries no extras or flags.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ContactUs;
import com.dorrinor.activities.MainActivity;

public class OpenContactUsButtonListener implements View.OnClickListener {
  public final MainActivity activity;

  public OpenContactUsButtonListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(this.activity, ContactUs.class);
    this.activity.startActivity(intent);

  }
}
