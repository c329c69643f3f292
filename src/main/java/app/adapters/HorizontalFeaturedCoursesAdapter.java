/*
 * Binds featured courses into rows inflated from layout_custom_horizontal_featured, with the same
 * fields and binding rules as FeaturedCoursesAdapter but its own layout and click listener. The
 * holder looks up its child views once. onBindViewHolder fills the title, tutor, final price,
 * struck-through list price and discount badge, and loads the thumbnail, or a faded fallback icon,
 * through Glide. The click listener built on each bind opens course details through this adapter's
 * public context.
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

public class HorizontalFeaturedCoursesAdapter extends RecyclerView.Adapter<HorizontalFeaturedCoursesAdapter.HorizontalFeaturedCourseViewHolder> {
    /**
     * Read by HorizontalFeaturedCourseClickListener to launch the detail screen.
     */
    public Context context;
    public List<FeaturedCourseItem> courses;
    public HorizontalFeaturedCoursesAdapter(Context context, List<FeaturedCourseItem> courses) {
        this.context = context;
        this.courses = courses;
    }

    @NonNull
    @Override
    public HorizontalFeaturedCourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_custom_horizontal_featured, parent, false);
        return new HorizontalFeaturedCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalFeaturedCourseViewHolder holder, int position) {
        FeaturedCourseItem item = courses.get(position);
        holder.titleText.setText(String.valueOf(item.getCourse_name()));
        holder.instructorText.setText(item.getName());
        holder.priceText.setText("₹" + item.getCourse_final_amount());
        RequestBuilder<Drawable> builder;
        // Only an exactly empty string takes the fallback, and equals is called on the value, so
        // the thumbnail is expected to be non-null.
        if (item.getCourse_thumbnail().equals("")) {
            // no thumbnail: faded placeholder icon
            holder.courseImage.setAlpha(50);
            builder = Glide.with(context).load(R.drawable.ic_round_icon);
        } else {
            // Restoring full alpha matters because a recycled holder may still carry 50 from an
            // earlier blank-thumbnail row.
            holder.courseImage.setAlpha(255);
            builder = Glide.with(context).load(item.getCourse_thumbnail());
        }
        builder.into(holder.courseImage);
        // A list price of 999 with a final amount of 799 shows ₹799 plain and ₹999 struck through.
        holder.discountPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.discountPriceText.setText("₹" + item.getCourse_price());
        holder.discountText.setText(item.getCourse_discount() + "%OFF");
        holder.container.setOnClickListener(new HorizontalFeaturedCourseClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public class HorizontalFeaturedCourseViewHolder extends RecyclerView.ViewHolder{
        public ImageView courseImage;
        public TextView titleText, instructorText, priceText, discountPriceText, discountText;
        public RelativeLayout container;
        public HorizontalFeaturedCourseViewHolder(@NonNull View itemView){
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
