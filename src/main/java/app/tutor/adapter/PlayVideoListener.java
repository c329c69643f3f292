/*
 * Opens the full-screen video screen for the media item bound to a row, passing a trimmed form of
 * its video link as the url extra.
 */
package app.tutor.adapter;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Student.YoutubeVideoFullScreen;
import com.dorrinor.model.Learning.Tutor.TutorAccountSetupMediaModelList;

public class PlayVideoListener implements View.OnClickListener {

    public final AccountSetupMediaAdapter adapter;
    public final TutorAccountSetupMediaModelList mediaItem;

    public PlayVideoListener(AccountSetupMediaAdapter adapter, TutorAccountSetupMediaModelList mediaItem) {
        this.adapter = adapter;
        this.mediaItem = mediaItem;
    }

    @Override
    public void onClick(View v) {
        String originalVideoUrl = mediaItem.getVideo_link();
        // A link shorter than 17 characters does nothing on tap. A 20-character link sends its
        // last 3 characters, and a link of exactly 17 sends an empty string.
        if (mediaItem.getVideo_link().length() >= 17) {
            // skips a fixed 17-character prefix of the link
            originalVideoUrl = originalVideoUrl.substring(17);
            Intent intent = new Intent(adapter.context, YoutubeVideoFullScreen.class);
            intent.putExtra("url", originalVideoUrl);
            adapter.context.startActivity(intent);
        }
    }
}
