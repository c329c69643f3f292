/*
 * Binds user reviews into rows that show the reviewer's name and picture, the review title and
 * text, an overall rating line and a rating bar. onCreateViewHolder inflates each row into a
 * ReviewHolder, and onBindViewHolder fills it from the review at that position. The rating string
 * drives both the text line and, rounded down, the number of stars set on the bar.
 */
package app.oblenia.home;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.ReviewsItem;
import com.whinc.widget.ratingbar.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ReviewsAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount and every bind read this reference, so it must not be null.
     */
    public List<ReviewsItem> reviews;
    public Context ctx;

    public ReviewsAdapter(Context ctx, List<ReviewsItem> reviews) {
        this.ctx = ctx;
        this.reviews = reviews;
    }

    public class ReviewHolder extends RecyclerView.ViewHolder {

        public CircleImageView profileImage;
        public TextView usernameText, titleText, messageText, ratingText;
        public RatingBar ratingBar;

        public ReviewHolder(@NonNull View itemView) {
            super(itemView);

            profileImage = itemView.findViewById(R.id.iv_profile);
            usernameText = itemView.findViewById(R.id.tv_username);
            titleText = itemView.findViewById(R.id.tv_title);
            messageText = itemView.findViewById(R.id.tv_desc);
            ratingText = itemView.findViewById(R.id.tv_rating);
            RelativeLayout layout = itemView.findViewById(R.id.rv_layout);

            ratingBar = itemView.findViewById(R.id.ratingBar);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_oblenia_reviews, viewGroup, false);
        return new ReviewsAdapter.ReviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ReviewHolder holder = (ReviewHolder) viewHolder;
        ReviewsItem review = reviews.get(i);

        holder.usernameText.setText(review.getUsername());
        holder.titleText.setText(review.getTitle());
        holder.messageText.setText(review.getMessage());
        // The rating is shown exactly as stored, for example Overall 4.5 Rating, while the bar
        // below uses only its whole part.
        holder.ratingText.setText("Overall " + review.getRating() + " Rating");

        // An empty profile or the literal text null falls back to the bundled profile drawable.
        if (review.getProfile().equals("") || review.getProfile().equals("null")) {
            Glide.with(ctx).load(R.drawable.ic_profile).into(holder.profileImage);
        } else {
            Glide.with(ctx).load(review.getProfile()).into(holder.profileImage);
        }

        // The rating is floored before it becomes a star count, so 4.7 gives 4.0 and then 4. A
        // non-numeric rating throws NumberFormatException, and a null one makes parseDouble throw
        // NullPointerException.
        String count = (int) Math.floor(Double.parseDouble(review.getRating())) + "";
        holder.ratingBar.setCount(Integer.parseInt(count));
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }
}
