/*
 * Marks the tapped lesson as selected in VideoListAdapter and redraws every row so both the old
 * and new highlights update. It then reports the position and video link to the adapter's
 * VideoSelectListener.
 */
package app.tutor.adapter;

import android.view.View;

import com.dorrinor.model.Learning.Tutor.Course.TutorVideoModelListItem;

public class VideoItemClickListener implements View.OnClickListener {

    public final int position;
    public final TutorVideoModelListItem item;
    public final VideoListAdapter adapter;

    public VideoItemClickListener(VideoListAdapter adapter, int position, TutorVideoModelListItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.listener.onVideoSelected(position, item.getVideo_link());
    }
}
