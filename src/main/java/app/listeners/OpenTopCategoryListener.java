/*
 * Click handler that starts the TopCategory screen from MainActivity with a plain intent that
 * carries no extras or launch flags.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.TopCategory;

public class OpenTopCategoryListener implements View.OnClickListener {
  public final MainActivity activity;

  public OpenTopCategoryListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(this.activity, TopCategory.class);
    this.activity.startActivity(intent);
  }
}
