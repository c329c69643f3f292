/*
 * Binds a course's chapter list to rows that show each chapter's name and number. Each bind
 * attaches a menu listener given the adapter, holder, chapter and bind-time position, and a
 * row-tap listener given the adapter and chapter. Those listeners reach the shared chapters list
 * and context through the adapter's public fields.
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

public class TutorChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<TutorCourseChapterModelList> chapters;
    public TutorChapterAdapter(Context context, List<TutorCourseChapterModelList> chapters){
        this.context = context;
        this.chapters = chapters;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a ChapterViewHolder.
        ChapterViewHolder chapterHolder = (ChapterViewHolder) holder;
        TutorCourseChapterModelList chapter = chapters.get(position);

        // Values pass through String.valueOf, so a number shows as its digits and a null object
        // shows as the text null.
        chapterHolder.titleView.setText(String.valueOf(chapter.getChapter_name()));
        chapterHolder.positionView.setText(String.valueOf(chapter.getChapter_no()));

     // New listeners are created on every bind, so a recycled holder always points at the chapter
     // it currently shows.
     chapterHolder.menuView.setOnClickListener(new ChapterMenuClickListener(this,chapterHolder,chapter,position));

     chapterHolder.layoutView.setOnClickListener(new AddDemoVideoClickListener(this,chapter));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot set to false; RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_video_chapter,parent,false);
        return new ChapterViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    public class ChapterViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView, menuView, positionView;
        public RelativeLayout layoutView;
        public ChapterViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            menuView = itemView.findViewById(R.id.tv_menu);
            positionView = itemView.findViewById(R.id.tv_position);
            layoutView = itemView.findViewById(R.id.rv_layout);
        }
    }
}
