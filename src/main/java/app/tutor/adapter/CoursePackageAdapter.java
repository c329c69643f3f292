/*
 * Lists course packages in a RecyclerView, with one row per entry showing its mode, title and
 * price, plus a join button. Rows are inflated once per holder and refilled on bind from the
 * packages list. Each join button gets a listener that holds this adapter, whose public context
 * the listener uses to start a screen or a payment.
 */
package app.tutor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorCourseListingPackageData;

import java.util.List;

public class CoursePackageAdapter extends RecyclerView.Adapter<CoursePackageAdapter.CoursePackageViewHolder> {

    public Context context;
    public List<TutorCourseListingPackageData> packages;

    public CoursePackageAdapter(Context context, List<TutorCourseListingPackageData> packages) {
        this.context = context;
        this.packages = packages;
    }

    @Override
    public CoursePackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v_courses_package = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_courses_package, parent, false);
        CoursePackageViewHolder vh_courses_package = new CoursePackageViewHolder(v_courses_package);

        return vh_courses_package;

    }

    public class CoursePackageViewHolder extends RecyclerView.ViewHolder {
        public TextView modeText, titleText, priceText;
        public Button joinButton;

        public CoursePackageViewHolder(View view) {
            super(view);

            modeText = view.findViewById(R.id.tv_mode);
            titleText = view.findViewById(R.id.tv_title);
            priceText = view.findViewById(R.id.tv_price);
            joinButton = view.findViewById(R.id.btn_join);
            RelativeLayout layout = view.findViewById(R.id.rv_layout);
            RelativeLayout ll_background = view.findViewById(R.id.ll_background);

        }

    }

    @Override
    public void onBindViewHolder(CoursePackageViewHolder holder, int position) {
        // Get package current position
        TutorCourseListingPackageData currentpackage = packages.get(position);

        // Binding elements to text views
        holder.modeText.setText(String.valueOf(currentpackage.getMode()));
        holder.titleText.setText(currentpackage.getTitle());
        // Builds the rupee sign, a space, the price and ".00", so a price of 499 shows as "₹
        // 499.00". The leading "" + leaves the built String as it is.
        holder.priceText.setText(""+ new StringBuilder("\u20B9 ").append(currentpackage.getPrice()).append(".00").toString());

        // A new listener is made on each bind, so a recycled holder's button always refers to the
        // package now shown in that row.
        holder.joinButton.setOnClickListener(new PackageJoinClickListener(this, currentpackage));
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so the list passed to the constructor must
        // not be null.
        return packages.size();

    }

}
