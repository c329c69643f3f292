/*
 * Binds featured course items into RecyclerView cards that show the name, the final price, the
 * struck-through original price, the discount, the provider and a thumbnail. Each bind attaches a
 * FeaturedCourseClickListener2 that holds this adapter and the bound item, and it reads the public
 * context field to open the course detail screen. That context therefore has to be able to start
 * activities. The item list is held by reference, not copied.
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
import com.dorrinor.model.Learning.FeaturedCourseItem;

import java.util.List;

public class FeaturedCourseAdapter2 extends RecyclerView.Adapter {



    public Context context;
    public List<FeaturedCourseItem> items;

    public FeaturedCourseAdapter2(Context context, List<FeaturedCourseItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oblenia_featured_courses, parent, false);
        return new FeaturedCourseHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FeaturedCourseItem item = items.get(position);

        FeaturedCourseHolder viewHolder = (FeaturedCourseHolder) holder;
        viewHolder.title.setText(String.valueOf(item.getCourse_name()));
        // Prices get a rupee sign in front, so a final amount of 499 shows as ₹499.
        viewHolder.price.setText(new StringBuilder("₹").append(item.getCourse_final_amount()).toString());

        // When the company name is empty, the provider line uses the person's name instead. This
        // check and the thumbnail check both call equals on the value, so neither value may be
        // null.
        if(item.getCompany_name().equals("")){
            viewHolder.courseBy.setText(new StringBuilder("Course By ").append(item.getName()).toString());
        }else{
            viewHolder.courseBy.setText(new StringBuilder("Course By ").append(item.getCompany_name()).toString());
        }
        if(item.getCourse_thumbnail().equals("")){
            // With no thumbnail, a faint placeholder is loaded at alpha 50 of 255. The other
            // branch sets alpha back to 255 because holders are reused and would otherwise keep
            // the faded look.
            viewHolder.courseImage.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(viewHolder.courseImage);
        }else{
            viewHolder.courseImage.setAlpha(255);
            Glide.with(context).load(item.getCourse_thumbnail()).into(viewHolder.courseImage);
        }
        // The strike-through marks the original price against the final price shown above it.
        viewHolder.discountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.discountPrice.setText(new StringBuilder("₹").append(item.getCourse_price()).toString());
        // A discount of 20 shows as 20%OFF, with no space.
        viewHolder.discount.setText(item.getCourse_discount()+"%OFF");

        // Each bind replaces the previous listener, so a recycled card opens the item it currently
        // shows.
        viewHolder.container.setOnClickListener(new FeaturedCourseClickListener2(FeaturedCourseAdapter2.this, item));
    }

    public class FeaturedCourseHolder extends RecyclerView.ViewHolder {

        public ImageView courseImage;
        public TextView title, courseBy, price, discount,discountPrice;
        public RelativeLayout container;

        public FeaturedCourseHolder(View itemView) {
            super(itemView);

            courseImage = itemView.findViewById(R.id.iv_course_image);
            title = itemView.findViewById(R.id.course_title);
            courseBy = itemView.findViewById(R.id.course_by);
            price  = itemView.findViewById(R.id.course_price);
            discountPrice  = itemView.findViewById(R.id.course_discount_price);
            discount  = itemView.findViewById(R.id.course_discount);
            container = itemView.findViewById(R.id.rv_layout);
        }

    }
}
