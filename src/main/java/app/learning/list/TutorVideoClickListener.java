/*
 * Marks one video row as selected and reports the choice. It stores the position in the adapter,
 * then asks the adapter to rebind every row so the old highlight is cleared and the new one drawn.
 * Finally it calls the adapter's listener with that position and the video link.
 */
package app.learning.list;

import android.view.View;

import com.dorrinor.model.Learning.Tutor.Course.TutorVideoModelListItem;

public class TutorVideoClickListener implements View.OnClickListener
{
    public final TutorVideosAdapter adapter;
    public final int position;
    public final TutorVideoModelListItem video;

    public TutorVideoClickListener(TutorVideosAdapter adapter, int position, TutorVideoModelListItem video)
    {
        this.adapter = adapter;
        this.position = position;
        this.video = video;
    }

    @Override
    public void onClick(View view)
    {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.listener.onVideoSelected(position, video.getVideo_link());
    }
}
