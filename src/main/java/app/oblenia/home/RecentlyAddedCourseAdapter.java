/*
 * Displays UpcomingCourseItem entries as recently added course cards in a RecyclerView. Each card
 * shows the name, the final and struck-through original prices, the discount, the provider and a
 * thumbnail. Each bind attaches an UpcomingCourseClickListener holding this adapter and the item,
 * and that listener opens the course detail screen through the adapter's public context. The list
 * passed to the constructor is kept by reference.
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
import com.dorrinor.model.Learning.UpcomingCourseItem;

import java.util.List;

public class RecentlyAddedCourseAdapter extends RecyclerView.Adapter {



    public Context context;
    public List<UpcomingCourseItem> items;

    public RecentlyAddedCourseAdapter(Context context, List<UpcomingCourseItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The card count follows the list's current size, so an empty list shows nothing.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oblenia_recently_added_course, parent, false);
        return new RecentlyAddedCourseHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final UpcomingCourseItem item = items.get(position);

        RecentlyAddedCourseHolder viewHolder = (RecentlyAddedCourseHolder) holder;
        viewHolder.title.setText(String.valueOf(item.getCourse_name()));
        // A final amount of 750 is shown as ₹750.
        viewHolder.price.setText(new StringBuilder("₹").append(item.getCourse_final_amount()).toString());
        viewHolder.discount.setText(item.getCourse_discount());

        // The company name is used when present. When it is empty, the person's name follows
        // "Course By ". This value and the thumbnail are compared with equals, so neither may be
        // null.
        if(item.getCompany_name().equals("")){
            viewHolder.courseBy.setText(new StringBuilder("Course By ").append(item.getName()).toString());
        }else{
            viewHolder.courseBy.setText(new StringBuilder("Course By ").append(item.getCompany_name()).toString());
        }
        if(item.getCourse_thumbnail().equals("")){
            // Alpha 50 of 255 fades the placeholder icon. The other branch sets 255 again so a
            // reused holder does not stay faded.
            viewHolder.courseImage.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(viewHolder.courseImage);
        }else{
            viewHolder.courseImage.setAlpha(255);
            Glide.with(context).load(item.getCourse_thumbnail()).into(viewHolder.courseImage);
        }
        // The strike-through marks the original price next to the final one.
        viewHolder.discountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.discountPrice.setText(new StringBuilder("₹").append(item.getCourse_price()).toString());
        // A discount of 10 shows as 10%OFF.
        viewHolder.discount.setText(item.getCourse_discount()+"%OFF");

        // Each bind replaces the listener, so the card opens the item it is now showing.
        viewHolder.container.setOnClickListener(new UpcomingCourseClickListener(RecentlyAddedCourseAdapter.this, item));
    }

    /**
     * The ids must exist in layout_oblenia_recently_added_course, or the lookups return null.
     */
    public class RecentlyAddedCourseHolder extends RecyclerView.ViewHolder {

        public ImageView courseImage;
        public TextView title, courseBy, price, discount,discountPrice;
        public RelativeLayout container;

        public RecentlyAddedCourseHolder(View itemView) {
            super(itemView);
            courseImage = itemView.findViewById(R.id.iv_course_image);
            title = itemView.findViewById(R.id.course_title);
            courseBy = itemView.findViewById(R.id.course_by);
            price  = itemView.findViewById(R.id.course_price);
            discountPrice = itemView.findViewById(R.id.course_discount_price);
            discount  = itemView.findViewById(R.id.course_discount);
            container = itemView.findViewById(R.id.rv_layout);
        }

    }
}
