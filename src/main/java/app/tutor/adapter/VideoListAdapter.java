/*
 * Lists course video lessons as cards showing lesson number, name and duration, with one selected
 * lesson drawn in inverted colours. selectedPosition is shared with VideoItemClickListener. A tap
 * stores the row's position there, triggers a full rebind and notifies the VideoSelectListener.
 * onBindViewHolder then compares each row's position with selectedPosition to choose black or
 * white styling.
 */
package app.tutor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.Course.TutorVideoModelListItem;

import java.util.List;

import app.core.util.VideoSelectListener;

public class VideoListAdapter extends RecyclerView.Adapter {
    public List<TutorVideoModelListItem> lessons;
    public VideoSelectListener listener;
    /**
     * -1 matches no position, so no row is highlighted until the first tap.
     */
    public int selectedPosition = -1;

    public VideoListAdapter(Context context, List<TutorVideoModelListItem> items, VideoSelectListener listener) {
        this.lessons = items;
        this.listener = listener;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_course_video, parent, false);
        return new VideoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericViewHolder, final int position) {
        VideoViewHolder viewHolder = (VideoViewHolder) genericViewHolder;
        final TutorVideoModelListItem item = lessons.get(position);
        // The per-row menu is hidden on every row of this list.
        viewHolder.menuView.setVisibility(View.GONE);

        viewHolder.durationView.setText("Duration - " + item.getDuration());
        viewHolder.positionView.setText(item.getLesson_no());
        viewHolder.lessonNameView.setText(item.getLesson_name());

        viewHolder.rowLayout.setOnClickListener(new VideoItemClickListener(this, position, item));
        // Both branches set every styled view, so a recycled card never keeps the colours of the
        // row it showed before. The selected card is black with white text, and others are white
        // with black text. If row 2 is selected and row 4 is tapped, selectedPosition becomes 4
        // and the rebind turns row 2 back to white.
        if (selectedPosition == position) {
            viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#000000"));
            viewHolder.positionView.setBackgroundResource(R.drawable.rounded_shape);
            viewHolder.durationView.setTextColor(Color.parseColor("#ffffff"));
            viewHolder.lessonNameView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#ffffff"));
            viewHolder.positionView.setBackgroundResource(R.drawable.rounded_shape);
            viewHolder.durationView.setTextColor(Color.parseColor("#000000"));
            viewHolder.lessonNameView.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView durationView, positionView, lessonNameView;
        public CardView cardView;
        public RelativeLayout rowLayout;
        public TextView menuView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            durationView = itemView.findViewById(R.id.tv_duration);
            positionView = itemView.findViewById(R.id.tv_position);
            lessonNameView = itemView.findViewById(R.id.tv_lesson_name);
            TextView lessonNoView = itemView.findViewById(R.id.tv_lesson_no);
            menuView = itemView.findViewById(R.id.iv_menu);
            cardView = itemView.findViewById(R.id.cv_card);
            rowLayout = itemView.findViewById(R.id.rv_layout);
        }
    }

}
