/*
 * Shows recommended courses as cards with a thumbnail, title, author line and pricing. Each card
 * is wired to a CourseClickListener that opens the course detail screen. That listener also reads
 * the context stored here to start the activity, so both classes share it. Binding picks fallbacks
 * for missing data: the individual's name when there is no company name, and a dimmed bundled icon
 * when there is no thumbnail.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dorrinor.R;
import com.dorrinor.model.Learning.RecommendedCourseItem;

import java.util.List;

public class RecommendedCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RecommendedCourseItem> courses;
    public Context context;

    public RecommendedCourseAdapter(Context context, List<RecommendedCourseItem> courses) {
        this.context = context;
        this.courses = courses;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oblenia_featured_courses, parent, false);
        return new RecommendedCourseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RecommendedCourseViewHolder vh = (RecommendedCourseViewHolder) holder;
        RecommendedCourseItem item = courses.get(position);

        vh.title.setText(String.valueOf(item.getCourse_name()));
        // The final amount gets a rupee sign in front and no formatting; for example, a final
        // amount of 499 reads "₹499".
        vh.price.setText("₹" + item.getCourse_final_amount());
        // The author line prefers the company name. An empty company name with name X gives
        // "Course By X".
        if (item.getCompany_name().equals("")) {
            vh.author.setText("Course By " + item.getName());
        } else {
            vh.author.setText("Course By " + item.getCompany_name());
        }

        RequestBuilder<Drawable> imageRequest;
        if (item.getCourse_thumbnail().equals("")) {
            // setAlpha(int) takes 0-255, so 50 dims the placeholder to about a fifth opacity. It
            // is reset to full for rows that do have thumbnails, since holders are recycled.
            vh.image.setAlpha(50);
            imageRequest = Glide.with(context).load(Integer.valueOf(R.drawable.ic_round_icon));
        } else {
            vh.image.setAlpha(255);
            imageRequest = Glide.with(context).load(item.getCourse_thumbnail());
        }

        imageRequest.into(vh.image);

        // This view carries the original price, drawn struck through beside the final amount.
        // setPaintFlags replaces the view's paint flags with the strike-through flag alone.
        vh.discountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        vh.discountPrice.setText("₹" + item.getCourse_price());
        // The discount is joined directly to the suffix, so 20 shows as "20%OFF".
        vh.discount.setText(item.getCourse_discount() + "%OFF");

        // A fresh listener on each bind holds this row's item, so a recycled card never opens the
        // course it showed before.
        vh.container.setOnClickListener(new CourseClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public class RecommendedCourseViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title, price, author, discountPrice, discount;
        public RelativeLayout container;

        public RecommendedCourseViewHolder(View vhView) {
            super(vhView);
            image = vhView.findViewById(R.id.iv_course_image);
            title = vhView.findViewById(R.id.course_title);
            author = vhView.findViewById(R.id.course_by);
            price = vhView.findViewById(R.id.course_price);
            discountPrice = vhView.findViewById(R.id.course_discount_price);
            discount = vhView.findViewById(R.id.course_discount);
            container = vhView.findViewById(R.id.rv_layout);
        }
    }
}
