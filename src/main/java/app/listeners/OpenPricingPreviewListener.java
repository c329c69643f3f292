/*
 * Opens AffilliatePreview with a "url" extra for a pricing page. The page's last path segment is
 * the activity's teacherId, which is read at click time, so the current value is used.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.affilliates.AffilliatePreview;

public class OpenPricingPreviewListener implements View.OnClickListener {
  public final MainActivity activity;

  public OpenPricingPreviewListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(this.activity, AffilliatePreview.class);
    intent.putExtra("url", "https://academy-portal.example/e-learning/pricing-for-app/" + this.activity.teacherId);
    this.activity.startActivity(intent);
  }
}
