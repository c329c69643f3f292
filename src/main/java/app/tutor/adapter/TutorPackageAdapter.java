/*
 * Shows the packages a tutor can publish a course with. Each row has the mode, the validity in
 * days, an optional title, the price, optional sub text, a tick for "Premium" sub text and a
 * publish icon. Every optional view is set both ways on each bind because holders are reused
 * across positions. The publish icon gets a listener holding this adapter and the row's package,
 * and that listener sends the package on for publishing.
 */
package app.tutor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorCoursePackageModelList;

import java.util.List;

public class TutorPackageAdapter extends RecyclerView.Adapter<TutorPackageAdapter.TutorPackageViewHolder> {

	public Context context;
	public List<TutorCoursePackageModelList> packages;

	public TutorPackageAdapter(Context context, List<TutorCoursePackageModelList> packages) {
		this.context = context;
		this.packages = packages;
	}

	@Override
	public TutorPackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_package, parent, false);

		return new TutorPackageViewHolder(view);

	}

	public class TutorPackageViewHolder extends RecyclerView.ViewHolder {
		public TextView modeText, titleText, priceText, validityText, subText;
		public ImageView publishIcon, tickIcon;

		public TutorPackageViewHolder(View view) {
			super(view);

			modeText = view.findViewById(R.id.tv_mode);
			priceText = view.findViewById(R.id.tv_price);
			validityText = view.findViewById(R.id.tv_validity);
			titleText = view.findViewById(R.id.tv_title);
			subText = view.findViewById(R.id.tv_sub_text);
			publishIcon = view.findViewById(R.id.iv_publish);
			tickIcon = view.findViewById(R.id.iv_tick);
		}

	}

	@Override
	public void onBindViewHolder(TutorPackageViewHolder holder, int position) {
		// Get package current position
		TutorCoursePackageModelList currentpackage = packages.get(position);

		// Binding elements to text views
		holder.modeText.setText(String.valueOf(currentpackage.getMode()));
		// The tick shows only when the sub text is exactly "Premium". The publish listener picks
		// its path from getType instead.
		if (currentpackage.getSub_text().equals("Premium")) {
			holder.tickIcon.setVisibility(View.VISIBLE);
		} else {
			holder.tickIcon.setVisibility(View.GONE);
		}
		// A validity of 30 shows as "Validity 30 Days".
		holder.validityText.setText(new StringBuilder("Validity ").append(currentpackage.getValidity()).append(" Days").toString());
		// The title is made visible again when present, since a recycled row may have been
		// hidden by an earlier bind.
		if (currentpackage.getTitle().equals("")) {
			holder.titleText.setVisibility(View.GONE);
		} else {
			holder.titleText.setVisibility(View.VISIBLE);
			holder.titleText.setText(String.valueOf(currentpackage.getTitle()));
		}
		// A price of exactly "Free" is shown as it is. Anything else gets the rupee sign, so "299"
		// shows "₹ 299".
		if (currentpackage.getPrice().equals("Free")) {
			holder.priceText.setText(String.valueOf(currentpackage.getPrice()));
		} else {
			holder.priceText.setText(new StringBuilder("\u20B9 ").append(currentpackage.getPrice()).toString());
		}
		// Sub text must be non-null, and an empty value hides the view with GONE so it takes no
		// space.
		if (currentpackage.getSub_text().equals("")) {
			holder.subText.setVisibility(View.GONE);
		} else {
			holder.subText.setVisibility(View.VISIBLE);
			holder.subText.setText(String.valueOf(currentpackage.getSub_text()));
		}
		// A new listener on each bind keeps a reused row's icon tied to the package now at this
		// position.
		holder.publishIcon.setOnClickListener(new PackagePublishClickListener(this, currentpackage));
	}


	@Override
	public int getItemCount() {
		return packages.size();

	}

}
