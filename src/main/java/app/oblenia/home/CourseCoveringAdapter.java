/*
 * Shows each course topic as one RecyclerView row that holds only its title. The topic list is
 * kept by reference rather than copied, so later changes to it appear only after the owner
 * notifies the adapter; the context argument is not stored.
 */
package app.oblenia.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.CouseDetail.CTopicData;

import java.util.List;

public class CourseCoveringAdapter extends RecyclerView.Adapter {



    public List<CTopicData> topics;

    public CourseCoveringAdapter(Context context, List<CTopicData> topics) {
        this.topics = topics;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor, so an empty list shows no rows.
        return topics.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oblenia_course_covering, parent, false);
        return new CourseCoveringHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CTopicData topic = topics.get(position);
        CourseCoveringHolder viewHolder = (CourseCoveringHolder) holder;

        // String.valueOf turns whatever getTitle returns into text before it is set on the row.
        viewHolder.title.setText(String.valueOf(topic.getTitle()));
    }


    public class CourseCoveringHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public CourseCoveringHolder(View itemView) {
            super(itemView);

            title  = itemView.findViewById(R.id.tv_title);
        }
    }
}
