/*
 * Binds upcoming courses into rows that show a thumbnail, title, author line, final price,
 * struck-through original price and discount. Each row opens the course detail screen through
 * UpcomingCourseClickListener2. onCreateViewHolder inflates a row into an UpcomingCourseHolder,
 * and onBindViewHolder fills it for a position. The listener reads this adapter's public context
 * to start the activity.
 */
package app.oblenia.home;

import com.bumptech.glide.Glide;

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

import com.dorrinor.R;
import com.dorrinor.model.Learning.UpcomingCourseItem;

import java.util.List;

public class UpcomingCoursesAdapter extends RecyclerView.Adapter {

    public List<UpcomingCourseItem> upcomingCourses;
    public Context context;

    public UpcomingCoursesAdapter(Context ctx, List<UpcomingCourseItem> upcomingCourses) {
        this.context = ctx;
        this.upcomingCourses = upcomingCourses;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_oblenia_featuredmode_courses, viewGroup, false);
        return new UpcomingCourseHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        UpcomingCourseHolder holder = (UpcomingCourseHolder) viewHolder;

        UpcomingCourseItem item = upcomingCourses.get(i);

        holder.titleText.setText(String.valueOf(item.getCourse_name()));
        // Prices get a rupee sign in front of the stored string, with no formatting or rounding,
        // so a final amount of 799 shows as ₹799.
        holder.priceText.setText("₹" + item.getCourse_final_amount());
        // This text is overwritten further down with the percent suffix, so only that later
        // setText stays visible.
        holder.discountText.setText(item.getCourse_discount());

        // An empty company name falls back to the person's name, and both get the Course By
        // prefix. getCompany_name() must not be null.
        if (item.getCompany_name().equals("")) {
            holder.byText.setText("Course By " + item.getName());
        } else {
            holder.byText.setText("Course By " + item.getCompany_name());
        }

        // An empty thumbnail dims the image and shows a placeholder. The other branch restores
        // full opacity, so a recycled row does not stay dimmed.
        if (item.getCourse_thumbnail().equals("")) {
            holder.courseImage.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(holder.courseImage);
        } else {
            holder.courseImage.setAlpha(255);
            Glide.with(context).load(item.getCourse_thumbnail()).into(holder.courseImage);
        }


        // The strike-through marks the original price as replaced by the final amount shown above
        // it.
        holder.discountPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.discountPriceText.setText("₹" + item.getCourse_price());
        // A discount of 20 shows as 20%OFF, with no space before OFF.
        holder.discountText.setText(item.getCourse_discount() + "%OFF");

        // A listener is built on each bind, so a recycled row opens the course it currently shows.
        holder.layout.setOnClickListener(new UpcomingCourseClickListener2(this, item));

    }

    @Override
    public int getItemCount() {
        return upcomingCourses.size();
    }

    public class UpcomingCourseHolder extends RecyclerView.ViewHolder {

        public ImageView courseImage;
        public TextView titleText, byText, discountPriceText, priceText, discountText;
        public RelativeLayout layout;

        public UpcomingCourseHolder(@NonNull View itemView) {
            super(itemView);

            courseImage = itemView.findViewById(R.id.iv_course_image);
            titleText = itemView.findViewById(R.id.course_title);
            byText = itemView.findViewById(R.id.course_by);
            priceText = itemView.findViewById(R.id.course_price);
            discountPriceText = itemView.findViewById(R.id.course_discount_price);
            discountText = itemView.findViewById(R.id.course_discount);
            layout = itemView.findViewById(R.id.ll_layout);
        }
    }
}
