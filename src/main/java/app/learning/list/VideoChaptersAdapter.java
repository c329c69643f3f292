/*
 * Lists the chapters of an enrolled course, showing each chapter's number and name. Binding
 * attaches a VideoLessonClickListener to the row, and that listener uses this adapter's context to
 * open the lesson screen for the chapter. The adapter uses the same row layout and data type as
 * DemoChaptersAdapter; only the screen opened on a tap differs.
 */
package app.learning.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Student.MyCourseDemoVideoListData;

import java.util.List;

public class VideoChaptersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public List<MyCourseDemoVideoListData> chapters;
    /**
     * VideoLessonClickListener reads this to start the lesson screen.
     */
    public Context context;

    public VideoChaptersAdapter(Context context, List<MyCourseDemoVideoListData> chapters)
    {
        this.context = context;
        this.chapters = chapters;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_student_course_chapter, parent, false);
        return new VideoChapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        VideoChapterViewHolder viewHolder = (VideoChapterViewHolder) holder;
        MyCourseDemoVideoListData chapter = chapters.get(position);
        viewHolder.titleText.setText(String.valueOf(chapter.getChapter_name()));
        // String.valueOf accepts a numeric chapter number and turns a null into the text null
        // instead of throwing.
        viewHolder.positionText.setText(String.valueOf(chapter.getChapter_no()));
        // Replaced on every bind, so a recycled row opens the chapter it now shows.
        viewHolder.layout.setOnClickListener(new VideoLessonClickListener(VideoChaptersAdapter.this, chapter));
    }

    @Override
    public int getItemCount()
    {
        return chapters.size();
    }

    public class VideoChapterViewHolder extends RecyclerView.ViewHolder
    {
        public TextView positionText, titleText;
        public RelativeLayout layout;

        public VideoChapterViewHolder(@NonNull View itemView)
        {
            super(itemView);

            titleText = itemView.findViewById(R.id.tv_title);
            positionText = itemView.findViewById(R.id.tv_position);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }
}
