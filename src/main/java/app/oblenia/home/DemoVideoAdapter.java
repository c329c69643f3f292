/*
 * Shows a course's demo videos as thumbnails with a play button that turns half a circle each time
 * its row is bound. Tapping the button starts DemoVideoListing through DemoVideoClickListener,
 * which reads the adapter's context and the bound item's ids. The holder caches the thumbnail and
 * play views; a bind loads the thumbnail, starts the animation and sets the listener.
 */
package app.oblenia.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.Learning.CouseDetail.CourseDemoVideoModelData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DemoVideoAdapter extends RecyclerView.Adapter<DemoVideoAdapter.DemoVideoViewHolder> {

    public List<CourseDemoVideoModelData> demoVideos;
    public Context context;

    public DemoVideoAdapter(Context context, List<CourseDemoVideoModelData> demoVideos) {
        this.context = context;
        this.demoVideos = demoVideos;
    }

    @NonNull
    @Override
    public DemoVideoAdapter.DemoVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oblenia_course_demo_videos, parent, false);
        return new DemoVideoAdapter.DemoVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DemoVideoAdapter.DemoVideoViewHolder holder, int position) {
        CourseDemoVideoModelData data = demoVideos.get(position);
        Glide.with(context).load(data.getCourse_thumbnail()).into(holder.thumbnailView);
        // Rotates from 0 to 180 degrees about the button's centre, the pivot being half of its own
        // width and height.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Over 5000 ms with a linear interpolator the turn is a steady 36 degrees a second. No
        // repeat is set, so it runs once per bind, and without fillAfter the button is drawn at
        // its start angle after it ends.
        rotateAnimation.setDuration(5000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        holder.playButton.startAnimation(rotateAnimation);

        holder.playButton.setOnClickListener(new DemoVideoClickListener(this,data));
    }
    

    @Override
    public int getItemCount() {
        return demoVideos.size();
    }

    public class DemoVideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnailView;
        public CircleImageView playButton;

        public DemoVideoViewHolder(View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.iv_image);
            playButton = itemView.findViewById(R.id.iv_play);
        }

    }
}
