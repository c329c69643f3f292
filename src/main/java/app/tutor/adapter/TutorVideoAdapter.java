/*
 * Lists lesson videos, with each row showing its duration, lesson number and lesson name. The row
 * whose index equals selectedPosition gets a black card with white text; every other row gets a
 * white card with black text. Each bind hands the adapter, the row index and the item to a row
 * click listener and a menu listener. selectedPosition starts at -1, which matches no row, so
 * nothing is highlighted until it is set and the rows are rebound.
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

public class TutorVideoAdapter extends RecyclerView.Adapter {

    public Context context;
    public VideoSelectListener listener;
    public List<TutorVideoModelListItem> videos;
    /**
     * -1 means no row is selected, because bind indices start at 0.
     */
    public int selectedPosition = -1;

    public TutorVideoAdapter(Context context, List<TutorVideoModelListItem> videos, VideoSelectListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View videoItemContainer = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_tutor_course_video, viewGroup, false);
        return new VideoViewHolder(videoItemContainer);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        TutorVideoModelListItem tutorVideoModelListItem = this.videos.get(i);
        // A duration value of 12:30 is shown as "Duration - 12:30".
        StringBuilder stringBuilder = new StringBuilder("Duration - ");
        stringBuilder.append(tutorVideoModelListItem.getDuration());
        videoViewHolder.durationText.setText(stringBuilder.toString());
        videoViewHolder.positionText.setText(tutorVideoModelListItem.getLesson_no());
        videoViewHolder.lessonNameText.setText(tutorVideoModelListItem.getLesson_name());
        // The index is captured at bind time, so the listener keeps it until this row is bound
        // again.
        videoViewHolder.layout.setOnClickListener(new ChapterVideoPlayListener(this, i, tutorVideoModelListItem));
        // Both branches set every styled property, so a recycled row never keeps the highlight of
        // the item it showed before; with selectedPosition 2, only row 2 is black.
        if (this.selectedPosition == i) {
            videoViewHolder.card.setCardBackgroundColor(Color.parseColor("#000000"));
            videoViewHolder.positionText.setBackgroundResource(R.drawable.rounded_shape);
            videoViewHolder.lessonNameText.setTextColor(Color.parseColor("#ffffff"));
            videoViewHolder.durationText.setTextColor(Color.parseColor("#ffffff"));
        } else {
            videoViewHolder.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
            videoViewHolder.positionText.setBackgroundResource(R.drawable.rounded_shape);
            videoViewHolder.lessonNameText.setTextColor(Color.parseColor("#000000"));
            videoViewHolder.durationText.setTextColor(Color.parseColor("#000000"));
        }
        // Like the row listener, the menu listener receives the holder, the item and this bind's
        // index.
        videoViewHolder.menuButton.setOnClickListener(new ChapterVideoMenuListener(this, videoViewHolder, tutorVideoModelListItem, i));
    }

    /**
     * Holds the row's views, which are looked up once per inflated row and reused on every later
     * bind.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView durationText;
        public RelativeLayout layout;
        public TextView lessonNameText;
        public TextView menuButton;
        public TextView positionText;

        public VideoViewHolder(View view) {
            super(view);
            this.durationText = view.findViewById(R.id.tv_duration);
            this.positionText = view.findViewById(R.id.tv_position);
            this.lessonNameText = view.findViewById(R.id.tv_lesson_name);
            TextView lessonNoText = view.findViewById(R.id.tv_lesson_no);
            this.menuButton = view.findViewById(R.id.iv_menu);
            this.card = view.findViewById(R.id.cv_card);
            this.layout = view.findViewById(R.id.rv_layout);
        }
    }
}
