/*
 * Click handler that opens the YoutubeChannels screen from the held MainActivity with a plain
 * intent that carries no extras or launch flags.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.affilliates.YoutubeChannels;

public class OpenYoutubeChannelsButtonListener implements View.OnClickListener {
  public final MainActivity activity;

  public OpenYoutubeChannelsButtonListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(this.activity, YoutubeChannels.class);
    this.activity.startActivity(intent);
  }
}
