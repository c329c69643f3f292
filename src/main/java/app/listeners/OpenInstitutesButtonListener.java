/*
 * Click handler that opens the Institutes screen from the held MainActivity with a plain intent
 * that carries no extras or launch flags.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.affilliates.Institutes;

public class OpenInstitutesButtonListener implements View.OnClickListener {
  public final MainActivity activity;

  public OpenInstitutesButtonListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(this.activity, Institutes.class);
    this.activity.startActivity(intent);
  }
}
