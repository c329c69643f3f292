/*
 * Handles a tap on a chapter video row. It sets the adapter's selectedPosition to the row's bound
 * position, asks the adapter to rebind every row, then passes that position and the video's link
 * to the adapter's selectListener.
 */
package app.tutor.adapter;

import android.view.View;

import com.dorrinor.model.Learning.Tutor.Course.TutorVideoModelListItem;

public class VideoClickListener implements View.OnClickListener {
    public final ChapterVideoAdapter adapter;
    public final int position;
    public final TutorVideoModelListItem video;

    public VideoClickListener(ChapterVideoAdapter chapterVideoAdapter, int position, TutorVideoModelListItem tutorVideoModelListItem) {
        this.adapter = chapterVideoAdapter;
        this.position = position;
        this.video = tutorVideoModelListItem;
    }

    @Override
    public void onClick(View v) {
        this.adapter.selectedPosition = this.position;
        this.adapter.notifyDataSetChanged();
        this.adapter.selectListener.onVideoSelected(this.position, this.video.getVideo_link());
    }
}
