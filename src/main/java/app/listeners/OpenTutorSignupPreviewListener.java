/*
 * Opens AffilliatePreview with a fixed tutor signup page under the "url" extra. Unlike the pricing
 * preview, the address does not depend on any activity state.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.affilliates.AffilliatePreview;

public class OpenTutorSignupPreviewListener implements View.OnClickListener {
  public final MainActivity activity;

  public OpenTutorSignupPreviewListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(this.activity, AffilliatePreview.class);
    intent.putExtra("url", "https://academy-portal.example/e-learning/tutor-signup");
    this.activity.startActivity(intent);
  }
}
