/*
 * Handles a tap on a course topic row's menu by showing a popup with edit and delete entries. Edit
 * opens a dialog prefilled with the topic title. Its Submit sends the item id and the typed title
 * to the server and, when the reply's data is "1", asks the hosting TutorCourseCoveringTopic
 * screen to reload. Delete sends the id and, on a "1" reply, removes the item from the owning
 * TutorTopicAdapter's topicItems and tells the adapter which rows moved. The owner's context must
 * be that screen, because the edit reply casts it.
 */
package app.tutor.adapter;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorCourseCoveringTopic;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseIncludeModelItem;
import com.dorrinor.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorEditCourseDetailModel;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseIncludeMenuListener implements View.OnClickListener {
    /**
     * The adapter supplies the context for the popup and dialog, and holds the topicItems list
     * that a delete removes from.
     */
    public final TutorTopicAdapter owner;
    /**
     * The holder's menuText view is the anchor the popup opens against.
     */
    public final TutorTopicAdapter.TopicViewHolder holder;
    /**
     * Its id goes to both server calls, its title prefills the edit box, and the delete reply
     * finds it in topicItems with indexOf.
     */
    public final TutorAddCourseIncludeModelItem courseItem;
    /**
     * This is the position at bind time; the delete path does not use it.
     */
    public final int position;

    public CourseIncludeMenuListener(TutorTopicAdapter tutorTopicAdapter, TutorTopicAdapter.TopicViewHolder topicViewHolder, TutorAddCourseIncludeModelItem tutorAddCourseIncludeModelItem, int position) {
        this.owner = tutorTopicAdapter;
        this.holder = topicViewHolder;
        this.courseItem = tutorAddCourseIncludeModelItem;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Anchoring on the row's menu text makes the popup open beside the tapped row.
        PopupMenu popupMenu = new PopupMenu(this.owner.context, this.holder.menuText);
        popupMenu.inflate(R.menu.tutor_course_detail_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Returning true marks the item as handled; any id other than edit or delete falls
                // through to return false.
                switch (menuItem.getItemId()) {
                    case R.id.edit: {
                        LayoutInflater inflter = LayoutInflater.from(owner.context);
                        // The dialog view is inflated with no parent, because AlertDialog supplies
                        // the container when setView is called.
                        View dialogview = inflter.inflate(R.layout.layout_add_course_topic_dialog, null);
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(owner.context);
                        dialogBuilder.setView(dialogview);
                        final EditText title = dialogview.findViewById(com.razorpay.R.id.title);
                        title.setText(courseItem.getTitle());
                        // With cancelable off, back presses and outside taps do not close the
                        // dialog; only its two buttons do.
                        dialogBuilder.setCancelable(false);

                        dialogBuilder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The title is read when Submit is pressed, so whatever is in the
                                // box at that moment is sent along with the item's id.
                                Call<TutorEditCourseDetailModel> call = ApiClient.getApi().tutorEditCourseCoveringTopics(courseItem.getId(), title.getText().toString());
                                call.enqueue(new Callback<TutorEditCourseDetailModel>() {
                                    @Override
                                    public void onResponse(Call<TutorEditCourseDetailModel> call, Response<TutorEditCourseDetailModel> response) {
                                        if (response.isSuccessful()) {
                                            // The screen reloads only when the HTTP call succeeded
                                            // and the body's data equals "1" exactly; any other
                                            // reply leaves the list as it is.
                                            if (response.body().getData().equals("1")) {
                                                ((TutorCourseCoveringTopic) owner.context).loadItems();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<TutorEditCourseDetailModel> call, Throwable t) {

                                    }
                                });
                            }
                        });

                        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog alertDialog = dialogBuilder.create();
                        alertDialog.show();
                        return true;
                    }
                    case R.id.delete: {
                        // The delete request is sent as soon as the menu entry is chosen, with no
                        // confirmation step.
                        Call<TutorDeleteCourseIncludeModel> call = ApiClient.getApi().tutorDeleteCourseCoveringTopics(courseItem.getId());
                        call.enqueue(new Callback<TutorDeleteCourseIncludeModel>() {
                            @Override
                            public void onResponse(Call<TutorDeleteCourseIncludeModel> call, Response<TutorDeleteCourseIncludeModel> response) {
                                if (response.isSuccessful()) {
                                    if (response.body().getData().equals("1")) {
                                        // The position was captured at bind time and can be stale
                                        // once an earlier row has been removed, so the item's
                                        // current index is looked up instead.
                                        int index = owner.topicItems.indexOf(courseItem);
                                        if (index >= 0) {
                                            owner.topicItems.remove(index);
                                            // notifyItemRemoved animates the row away.
                                            // notifyItemRangeChanged then rebinds the rows from
                                            // that index on, so the shifted rows get listeners
                                            // built with their new positions.
                                            owner.notifyItemRemoved(index);
                                            owner.notifyItemRangeChanged(index, owner.topicItems.size());
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<TutorDeleteCourseIncludeModel> call, Throwable t) {

                            }
                        });
                        return true;
                    }
                }
                return false;
            }
        });
        // The popup is shown only after its item listener is attached, so any selection is
        // handled.
        popupMenu.show();
    }
}
