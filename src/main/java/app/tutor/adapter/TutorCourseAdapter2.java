/*
 * Shows the tutor's courses as cards with name, description, final and original price, discount,
 * author, two images and a publish button. onBindViewHolder fills these from TutorCourseData and
 * attaches menu, share and preview listeners that carry this adapter and the course.
 * CourseViewHolder records the publish button's initial text, colours, background and enabled flag
 * when the row is created. For a non-active course, bind restores that look even if the holder
 * last showed an active one.
 */
package app.tutor.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorCourseData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TutorCourseAdapter2 extends RecyclerView.Adapter<TutorCourseAdapter2.CourseViewHolder> {

    public Context context;
    /**
     * The caller's list is held as passed, and getItemCount reads its current size.
     */
    public List<TutorCourseData> courseList;

    public TutorCourseAdapter2(Context mcontext, List<TutorCourseData> mcourseList){
        context = mcontext;
        courseList = mcourseList;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_course, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position){
        TutorCourseData course = courseList.get(position);
        holder.courseName.setText(course.getCourse_name());
        holder.courseDesc.setText(course.getCourse_desc());
        // Both prices get a rupee sign in front; a final amount of 499 shows as "₹499".
        holder.finalPrice.setText(new StringBuilder("₹").append(course.getCourse_final_amount()).toString());
        holder.price.setText(new StringBuilder("₹").append(course.getCourse_price()).toString());
        // A discount of 20 shows as "20% OFF".
        holder.discount.setText(course.getCourse_discount() + "% OFF");
        // setPaintFlags replaces every paint flag with strike-through on each bind, so the
        // original price always appears struck out.
        holder.price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Comparing with "" ignoring case is the same as an empty check. An empty company name
        // credits the tutor's name; any other value credits the company. getCompany_name must not
        // be null.
        if(course.getCompany_name().equalsIgnoreCase("")){
            holder.courseBy.setText(new StringBuilder("Course by ").append(course.getTutor_name()).toString());
        } else {
            holder.courseBy.setText(new StringBuilder("Course by ").append(course.getCompany_name()).toString());
        }
        RequestBuilder<Drawable> profileRequest = null;
        // An empty profile value, or the literal text "null", falls back to ic_profile.
        if(!course.getProfile().equals("") && !course.getProfile().equals("null")) {
            profileRequest = Glide.with(context).load(course.getProfile());
        } else {
            profileRequest = Glide.with(context).load(R.drawable.ic_profile);
        }
        profileRequest.into(holder.profileImage);

        RequestBuilder<Drawable> thumbnailRequest = null;
        // Unlike the profile check, only an empty thumbnail falls back to ic_round_icon; the text
        // "null" is handed to Glide as the source.
        if(!course.getCourse_thumbnail().equals("")) {
            thumbnailRequest = Glide.with(context).load(course.getCourse_thumbnail());
        } else {
            thumbnailRequest = Glide.with(context).load(R.drawable.ic_round_icon);
        }
        thumbnailRequest.into(holder.courseImage);

        // The active state changes the button; any other state puts back the look the holder's
        // button had when it was created, since holders are reused.
        if (course.getCourse_status().equals("active")) {
            holder.publishButton.setText("Published");
            // An active course gets fixed text, white on green, and a disabled button that ignores
            // taps.
            holder.publishButton.setTextColor(holder.publishButton.getContext().getResources().getColor(R.color.textcolor_white));
            holder.publishButton.setBackgroundColor(holder.publishButton.getContext().getResources().getColor(R.color.green));
            holder.publishButton.setEnabled(false);
        } else {
            holder.publishButton.setText(holder.defaultPublishText);
            holder.publishButton.setTextColor(holder.defaultPublishTextColors);
            // newDrawable builds a separate drawable from the saved state for this restore. If no
            // background was recorded, the background is cleared to null.
            holder.publishButton.setBackground(holder.defaultPublishBackground != null
                    ? holder.defaultPublishBackground.newDrawable() : null);
            holder.publishButton.setEnabled(holder.defaultPublishEnabled);
        }

        // All three listeners are rebuilt on every bind, so a recycled holder acts on the course
        // it now shows.
        holder.menuButton.setOnClickListener(new CourseMenuClickListener(this, holder, course));

        holder.shareButton.setOnClickListener(new ShareCourseClickListener(this, course));

        holder.previewButton.setOnClickListener(new CoursePreviewClickListener(this, course));

    }

    @Override
    public int getItemCount(){
        return courseList.size();
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder{

        public CircleImageView profileImage;
        public ImageView courseImage, shareButton;
        public TextView courseName, courseBy, courseDesc, finalPrice, price, discount, menuButton,
                previewButton, publishButton;
        /**
         * These four fields are a snapshot taken in the constructor, before any bind has changed
         * the publish button.
         */
        public CharSequence defaultPublishText;
        public ColorStateList defaultPublishTextColors;
        public Drawable.ConstantState defaultPublishBackground;
        public boolean defaultPublishEnabled;

        public CourseViewHolder(View itemView){
            super(itemView);
            profileImage = itemView.findViewById(R.id.iv_profile);
            courseImage = itemView.findViewById(R.id.iv_course_image);
            courseName = itemView.findViewById(R.id.tv_course_name);
            courseBy = itemView.findViewById(R.id.tv_course_by);
            courseDesc = itemView.findViewById(R.id.tv_desc);
            finalPrice = itemView.findViewById(R.id.price1);
            price = itemView.findViewById(R.id.price2);
            discount = itemView.findViewById(R.id.tv_discount);
            menuButton = itemView.findViewById(R.id.menu);
            ImageView tickIcon = itemView.findViewById(R.id.iv_tick);
            previewButton = itemView.findViewById(R.id.preview_course);
            publishButton = itemView.findViewById(R.id.publish_course);
            defaultPublishText = publishButton.getText();
            defaultPublishTextColors = publishButton.getTextColors();
            Drawable background = publishButton.getBackground();
            // The background is kept as a ConstantState, so each restore can make a fresh copy. A
            // button without a background stores null.
            defaultPublishBackground = background != null ? background.getConstantState() : null;
            defaultPublishEnabled = publishButton.isEnabled();
            CardView cardView = itemView.findViewById(R.id.cv_card);
            shareButton = itemView.findViewById(R.id.iv_share);
        }
    }

}
