/*
 * Opens the tutor profile screen for a video item's tutor when tapped. It passes only the tutor
 * id, as the tutor_id extra, and starts the activity from the video adapter's context.
 */
package app.oblenia.home;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.TutorProfileSection;
import com.dorrinor.model.SimpleLearningVideoItem;

public class TutorProfileClickListener implements View.OnClickListener {

    public final VideoAdapter adapter;
    public final SimpleLearningVideoItem videoItem;

    public TutorProfileClickListener(VideoAdapter adapter,
                                     SimpleLearningVideoItem item) {
        this.adapter = adapter;
        this.videoItem = item;
    }

    @Override
    public void onClick(View v) {
        Intent go = new Intent(adapter.context, TutorProfileSection.class);
        go.putExtra("tutor_id", videoItem.getTutor_id());
        adapter.context.startActivity(go);
    }
}
