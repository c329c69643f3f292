/*
 * Opens a popup menu on a row's menu button and, when the delete entry is chosen, asks the server
 * to delete that assignment. On a successful reply whose data equals "1", the item is removed from
 * the adapter's shared list. The RecyclerView is then told which row went and that later rows
 * moved. Any other reply and any network failure leave the list unchanged.
 */
package app.tutor.adapter;

import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.api.ApiClient;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.Course.TutorCourseAssignmentModellistItem;
import com.dorrinor.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignmentMenuClickListener implements View.OnClickListener {

	public final TutorCourseAssignmentModellistItem item;
	public final AssignmentAdapter.AssignmentViewHolder holder;
	public final AssignmentAdapter adapter;
	public final int position;

	public AssignmentMenuClickListener(
			AssignmentAdapter adapter,
			AssignmentAdapter.AssignmentViewHolder holder,
			TutorCourseAssignmentModellistItem item,
			int position
	) {
		this.adapter = adapter;
		this.holder = holder;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		PopupMenu popup = new PopupMenu(adapter.context, holder.menuButton);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.menu_assignment, popup.getMenu());
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {
					case R.id.delete:
						// AssignmentMenuClickListener.this.item is needed because the menu
						// callback's own parameter is also named item and shadows the field.
						ApiClient.getService().tutorDeleteCourseAssignment(AssignmentMenuClickListener.this.item.getId()).enqueue(new Callback<TutorDeleteCourseIncludeModel>() {
							@Override
							public void onResponse(Call<TutorDeleteCourseIncludeModel> call, Response<TutorDeleteCourseIncludeModel> response) {
								if (response.isSuccessful()) {
									// Only a data value equal to the string "1" counts as deleted,
									// and any other value leaves the row in place.
									if (response.body().getData().equals("1")) {
										// The position is looked up now, since rows above may have
										// been removed after this row was bound.
										final int position = adapter.items.indexOf(AssignmentMenuClickListener.this.item);
										// Skips the removal if the row is no longer in the list.
										if (position >= 0) {
											adapter.items.remove(position);
											adapter.notifyItemRemoved(position);
											int itemCount = adapter.items.size();
											// Rebinds rows from the removed index onward so each
											// row's stored position is refreshed. For example,
											// removing index 1 of 5 leaves 4 items and calls (1,
											// 4), which covers every row from index 1 on.
											adapter.notifyItemRangeChanged(position, itemCount);
										}
									}
								}
							}

							@Override
							public void onFailure(Call<TutorDeleteCourseIncludeModel> call, Throwable t) {

							}
						});
						// Returning true marks the delete click as handled, and other ids fall
						// through to false.
						return true;
				}
				return false;
			}
		});
		popup.show();
	}
}
