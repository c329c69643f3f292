/*
 * Lists course-include entries as RecyclerView rows, each with a title and a menu button. The
 * adapter holds the caller's list by reference. Each bind gives the row's menu button an
 * IncludeItemMenuListener with this adapter, the holder, the item and its position. That listener
 * edits or deletes the entry through the API, then reloads the hosting screen or removes the item
 * from this same list.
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

public class IncludeAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<TutorAddCourseIncludeModelItem> items;

    public IncludeAdapter(Context context, List<TutorAddCourseIncludeModelItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public IncludeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_course_include, parent, false);
        return new IncludeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericViewHolder, final int position) {
        IncludeViewHolder viewHolder = (IncludeViewHolder) genericViewHolder;
        // The item is read by its bound position. After a removal, the rows that follow must be
        // rebound, or their listeners keep old positions.
        final TutorAddCourseIncludeModelItem item = items.get(position);

        viewHolder.titleView.setText(String.valueOf(item.getTitle()));
        viewHolder.menuView.setOnClickListener(new IncludeItemMenuListener(this, viewHolder, item, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class IncludeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, menuView;

        public IncludeViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            menuView = itemView.findViewById(R.id.tv_menu);
        }
    }
}
