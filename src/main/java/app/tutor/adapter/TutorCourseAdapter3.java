/*
 * Binds a list of TutorCourseData to course cards. Each card shows the course's name and
 * description, its final price and struck-through original price with a rupee sign, and its
 * discount. It also shows an author line, profile and thumbnail images loaded with Glide, and a
 * publish button whose look depends on the course status. Every bind attaches fresh menu, share
 * and preview listeners built from this adapter and the bound course. The view holder records the
 * publish button's inflated text, colours and background so a recycled row can be reset for a
 * course that is not active. The adapter holds the courses list it was given, so later changes to
 * that list must be followed by notify calls.
 */
package app.tutor.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorCourseData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TutorCourseAdapter3 extends RecyclerView.Adapter {

    public Context context;
    /**
     * Row index i in onBindViewHolder maps directly to courses.get(i), and getItemCount reads this
     * list's size on every call.
     */
    public List<TutorCourseData> courses;

    public TutorCourseAdapter3(Context context, List<TutorCourseData> courses) {
        this.context = context;
        this.courses = courses;
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false gives the row proper layout params
        // while leaving it to RecyclerView to attach.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_tutor_course, viewGroup, false);
        return new TutorCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TutorCourseViewHolder courseViewHolder = (TutorCourseViewHolder) viewHolder;
        TutorCourseData course = this.courses.get(i);
        courseViewHolder.courseName.setText(course.getCourse_name());
        courseViewHolder.description.setText(course.getCourse_desc());
        // For example, a final amount of 499 is shown as "₹499"; the original price below is built
        // the same way.
        StringBuilder finalPrice = new StringBuilder("₹");
        finalPrice.append(course.getCourse_final_amount());
        courseViewHolder.price1.setText(finalPrice.toString());
        StringBuilder originalPrice = new StringBuilder("₹");
        originalPrice.append(course.getCourse_price());
        courseViewHolder.price2.setText(originalPrice.toString());
        // A discount of 20 becomes "20% OFF".
        courseViewHolder.discount.setText(course.getCourse_discount() + "% OFF");
        // setPaintFlags replaces the whole flag set, so the original price ends up with only the
        // strike-through flag.
        courseViewHolder.price2.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // An empty company name falls back to the tutor's name; any other value credits the
        // company, always after the "Course by " prefix.
        if (course.getCompany_name().equalsIgnoreCase("")) {
            StringBuilder stringBuilder = new StringBuilder("Course by ");
            stringBuilder.append(course.getTutor_name());
            courseViewHolder.courseBy.setText(stringBuilder.toString());
        } else {
            StringBuilder stringBuilder = new StringBuilder("Course by ");
            stringBuilder.append(course.getCompany_name());
            courseViewHolder.courseBy.setText(stringBuilder.toString());
        }
        (!course.getProfile().equals("") && !course.getProfile().equals("null") ? Glide.with(this.context).load(course.getProfile()) : Glide.with(this.context).load(Integer.valueOf(R.drawable.ic_profile))).into(courseViewHolder.profileImage);
        (course.getCourse_thumbnail().equals("") ? Glide.with(this.context).load(Integer.valueOf(R.drawable.ic_round_icon)) : Glide.with(this.context).load(course.getCourse_thumbnail())).into(courseViewHolder.courseImage);
        // Only the "active" status changes the button; any other status restores the look and
        // enabled state the button had when the layout was inflated.
        if (course.getCourse_status().equals("active")) {
            courseViewHolder.publishButton.setText("Published");
            courseViewHolder.publishButton.setTextColor(courseViewHolder.publishButton.getContext().getResources().getColor(R.color.textcolor_white));
            courseViewHolder.publishButton.setBackground(new ColorDrawable(courseViewHolder.publishButton.getContext().getResources().getColor(R.color.green)));
            // Disabling the button stops taps on an active course's publish button.
            courseViewHolder.publishButton.setEnabled(false);
        } else {
            courseViewHolder.publishButton.setText(courseViewHolder.defaultPublishText);
            courseViewHolder.publishButton.setTextColor(courseViewHolder.defaultPublishTextColors);
            courseViewHolder.publishButton.setBackground(courseViewHolder.defaultPublishBackground);
            courseViewHolder.publishButton.setEnabled(true);
        }
        // New listeners are made on each bind so that a recycled holder acts on the course now in
        // this row, not on one from an earlier bind.
        courseViewHolder.menuButton.setOnClickListener(new CourseMenuListener2(this, courseViewHolder, course));
        courseViewHolder.shareButton.setOnClickListener(new CourseShareListener(this, course));
        courseViewHolder.previewButton.setOnClickListener(new CoursePreviewClickListener2(this, course));
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to the adapter that created it.
     */
    public class TutorCourseViewHolder extends RecyclerView.ViewHolder {

        public TextView courseName;
        public TextView courseBy;
        public CircleImageView profileImage;
        public ImageView shareButton;
        public ImageView courseImage;
        public TextView description;
        public TextView previewButton;
        public TextView price1;
        public TextView price2;
        public TextView menuButton;
        public TextView discount;
        public TextView publishButton;
        /**
         * Captured once in the constructor, before any bind changes the button, so these always
         * hold the values from the inflated layout.
         */
        private CharSequence defaultPublishText;
        private ColorStateList defaultPublishTextColors;
        private Drawable defaultPublishBackground;

        public TutorCourseViewHolder(View view) {
            super(view);
            this.profileImage = view.findViewById(R.id.iv_profile);
            this.courseImage = view.findViewById(R.id.iv_course_image);
            this.courseName = view.findViewById(R.id.tv_course_name);
            this.courseBy = view.findViewById(R.id.tv_course_by);
            this.description = view.findViewById(R.id.tv_desc);
            this.price1 = view.findViewById(R.id.price1);
            this.price2 = view.findViewById(R.id.price2);
            this.discount = view.findViewById(R.id.tv_discount);
            this.menuButton = view.findViewById(R.id.menu);
            ImageView tickImage = view.findViewById(R.id.iv_tick);
            this.previewButton = view.findViewById(R.id.preview_course);
            this.publishButton = view.findViewById(R.id.publish_course);
            this.defaultPublishText = this.publishButton.getText();
            this.defaultPublishTextColors = this.publishButton.getTextColors();
            this.defaultPublishBackground = this.publishButton.getBackground();
            CardView card = view.findViewById(R.id.cv_card);
            this.shareButton = view.findViewById(R.id.iv_share);
        }
    }
}
