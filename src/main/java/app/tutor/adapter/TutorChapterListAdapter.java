/*
 * Binds chapters to the same video chapter row layout as TutorChapterAdapter, but wires each row
 * to video chapter listeners. The menu listener gets the adapter, holder, chapter and position,
 * and the tap listener gets the adapter and chapter. The chapters list is a public field shared
 * with those listeners, and getItemCount reads it live, so any change made to the list must be
 * followed by a notify call.
 */
package app.tutor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.Course.TutorCourseChapterModelList;

import java.util.List;

public class TutorChapterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<TutorCourseChapterModelList> chapters;
    public TutorChapterListAdapter(Context context, List<TutorCourseChapterModelList> chapters){
        this.context = context;
        this.chapters = chapters;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns a ChapterListViewHolder.
        ChapterListViewHolder chapterHolder = (ChapterListViewHolder) holder;
        TutorCourseChapterModelList chapter = chapters.get(position);

        // Both values pass through String.valueOf, so numbers show as digits and a null object
        // shows as the text null.
        chapterHolder.titleView.setText(String.valueOf(chapter.getChapter_name()));
        chapterHolder.positionView.setText(String.valueOf(chapter.getChapter_no()));

     // The position passed to the menu listener is the bind-time position and can go stale after
     // removals elsewhere in the list, so the delete reply looks the chapter up again.
     chapterHolder.menuView.setOnClickListener(new VideoChapterMenuClickListener(this,chapterHolder,chapter,position));

     // The listener is replaced on each bind, so a recycled row taps through to the chapter it now
     // shows.
     chapterHolder.layoutView.setOnClickListener(new AddVideoClickListener(this,chapter));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_video_chapter,parent,false);
        return new ChapterListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    /**
     * As a non-static inner class, this holder can only be created through an adapter instance. It
     * looks up its four views once for each inflated row.
     */
    public class ChapterListViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView, menuView, positionView;
        public RelativeLayout layoutView;
        public ChapterListViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            menuView = itemView.findViewById(R.id.tv_menu);
            positionView = itemView.findViewById(R.id.tv_position);
            layoutView = itemView.findViewById(R.id.rv_layout);
        }
    }
}
