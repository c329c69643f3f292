/*
 * Opens an edit/delete popup for one curriculum topic and carries out the chosen action against
 * the API. Edit shows a non-cancelable dialog prefilled with the topic title, and Submit sends the
 * new title. A reply whose data is "1" makes the hosting TutorCourseCurriculam screen reload its
 * items. Delete sends the topic id, and the same "1" reply removes the topic from the adapter's
 * list in place. Network failures and any other reply leave the list as it was.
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
import com.dorrinor.activities.learning.Tutor.TutorCourseCurriculam;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseIncludeModelItem;
import com.dorrinor.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorEditCourseDetailModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.api.ApiClient;

public class CurriculumItemMenuListener implements View.OnClickListener {

    public final CurriculumAdapter adapter;
    public final CurriculumAdapter.CurriculumViewHolder holder;
    public final TutorAddCourseIncludeModelItem item;
    public final int position;

    public CurriculumItemMenuListener(CurriculumAdapter adapter, CurriculumAdapter.CurriculumViewHolder holder, TutorAddCourseIncludeModelItem item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The popup is built with the adapter's context and anchored to the row's menu view, so it
        // appears next to the tapped button.
        PopupMenu popupMenu = new PopupMenu(adapter.context, holder.menuView);
        popupMenu.inflate(R.menu.tutor_course_detail_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.edit:
                        // The dialog layout is inflated without a parent because AlertDialog
                        // supplies the container once setView is applied.
                        View v = LayoutInflater.from(adapter.context).inflate(R.layout.layout_add_course_topic_dialog, null);

                        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                        builder.setView(v);

                        final EditText titleEdit = v.findViewById(R.id.title);
                        titleEdit.setText(item.getTitle());

                        // With cancelling disabled, back presses and outside taps do not dismiss
                        // the dialog, so only the two buttons close it.
                        builder.setCancelable(false);
                        builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The text is read when Submit is pressed, so whatever the user
                                // typed is sent, including an empty string.
                                Call<TutorEditCourseDetailModel> call = ApiClient.getApi().tutorEditCurriculum(item.getId(), titleEdit.getText().toString());
                                call.enqueue(new Callback<TutorEditCourseDetailModel>() {
                                    @Override
                                    public void onResponse(Call<TutorEditCourseDetailModel> call, Response<TutorEditCourseDetailModel> response) {
                                        if (response.isSuccessful()) {
                                            String responseString = response.body().getData();
                                            // Only a data value of exactly "1" counts as success.
                                            // The adapter's context must be a
                                            // TutorCourseCurriculam for the cast below to work.
                                            if (responseString.equals("1")) {
                                                ((TutorCourseCurriculam) adapter.context).loadItems();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<TutorEditCourseDetailModel> call, Throwable t) {

                                    }
                                });
                            }
                        });

                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });


                        AlertDialog alert = builder.create();
                        alert.show();

                        return true;

                    case R.id.delete:

                        // Delete is sent as soon as the menu item is chosen, with no confirmation
                        // step.
                        Call<TutorDeleteCourseIncludeModel> call = ApiClient.getApi().tutorDeleteCurriculum(item.getId());
                        call.enqueue(new Callback<TutorDeleteCourseIncludeModel>() {
                            @Override
                            public void onResponse(Call<TutorDeleteCourseIncludeModel> call, Response<TutorDeleteCourseIncludeModel> response) {
                                if (response.isSuccessful()) {
                                    String responseString = response.body().getData();
                                    if (responseString.equals("1")) {
                                        // drop the row and rebind the following rows so their positions stay current
                                        int index = adapter.items.indexOf(item);
                                        // A negative index means the item is no longer in the
                                        // list, for example when a second delete reply for the
                                        // same topic arrives, and then nothing changes.
                                        if (index >= 0) {
                                            adapter.items.remove(index);
                                            adapter.notifyItemRemoved(index);
                                            // Passing the new list size as the count covers every
                                            // row from the index onward. With 5 topics and index 1
                                            // deleted, positions 1 to 3 of the remaining 4 rebind.
                                            adapter.notifyItemRangeChanged(index, adapter.items.size());
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<TutorDeleteCourseIncludeModel> call, Throwable t) {

                            }
                        });

                        return true;
                    default:
                        // Ids other than edit and delete return false, so the click stays
                        // unhandled, while the two handled cases return true.
                        return false;
                }
            }
        });
        popupMenu.show();
    }

}
