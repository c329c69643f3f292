/*
 * Shows popular course items as RecyclerView cards with the name, the final and struck-through
 * original prices, the discount, the provider and a thumbnail. Every bind hands the card a
 * PopularCourseClickListener built from this adapter and the item. That listener uses the
 * adapter's public context to open the course detail screen, so that context has to be able to
 * start activities. The list is read by reference on each call.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.Learning.PopularCourseItem;

import java.util.List;

public class PopularCourseAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<PopularCourseItem> items;

    public PopularCourseAdapter(Context context,List<PopularCourseItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // An empty list yields no cards, and items must not be null.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oblenia_popular_courses, parent, false);
        return new PopularCourseHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PopularCourseItem item = items.get(position);

        PopularCourseHolder viewHolder = (PopularCourseHolder) holder;
        viewHolder.title.setText(String.valueOf(item.getCourse_name()));
        // A final amount of 499 is shown as ₹499.
        viewHolder.price.setText(new StringBuilder("₹").append(item.getCourse_final_amount()).toString());

        // An empty company name makes the card show "Course By " followed by the person's name.
        // equals is called on both this value and the thumbnail, so both must be non-null.
        if(item.getCompany_name().equals("")){
            viewHolder.courseBy.setText(new StringBuilder("Course By ").append(item.getName()).toString());
        }else{
            viewHolder.courseBy.setText(new StringBuilder("Course By ").append(item.getCompany_name()).toString());
        }
        if(item.getCourse_thumbnail().equals("")){
            // The faint placeholder (alpha 50 of 255) marks a missing thumbnail. The other branch
            // restores full opacity because holders are reused.
            viewHolder.courseImage.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(viewHolder.courseImage);
        }else{
            viewHolder.courseImage.setAlpha(255);
            Glide.with(context).load(item.getCourse_thumbnail()).into(viewHolder.courseImage);
        }
        // The original price is struck through to contrast it with the final price.
        viewHolder.discountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.discountPrice.setText(new StringBuilder("₹").append(item.getCourse_price()).toString());
        // A discount of 30 is shown as 30%OFF.
        viewHolder.discount.setText(item.getCourse_discount()+"%OFF");

        // A fresh listener per bind keeps a recycled card tied to the item it currently shows.
        viewHolder.container.setOnClickListener(new PopularCourseClickListener(PopularCourseAdapter.this, item));
    }

    /**
     * These ids must exist in layout_oblenia_popular_courses.
     */
    public class PopularCourseHolder extends RecyclerView.ViewHolder {

        public ImageView courseImage;
        public TextView title, courseBy, price, discount,discountPrice;
        public RelativeLayout container;

        public PopularCourseHolder(View itemView) {
            super(itemView);
            courseImage = itemView.findViewById(R.id.iv_course_image);
            title = itemView.findViewById(R.id.course_title);
            courseBy = itemView.findViewById(R.id.course_by);
            price  = itemView.findViewById(R.id.course_price);
            discountPrice = itemView.findViewById(R.id.course_discount_price);
            discount  = itemView.findViewById(R.id.course_discount);
            // The container must be a RelativeLayout in this layout, or the assignment throws a
            // ClassCastException.
            container = itemView.findViewById(R.id.rv_layout);
        }

    }
}
