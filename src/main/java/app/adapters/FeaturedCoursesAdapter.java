/*
 * Binds a list of featured courses to RecyclerView rows. onCreateViewHolder inflates the row
 * layout and the holder looks up its child views once. onBindViewHolder fills the title, tutor
 * name, final price, a struck-through list price and a discount badge, and loads a thumbnail
 * through Glide, using a faded round icon when the thumbnail string is blank. Each bind attaches a
 * new FeaturedCourseClickListener carrying that row's item, which opens course details through
 * this adapter's context.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dorrinor.R;
import com.dorrinor.model.Learning.FeaturedCourseItem;

import java.util.List;

public class FeaturedCoursesAdapter extends RecyclerView.Adapter<FeaturedCoursesAdapter.FeaturedCourseViewHolder> {
    /**
     * Public because FeaturedCourseClickListener reads it to start the detail activity.
     */
    public Context context;
    public List<FeaturedCourseItem> courses;
    public FeaturedCoursesAdapter(Context context, List<FeaturedCourseItem> courses) {
        this.context = context;
        this.courses = courses;
    }

    @NonNull
    @Override
    public FeaturedCourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oblenia_featured_courses, parent, false);
        return new FeaturedCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedCourseViewHolder holder, int position) {
        FeaturedCourseItem item = courses.get(position);
        holder.titleText.setText(String.valueOf(item.getCourse_name()));
        holder.instructorText.setText(item.getName());
        // The amount is concatenated as returned, so a final amount of 499 shows as ₹499.
        holder.priceText.setText("₹" + item.getCourse_final_amount());
        RequestBuilder<Drawable> builder;
        if (item.getCourse_thumbnail().equals("")) {
            // no thumbnail: faded placeholder icon
            holder.courseImage.setAlpha(50);
            builder = Glide.with(context).load(R.drawable.ic_round_icon);
        } else {
            // Alpha is set in both branches because holders are recycled; without it, a row reused
            // after a blank-thumbnail item would stay faded at 50.
            holder.courseImage.setAlpha(255);
            builder = Glide.with(context).load(item.getCourse_thumbnail());
        }
        // Glide's into replaces any load still pending on this ImageView, so a recycled row does
        // not end up showing the previous course's image.
        builder.into(holder.courseImage);
        holder.discountPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.discountPriceText.setText("₹" + item.getCourse_price());
        // A discount of 20 renders as "20%OFF".
        holder.discountText.setText(item.getCourse_discount() + "%OFF");
        holder.container.setOnClickListener(new FeaturedCourseClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public class FeaturedCourseViewHolder extends RecyclerView.ViewHolder{
        public ImageView courseImage;
        public TextView titleText, instructorText, priceText, discountPriceText, discountText;
        public RelativeLayout container;
        public FeaturedCourseViewHolder(@NonNull View itemView){
            super(itemView);
            courseImage = itemView.findViewById(R.id.iv_course_image);
            titleText = itemView.findViewById(R.id.course_title);
            instructorText = itemView.findViewById(R.id.course_by);
            priceText = itemView.findViewById(R.id.course_price);
            discountPriceText = itemView.findViewById(R.id.course_discount_price);
            discountText = itemView.findViewById(R.id.course_discount);
            container = itemView.findViewById(R.id.rv_layout);
        }
    }
}
