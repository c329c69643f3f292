/*
 * Click handler that starts the Faqs screen from MainActivity with a plain intent that carries no
 * extras or launch flags.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.Faqs;
import com.dorrinor.activities.MainActivity;

public class OpenFaqsListener implements View.OnClickListener {
  public final MainActivity activity;

  public OpenFaqsListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(this.activity, Faqs.class);
    this.activity.startActivity(intent);
  }
}
