/*
 * Shows featured courses as cards with title, author, final price, the original price struck
 * through, a discount percentage and a thumbnail, and opens the course detail screen on tap. Each
 * bind sets every view it touches from the current item, so recycled rows do not keep an earlier
 * item's text or image. The click listener gets the adapter and the item and reads the context
 * from the adapter when tapped.
 */
package app.oblenia.home;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.Learning.FeaturedCourseItem;

import java.util.List;

public class FeaturedCourseAdapter extends RecyclerView.Adapter<FeaturedCourseAdapter.FeaturedCourseViewHolder> {

    public List<FeaturedCourseItem> courses;
    public Context context;

    public FeaturedCourseAdapter(Context context, List<FeaturedCourseItem> courses) {
        this.context = context;
        this.courses = courses;
    }

    @NonNull
    @Override
    public FeaturedCourseAdapter.FeaturedCourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oblenia_featuredmode_courses, parent, false);
        return new FeaturedCourseAdapter.FeaturedCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedCourseAdapter.FeaturedCourseViewHolder holder, int position) {
        // Item getters are used without null checks; a null company name or thumbnail throws on
        // equals.
        FeaturedCourseItem course = courses.get(position);
        holder.courseTitle.setText(String.valueOf(course.getCourse_name()));
        holder.coursePrice.setText(String.valueOf(course.getCourse_final_amount()));
        holder.discountView.setText(course.getCourse_discount());
        // An empty company name credits the course to getName; any other value credits the
        // company.
        if (course.getCompany_name().equals("")) {
            holder.courseByView.setText("Course By " + course.getName());
        } else {
            holder.courseByView.setText("Course By " + course.getCompany_name());
        }

        if (course.getCompany_name().equals("")) {
            holder.courseByView.setText("Course By " + course.getName());
        } else {
            holder.courseByView.setText("Course By " + course.getCompany_name());
        }

        // An empty thumbnail shows the round icon at low opacity. A real thumbnail sets the alpha
        // back to full.
        if (course.getCourse_thumbnail().equals("")) {
            holder.courseImage.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(holder.courseImage);
        } else {
            holder.courseImage.setAlpha(255);
            Glide.with(context).load(course.getCourse_thumbnail()).into(holder.courseImage);
        }

        // Strike-through is set on each bind, so the original price always appears crossed out
        // beside the final amount.
        holder.discountPriceView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Only the original price gets the ₹ prefix; the final amount is shown as
        // getCourse_final_amount returns it.
        holder.discountPriceView.setText("₹" + course.getCourse_price());
        // This replaces the raw discount text set earlier with the percentage form: a discount of
        // "15" shows as 15%OFF.
        holder.discountView.setText(course.getCourse_discount() + "%OFF");

        // A fresh listener per bind ties a recycled card to the course it now shows.
        holder.layout.setOnClickListener(new FeaturedCourseClickListener(this, course));

    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public class FeaturedCourseViewHolder extends RecyclerView.ViewHolder {

        public ImageView courseImage;
        public TextView courseTitle, courseByView, coursePrice, discountPriceView, discountView;
        public RelativeLayout layout;

        public FeaturedCourseViewHolder(View itemView) {
            super(itemView);
            courseImage = itemView.findViewById(R.id.iv_course_image);
            courseTitle = itemView.findViewById(R.id.course_title);
            courseByView = itemView.findViewById(R.id.course_by);
            coursePrice = itemView.findViewById(R.id.course_price);
            discountPriceView = itemView.findViewById(R.id.course_discount_price);
            discountView = itemView.findViewById(R.id.course_discount);
            layout = itemView.findViewById(R.id.ll_layout);
        }

    }
}
