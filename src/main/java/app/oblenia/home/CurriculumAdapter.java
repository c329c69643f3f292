/*
 * Shows course topics as curriculum rows with their title, built the same way as the topic list
 * but inflating the curriculum layout. Each holder finds its title view once, and each bind only
 * sets the title text.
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

public class CurriculumAdapter extends RecyclerView.Adapter<CurriculumAdapter.CurriculumViewHolder> {

    /**
     * Held by reference, not copied; the row count is read from this list, so changes to it need
     * an adapter notification before they appear.
     */
    public List<CTopicData> topics;

    public CurriculumAdapter(Context context, List<CTopicData> topics) {
        this.topics = topics;
    }

    @NonNull
    @Override
    public CurriculumAdapter.CurriculumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oblenia_course_curriculam, parent, false);
        // RecyclerView reuses these holders across positions, so anything a bind changes must also
        // be set by every later bind.
        return new CurriculumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CurriculumAdapter.CurriculumViewHolder holder, int position) {
          CTopicData data = topics.get(position);
          holder.titleView.setText(String.valueOf(data.getTitle()));
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    public class CurriculumViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public CurriculumViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }

    }
}
