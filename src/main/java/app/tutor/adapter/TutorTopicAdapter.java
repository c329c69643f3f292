/*
 * Lists the course-includes topics by title, each with a menu control. Each bind sets the title
 * and gives the menu a CourseIncludeMenuListener with this adapter, the holder, the topic and its
 * bound position. topicItems is the list passed in, so changes to it need a notify call before
 * they show.
 */
package app.tutor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseIncludeModelItem;

import java.util.List;

public class TutorTopicAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<TutorAddCourseIncludeModelItem> topicItems;

    public TutorTopicAdapter(Context context, List<TutorAddCourseIncludeModelItem> topicItems) {
        this.context = context;
        this.topicItems = topicItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_course_covering_topic, parent, false);
        return new TopicViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only TopicViewHolder instances.
        TopicViewHolder r_holder = (TopicViewHolder) holder;
        TutorAddCourseIncludeModelItem topic = topicItems.get(position);

        r_holder.titleText.setText(String.valueOf(topic.getTitle()));
        // The position is the bind-time index, which stays correct only while rows are not moved
        // without a rebind.
        r_holder.menuText.setOnClickListener(new CourseIncludeMenuListener(this, r_holder, topic, position));

    }


    @Override
    public int getItemCount() {
        return topicItems.size();
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, menuText;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.tv_title);
            menuText = itemView.findViewById(R.id.tv_menu);
        }
    }
}
