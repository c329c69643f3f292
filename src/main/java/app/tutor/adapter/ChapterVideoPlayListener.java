/*
 * Handles a row tap: it stores its bind-time position as the adapter's selected position and
 * rebinds every row so the highlight moves. It then passes that position and the item's video link
 * to the adapter's listener.
 */
package app.tutor.adapter;

import android.view.View;

import com.dorrinor.model.Learning.Tutor.Course.TutorVideoModelListItem;

public class ChapterVideoPlayListener implements View.OnClickListener{
    public final TutorVideoAdapter adapter;
    public final int position;
    public final TutorVideoModelListItem item;

    public ChapterVideoPlayListener(final TutorVideoAdapter adapter,final int position,final TutorVideoModelListItem item){
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }


    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.listener.onVideoSelected(position,item.getVideo_link());
    }
}
