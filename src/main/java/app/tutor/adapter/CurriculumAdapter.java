/*
 * Shows curriculum topics as RecyclerView rows with a title and a menu button. On each bind, the
 * row's menu button gets a CurriculumItemMenuListener carrying this adapter, the holder, the item
 * and its bound position. That listener edits or deletes the topic through the API, then either
 * reloads the hosting screen or removes the item from this adapter's shared list.
 */
package app.tutor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseIncludeModelItem;

import java.util.List;

public class CurriculumAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<TutorAddCourseIncludeModelItem> items;

    public CurriculumAdapter(Context context, List<TutorAddCourseIncludeModelItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public CurriculumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_course_curriculam, parent, false);
        return new CurriculumViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericViewHolder, final int position) {
        CurriculumViewHolder viewHolder = (CurriculumViewHolder) genericViewHolder;
        // The position indexes straight into the shared list, so the list must not shrink without
        // a matching notify call before the next bind.
        final TutorAddCourseIncludeModelItem item = items.get(position);

        viewHolder.titleView.setText(String.valueOf(item.getTitle()));
        viewHolder.menuView.setOnClickListener(new CurriculumItemMenuListener(this, viewHolder, item, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CurriculumViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, menuView;

        public CurriculumViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            menuView = itemView.findViewById(R.id.tv_menu);
        }
    }

}
