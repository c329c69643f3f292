/*
 * Click handler that starts the TutorFaq screen from MainActivity with a plain intent that carries
 * no extras or launch flags.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.Tutor.TutorFaq;

public class OpenTutorFaqListener implements View.OnClickListener {
  public final MainActivity activity;

  public OpenTutorFaqListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(this.activity, TutorFaq.class);
    this.activity.startActivity(intent);
  }
}
