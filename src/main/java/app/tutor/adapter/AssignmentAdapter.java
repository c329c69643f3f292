/*
 * Fills a RecyclerView with assignment rows, each showing the course name, the date part of its
 * update time, a download icon and a menu button. onCreateViewHolder inflates a row and the holder
 * caches its views. onBindViewHolder fills them from the shared items list and hands the adapter,
 * holder and item to click listener objects, which read the adapter's public context and items.
 * Once per calendar day, tracked in shared preferences, the first row bound also shows a guide
 * prompt pointing at its download icon.
 */
package app.tutor.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.Course.TutorCourseAssignmentModellistItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;

public class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.AssignmentViewHolder> {

	/**
	 * Shared with the menu listener, which removes deleted rows from this same list, so the
	 * adapter shows changes made there.
	 */
	public List<TutorCourseAssignmentModellistItem> items;
	public Context context;

	public AssignmentAdapter(Context context, List<TutorCourseAssignmentModellistItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public AssignmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_course_assignment, parent, false);

		return new AssignmentViewHolder(view);

	}

	public class AssignmentViewHolder extends RecyclerView.ViewHolder {
		public TextView courseNameText, menuButton, dateText;
		public ImageView downloadIcon;

		public AssignmentViewHolder(View view) {
			super(view);

			downloadIcon = view.findViewById(R.id.iv_download);
			dateText = view.findViewById(R.id.tv_date);
			courseNameText = view.findViewById(R.id.tv_course_name);
			menuButton = view.findViewById(R.id.tv_menu);
			RelativeLayout layout = view.findViewById(R.id.rv_layout);

		}

	}

	@Override
	public void onBindViewHolder(AssignmentViewHolder holder, int position) {
		// Get assignment at current position
		TutorCourseAssignmentModellistItem assignment = items.get(position);

		String timeDate = assignment.getUpdated_at();
		// Keeps the first ten characters, so the value must be non-null and at least ten long or
		// substring throws. For a value that starts with a yyyy-MM-dd date, those ten characters
		// are that date.
		String onlyDate = timeDate.substring(0, 10);

		// Binding elements to textviews
		holder.courseNameText.setText(assignment.getCourse_name());
		holder.dateText.setText("Added on " + onlyDate);

		// Show the download prompt unless it was already shown today
		SharedPreferences sharedPreferences;
		SharedPreferences.Editor editor;
		sharedPreferences = context.getSharedPreferences("app_assignment_tutor", Context.MODE_PRIVATE);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		Date date = new Date();
		String today = formatter.format(date);
		// The key holds the last day a row was bound, in yyyyMMdd form. The default "nodate" holds
		// no digits, so the prompt shows on first use. Because the key is rewritten below on every
		// bind, only the first row bound each day gets the prompt.
		if (!sharedPreferences.getString("APP_ASSIGNMENT_TUTOR", "nodate").contains(today)) {
			DismissType dismissType = DismissType.outside;
			NoOpCallbackListener listener = new NoOpCallbackListener(this);
			// The prompt is anchored on this row's download icon, Gravity.auto lets the library
			// place the text box, and a touch outside it dismisses it.
			GuideView.Builder prompt = new GuideView.Builder(context).setTargetView(holder.downloadIcon);
			prompt.setGravity(Gravity.auto);
			prompt.setDismissType(dismissType);
			float density = context.getResources().getDisplayMetrics().density;
			prompt.setTitle("Download Assignment");
			prompt.setContentText("Here you can download your course study materials");
			prompt.setGuideListener(listener);
			prompt.build().show();
		}
		// Runs on every bind, not only when the prompt shows. commit writes synchronously, so the
		// next row bound reads today's value at once.
		editor = sharedPreferences.edit();
		editor.putString("APP_ASSIGNMENT_TUTOR", today);
		editor.commit();

		// Onclick
		holder.downloadIcon.setOnClickListener(new AssignmentDownloadClickListener(this, assignment));
		holder.menuButton.setOnClickListener(new AssignmentMenuClickListener(this, holder, assignment, position));
		// A view holds one click listener, so this one replaces the listener set just above on the
		// download icon.
		holder.downloadIcon.setOnClickListener(new AssignmentDownloadTitleListener(this, assignment));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

}
