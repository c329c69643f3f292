/*
 * Click handler that starts the YoutubeChannels screen from MainActivity with a plain intent that
 * carries no extras or launch flags.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.affilliates.YoutubeChannels;

public class OpenYoutubeChannelsListener implements View.OnClickListener {
  public final MainActivity activity;

  public OpenYoutubeChannelsListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(this.activity, YoutubeChannels.class);
    this.activity.startActivity(intent);
  }
}
