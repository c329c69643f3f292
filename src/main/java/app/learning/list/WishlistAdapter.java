/*
 * Shows a student's wishlisted courses in a RecyclerView, one row per StudentWishlistData in the
 * items list. onBindViewHolder fills each row with the course name, seller, prices and thumbnail.
 * It then gives the row a CourseDetailClickListener and the remove icon a WishlistRemoveListener.
 * Both listeners hold this adapter, and the remove listener edits the public items list and sends
 * the change notifications itself, so that list must stay the object this adapter counts and
 * reads.
 */
package app.learning.list;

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
import com.dorrinor.model.Learning.Student.StudentWishlistData;

import java.util.List;

public class WishlistAdapter extends RecyclerView.Adapter<WishlistAdapter.WishlistViewHolder> {
    /**
     * Used for Glide loads and read by the listeners; inflation uses the parent's context instead.
     */
    public Context context;
    public List<StudentWishlistData> items;

    public WishlistAdapter(Context context, List<StudentWishlistData> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public WishlistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oblenia_wishlist, parent, false);
        return new WishlistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WishlistViewHolder holder, int position) {
        StudentWishlistData item = items.get(position);
        // String.valueOf shows a null name as the text "null" instead of throwing.
        holder.courseName.setText(String.valueOf(item.getCourse_name()));
        holder.price.setText("₹" + item.getCourse_final_amount());
        holder.discount.setText(item.getCourse_discount());
        // An empty company name falls back to the person's name, so the row reads "Course by"
        // followed by whichever one is set; a null company name would throw here.
        if(item.getCompany_name().equals("")){
            holder.courseBy.setText("Course by " + item.getName());
        }else{
            holder.courseBy.setText("Course by " + item.getCompany_name());
        }

        // An empty thumbnail URL shows the bundled round icon instead of loading a blank path.
        if(item.getCourse_thumbnail().equals("")){
            Glide.with(context).load(R.drawable.ic_round_icon).into(holder.thumbnail);
        }else {
            Glide.with(context).load(item.getCourse_thumbnail()).into(holder.thumbnail);
        }

        // The original price is struck through beside the final amount; for example a price of 500
        // shows as ₹500 crossed out.
        holder.discountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.discountPrice.setText("₹" + item.getCourse_price());
        // This text replaces the one set a few lines above, so a discount of 20 shows as 20%OFF.
        holder.discount.setText(item.getCourse_discount() + "%OFF");

        holder.container.setOnClickListener(new CourseDetailClickListener(this, item));
        holder.removeButton.setOnClickListener(new WishlistRemoveListener(this, item, position, holder));
    }

    public class WishlistViewHolder extends RecyclerView.ViewHolder {
        public TextView courseName, courseBy, price, discountPrice, discount;
        public ImageView thumbnail, removeButton;
        public RelativeLayout container;

        public WishlistViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.iv_course_image);
            removeButton = itemView.findViewById(R.id.img_remove);
            courseName = itemView.findViewById(R.id.tv_course_name);
            price = itemView.findViewById(R.id.course_price);
            discountPrice = itemView.findViewById(R.id.course_discount_price);
            discount = itemView.findViewById(R.id.course_discount);
            courseBy = itemView.findViewById(R.id.tv_course_by);
            container = itemView.findViewById(R.id.rv_layout);
        }
    }
}
