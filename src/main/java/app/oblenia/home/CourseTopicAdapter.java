/*
 * Lists course topics as plain text rows, binding only each topic's title into the course-include
 * layout. The holder looks up the title view once at creation, so a bind is just a list read and a
 * setText.
 */
package app.oblenia.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.CouseDetail.CTopicData;

import java.util.List;

public class CourseTopicAdapter extends RecyclerView.Adapter<CourseTopicAdapter.TopicViewHolder> {

    /**
     * Held by reference; getItemCount follows this list's size, so the caller must notify the
     * adapter after changing it.
     */
    public List<CTopicData> topics;

    public CourseTopicAdapter(Context context, List<CTopicData> topics) {
        this.topics = topics;
    }

    @NonNull
    @Override
    public CourseTopicAdapter.TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oblenia_course_include, parent, false);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseTopicAdapter.TopicViewHolder holder, int position) {
          // Position indexes the list directly and must stay below getItemCount, which
          // RecyclerView keeps true only while the list and its notifications agree.
          CTopicData data = topics.get(position);
          holder.titleView.setText(String.valueOf(data.getTitle()));
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public TopicViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }

    }
}
