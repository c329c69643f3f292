/*
 * Binds a chapter's videos into RecyclerView cards showing duration, lesson number and lesson
 * name, and highlights one selected row. Each bind gives the card layout a VideoClickListener and
 * the menu icon a VideoMenuListener, and both listeners receive this adapter and the bound
 * position. The selectedPosition and selectListener fields are public state those listeners can
 * reach through the adapter. videoItems is the list passed in, so changes to it need a notify call
 * before they show.
 */
package app.tutor.adapter;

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

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.Course.TutorVideoModelListItem;

import java.util.List;

import app.core.util.VideoSelectListener;

public class ChapterVideoAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<TutorVideoModelListItem> videoItems;
    /**
     * -1 means no row is highlighted, since adapter positions start at 0; each bind compares its
     * position against this value.
     */
    public int selectedPosition = -1;
    /**
     * Stored for the row listeners, which receive this adapter; the adapter itself never calls it.
     */
    public VideoSelectListener selectListener;

    public ChapterVideoAdapter(Context context, List<TutorVideoModelListItem> videoItems, VideoSelectListener videoSelectListener) {
        this.context = context;
        this.videoItems = videoItems;
        this.selectListener = videoSelectListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_course_video, parent, false);
        return new ChapterVideoAdapter.VideoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only VideoViewHolder instances.
        VideoViewHolder r_holder = (VideoViewHolder) holder;
        TutorVideoModelListItem videoListItem = videoItems.get(position);

        // For example, a duration of 5 is shown as "Duration - 5".
        r_holder.durationText.setText(new StringBuilder("Duration - ").append(videoListItem.getDuration()).toString());
        r_holder.positionText.setText(videoListItem.getLesson_no());
        r_holder.lessonNameText.setText(videoListItem.getLesson_name());
        // The listener keeps the bind-time position, which stays correct only while rows are not
        // moved without a rebind.
        r_holder.videoLayout.setOnClickListener(new VideoClickListener(this, position, videoListItem));

        // The selected row gets a black card with white text.
        if (selectedPosition == position) {
            r_holder.videoCard.setCardBackgroundColor(Color.parseColor("#000000"));
            r_holder.positionText.setBackgroundResource(R.drawable.rounded_shape);
            r_holder.lessonNameText.setTextColor(Color.parseColor("#ffffff"));
            r_holder.durationText.setTextColor(Color.parseColor("#ffffff"));
        } else {
            // Every other row is reset to a white card with black text, because a recycled holder
            // may still carry the selected colours.
            r_holder.videoCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
            r_holder.positionText.setBackgroundResource(R.drawable.rounded_shape);
            r_holder.lessonNameText.setTextColor(Color.parseColor("#000000"));
            r_holder.durationText.setTextColor(Color.parseColor("#000000"));
        }

        // A new menu listener is made on each bind, so it always refers to the item this holder
        // currently shows.
        r_holder.menuIcon.setOnClickListener(new VideoMenuListener(this, r_holder, videoListItem, position));
    }

    @Override
    public int getItemCount() {
        return videoItems.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView durationText, positionText, lessonNameText, menuIcon;
        public CardView videoCard;
        public RelativeLayout videoLayout;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            durationText = itemView.findViewById(R.id.tv_duration);
            positionText = itemView.findViewById(R.id.tv_position);
            lessonNameText = itemView.findViewById(R.id.tv_lesson_name);
            itemView.findViewById(R.id.tv_lesson_no);
            menuIcon = itemView.findViewById(R.id.iv_menu);
            videoCard = itemView.findViewById(R.id.cv_card);
            videoLayout = itemView.findViewById(R.id.rv_layout);

        }
    }
}
