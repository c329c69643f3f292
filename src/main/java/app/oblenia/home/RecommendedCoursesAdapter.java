/*
 * Binds recommended courses into rows that show a thumbnail, title, description, author line,
 * author picture and an optional tag. RecyclerView inflates rows in onCreateViewHolder and fills
 * them per position in onBindViewHolder. Each bind gives five tap targets their own listener,
 * built from this adapter and the row's item: the profile picture, the author text, the thumbnail,
 * the whole row and the menu button. The row opens the course detail screen and the menu button
 * opens the share chooser.
 */
package app.oblenia.home;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.RecommendedCourseItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RecommendedCoursesAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount and every bind read this reference directly, so it must not be null.
     */
    public List<RecommendedCourseItem> recommendedCourseItems;
    public Context context;

    public RecommendedCoursesAdapter(Context context, List<RecommendedCourseItem> recommendedCourseItems) {
        this.context = context;
        this.recommendedCourseItems = recommendedCourseItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_oblenia_recommended, viewGroup, false);
        return new RecommendedCourseHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // This cast holds because onCreateViewHolder only creates a RecommendedCourseHolder.
        RecommendedCourseHolder recommendedCourseHolder = (RecommendedCourseHolder) viewHolder;

        RecommendedCourseItem recommendedCourseItem = recommendedCourseItems.get(i);

        recommendedCourseHolder.titleText.setText(String.valueOf(recommendedCourseItem.getCourse_name()));
        recommendedCourseHolder.descText.setText(recommendedCourseItem.getCourse_desc());

        // The company name is preferred for the author line, and an empty one falls back to the
        // person's name. getCompany_name() must not be null, because equals is called on it.
        if (recommendedCourseItem.getCompany_name().equals("")) {
            recommendedCourseHolder.byText.setText(recommendedCourseItem.getName());
        } else {
            recommendedCourseHolder.byText.setText(recommendedCourseItem.getCompany_name());
        }

        // Only an exact, case-sensitive match on Recommended loads the tag drawable. Any other
        // mode leaves tickImage as it was.
        if (recommendedCourseItem.getCourse_mode().equals("Recommended")) {
            Glide.with(context).load(R.drawable.ic_premium_tag).into(recommendedCourseHolder.tickImage);
        }
        // A profile value that is empty or the literal text null shows the bundled round icon
        // instead of being passed to Glide.
        if (recommendedCourseItem.getProfile().equals("") || recommendedCourseItem.getProfile().equals("null")) {
            Glide.with(context).load(R.drawable.ic_round_icon).into(recommendedCourseHolder.profileImage);

        } else {
            Glide.with(context).load(recommendedCourseItem.getProfile()).into(recommendedCourseHolder.profileImage);

        }
        // An empty thumbnail dims the image and shows a placeholder. The other branch resets the
        // alpha, so recycled rows do not stay dimmed.
        if (recommendedCourseItem.getCourse_thumbnail().equals("")) {
            // ImageView.setAlpha takes 0 to 255, so 50 draws the placeholder at about 20 percent
            // opacity (50 / 255 ≈ 0.2).
            recommendedCourseHolder.courseImage.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(recommendedCourseHolder.courseImage);
        } else {
            recommendedCourseHolder.courseImage.setAlpha(255);
            Glide.with(context).load(recommendedCourseItem.getCourse_thumbnail()).into(recommendedCourseHolder.courseImage);
        }




        // Listeners are rebuilt on every bind, so a recycled row's five tap targets always act on
        // the item it now shows.
        recommendedCourseHolder.profileImage.setOnClickListener(new RecommendedTutorClickListener(this, recommendedCourseItem));
        recommendedCourseHolder.byText.setOnClickListener(new RecommendedTutorProfileClickListener(this, recommendedCourseItem));
        recommendedCourseHolder.courseImage.setOnClickListener(new RecommendedCourseClickListener(this, recommendedCourseItem));
        recommendedCourseHolder.layout.setOnClickListener(new RecommendedCourseClickListener2(this, recommendedCourseItem));
        recommendedCourseHolder.menuButton.setOnClickListener(new RecommendedCourseShareListener(this, recommendedCourseItem));

    }


    @Override
    public int getItemCount() {
        return recommendedCourseItems.size();
    }


    public class RecommendedCourseHolder extends RecyclerView.ViewHolder {

        public ImageView courseImage, tickImage;
        public TextView titleText, descText, byText;
        public RelativeLayout menuButton;
        public CircleImageView profileImage;
        public RelativeLayout layout;

        public RecommendedCourseHolder(@NonNull View itemView) {
            super(itemView);

            courseImage = itemView.findViewById(R.id.iv_course_image);
            tickImage = itemView.findViewById(R.id.iv_tick);
            titleText = itemView.findViewById(R.id.course_title);
            descText = itemView.findViewById(R.id.course_desc);
            byText = itemView.findViewById(R.id.tv_course_by);
            menuButton = itemView.findViewById(R.id.menu);
            profileImage = itemView.findViewById(R.id.iv_profile);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }
}
