/*
 * Lists course subscription transactions in a RecyclerView, one row per
 * TutorCourseSubscriptionModelData. onCreateViewHolder inflates the row layout and wraps it in a
 * SubscriptionViewHolder, which looks up the views once; onBindViewHolder then fills them from the
 * item at that position and loads the buyer's profile image with Glide. The list is held by
 * reference, so a caller that changes it must notify the adapter itself.
 */
package app.tutor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorCourseSubscriptionModelData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter {
    public List<TutorCourseSubscriptionModelData> subscriptions;
    public Context context;

    public SubscriptionAdapter(Context context, List<TutorCourseSubscriptionModelData> subscriptions) {
        this.context = context;
        this.subscriptions = subscriptions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_tutor_course_subscription, parent, false);
        return new SubscriptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates SubscriptionViewHolder instances.
        SubscriptionViewHolder holder = (SubscriptionViewHolder) viewHolder;
        TutorCourseSubscriptionModelData subscriptionData = subscriptions.get(position);

        // Keeps only the first ten characters of the transaction date, such as the date part of a
        // date-time string; a value shorter than ten characters makes substring throw.
        String formattedDate = subscriptionData.getTran_date().substring(0, 10);

        holder.username.setText(String.valueOf(subscriptionData.getUsername()));
        holder.contact.setText(subscriptionData.getContact());
        holder.courseName.setText(subscriptionData.getCourse_name());
        // Prefixes the final amount with a currency sign; the amount is appended as it comes, with
        // no number formatting.
        holder.courseAmount.setText(new StringBuilder("\u20b9").append(subscriptionData.getCourse_final_amount()).toString());
        holder.date.setText(formattedDate);
        holder.status.setText(subscriptionData.getTran_status());
        holder.paymentMethod.setText(subscriptionData.getPayment_mode());

        // Both an empty string and the literal text "null" count as no picture and fall back to
        // the ic_profile drawable; either way Glide loads into the image view, so a recycled row
        // is reloaded rather than left with the previous row's picture.
        boolean shouldLoadImage = !subscriptionData.getProfile().equals("") && !subscriptionData.getProfile().equals("null");
        RequestManager requestManager;
        if (shouldLoadImage) {
            requestManager = Glide.with(context);
            requestManager.load(subscriptionData.getProfile()).into(holder.profileImage);
        } else {
            requestManager = Glide.with(context);
            requestManager.load(Integer.valueOf(R.drawable.ic_profile)).into(holder.profileImage);
        }

        // Set OnClickListener on the container
        holder.container.setOnClickListener(new NoOpClickListener(this));
    }

    @Override
    public int getItemCount() {
        return subscriptions.size();
    }

    /**
     * Holds the row's views, found once per inflated layout so that rebinding does not search the
     * view hierarchy again.
     */
    public class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public CircleImageView profileImage;
        public TextView username;
        public TextView contact;
        public TextView courseName;
        public TextView courseAmount;
        public TextView date;
        public TextView status;
        public TextView paymentMethod;

        public SubscriptionViewHolder(View view) {
            super(view);
            profileImage = view.findViewById(R.id.iv_profile);
            username = view.findViewById(R.id.tv_username);
            contact = view.findViewById(R.id.tv_contact);
            courseName = view.findViewById(R.id.tv_course_name);
            courseAmount = view.findViewById(R.id.tv_course_amount);
            date = view.findViewById(R.id.tv_date);
            status = view.findViewById(R.id.tv_status);
            paymentMethod = view.findViewById(R.id.item_payment_method);
            container = view.findViewById(R.id.ll_relative);
        }
    }
}
