/*
 * Renders NewAddedCourseItem entries as course cards in a RecyclerView and lets a caller swap in a
 * filtered list through setFilter. Binding fills in the name, prices, discount, provider and
 * thumbnail, then attaches a NewCourseClickListener that is given this adapter and the bound item.
 * getItemCount and onBindViewHolder both read the items field, so they follow whichever list was
 * handed in last. The list is held by reference, not copied.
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
import com.dorrinor.model.Learning.NewAddedCourseItem;

import java.util.List;

public class FeaturedModeCourseAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<NewAddedCourseItem> items;

    public FeaturedModeCourseAdapter(Context context,List<NewAddedCourseItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Shows the given filtered list; the caller keeps its full list and hands over a new one on
     * each query.
     */
    public void setFilter(List<NewAddedCourseItem> items) {
        this.items = items;
        // notifyDataSetChanged rebinds every row, because the new list may differ from the old one
        // in size and order and no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oblenia_featuredmode_courses, parent, false);
        return new FeaturedModeCourseHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final NewAddedCourseItem item = items.get(position);

        FeaturedModeCourseHolder viewHolder = (FeaturedModeCourseHolder) holder;
        viewHolder.title.setText(String.valueOf(item.getCourse_name()));
        // The final amount gets a rupee sign in front, so 350 shows as ₹350.
        viewHolder.price.setText(new StringBuilder("₹").append(item.getCourse_final_amount()).toString());
        viewHolder.discount.setText(item.getCourse_discount());

        // The company name is preferred for the provider line, and the person's name is used when
        // the company name is empty. This value and the thumbnail must not be null, because equals
        // is called on both.
        if(item.getCompany_name().equals("")){
            viewHolder.courseBy.setText(new StringBuilder("Course By ").append(item.getName()).toString());
        }else{
            viewHolder.courseBy.setText(new StringBuilder("Course By ").append(item.getCompany_name()).toString());
        }
        if(item.getCourse_thumbnail().equals("")){
            // The placeholder is drawn at alpha 50 of 255. The 255 in the other branch undoes this
            // when a holder is reused.
            viewHolder.courseImage.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(viewHolder.courseImage);
        }else{
            viewHolder.courseImage.setAlpha(255);
            Glide.with(context).load(item.getCourse_thumbnail()).into(viewHolder.courseImage);
        }
        viewHolder.discountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price is struck through and prefixed the same way as the final price.
        viewHolder.discountPrice.setText(new StringBuilder("₹").append(item.getCourse_price()).toString());
        // A discount of 15 ends up shown as 15%OFF.
        viewHolder.discount.setText(item.getCourse_discount()+"%OFF");

        // The listener is rebuilt on every bind, so a recycled card opens the item that is now in
        // it.
        viewHolder.container.setOnClickListener(new NewCourseClickListener(FeaturedModeCourseAdapter.this, item));
    }

    public class FeaturedModeCourseHolder extends RecyclerView.ViewHolder {

        public ImageView courseImage;
        public TextView title, courseBy, price, discount,discountPrice;
        public RelativeLayout container;

        public FeaturedModeCourseHolder(View itemView) {
            super(itemView);
            courseImage = itemView.findViewById(R.id.iv_course_image);
            title = itemView.findViewById(R.id.course_title);
            courseBy = itemView.findViewById(R.id.course_by);
            price  = itemView.findViewById(R.id.course_price);
            discountPrice = itemView.findViewById(R.id.course_discount_price);
            discount  = itemView.findViewById(R.id.course_discount);
            // This layout's clickable container id is ll_layout, while the other course cards use
            // rv_layout. The view must be a RelativeLayout here, or the assignment throws a
            // ClassCastException.
            container = itemView.findViewById(R.id.ll_layout);
        }

    }
}
