/*
 * Lists a course's video lessons and highlights the one the user picked. The selection is a single
 * index held in selectedPosition. On a tap, TutorVideoClickListener writes that index, triggers a
 * full rebind and forwards the choice to the VideoSelectListener given here. While binding, each
 * row compares its position with the index to choose dark or light colours, so at most one row is
 * drawn as selected.
 */
package app.learning.list;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.VideoSelectListener;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.Course.TutorVideoModelListItem;

import java.util.List;

public class TutorVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public List<TutorVideoModelListItem> items;
    public VideoSelectListener listener;
    /**
     * -1 means nothing is selected, since no adapter position is negative. Only a tap changes it.
     */
    public int selectedPosition = -1;

    public TutorVideosAdapter(Context context, List<TutorVideoModelListItem> items, VideoSelectListener listener)
    {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_course_video, parent, false);
        return new TutorVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        TutorVideoViewHolder viewHolder = (TutorVideoViewHolder) holder;
        TutorVideoModelListItem item = items.get(position);
        // The menu icon in the shared row layout is hidden for every lesson in this list.
        viewHolder.menuIcon.setVisibility(View.GONE);
        viewHolder.durationText.setText(new StringBuilder("Duration - ").append(item.getDuration()).toString());
        viewHolder.numberText.setText(item.getLesson_no());
        viewHolder.nameText.setText(item.getLesson_name());
        // The listener captures the bind position. Every tap calls notifyDataSetChanged, so all
        // rows are rebound and their captured positions stay current, as long as the list is never
        // changed without a notify.
        viewHolder.layout.setOnClickListener(new TutorVideoClickListener(TutorVideosAdapter.this, position, item));

        // Both branches set every styled property, so a recycled holder never keeps the colours of
        // the row it showed before. For example, with selectedPosition 2, row 2 gets a black card
        // with white text and every other row a white card with black text.
        if(selectedPosition == position)
        {
            viewHolder.card.setCardBackgroundColor(Color.parseColor("#000000"));
            viewHolder.numberText.setBackgroundResource(R.drawable.rounded_shape);
            viewHolder.nameText.setTextColor(Color.parseColor("#ffffff"));
            viewHolder.durationText.setTextColor(Color.parseColor("#ffffff"));
        }
        else
        {
            viewHolder.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
            // The number background is the same drawable in both states; only the card and text
            // colours mark the selection.
            viewHolder.numberText.setBackgroundResource(R.drawable.rounded_shape);
            viewHolder.nameText.setTextColor(Color.parseColor("#000000"));
            viewHolder.durationText.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    public class TutorVideoViewHolder extends RecyclerView.ViewHolder
    {
        public TextView durationText, numberText, nameText, menuIcon;
        public RelativeLayout layout;
        public CardView card;

        public TutorVideoViewHolder(@NonNull View itemView)
        {
            super(itemView);

            durationText = itemView.findViewById(R.id.tv_duration);
            numberText = itemView.findViewById(R.id.tv_position);
            nameText = itemView.findViewById(R.id.tv_lesson_name);
            TextView lessonNoText = itemView.findViewById(R.id.tv_lesson_no);
            menuIcon = itemView.findViewById(R.id.iv_menu);
            card = itemView.findViewById(R.id.cv_card);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }
}
