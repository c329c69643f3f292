/*
 * Shows a popup menu beside an exam row's menu button, offering delete and edit actions for one
 * exam entry of a TutorExamAdapter. Delete sends a request for the exam's id. When the server
 * confirms, it removes the entry from the adapter's shared exams list and notifies the adapter.
 * Edit opens a dialog prefilled with the exam's test_for text and sends the edited text. When that
 * succeeds, it asks the hosting TutorCreateExam screen to reload its exams. The edit path
 * therefore requires the adapter's context to be a TutorCreateExam.
 */
package app.tutor.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorCreateExam;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseExamModelItemList;
import com.dorrinor.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorEditCourseDetailModel;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseMenuClickListener3 implements View.OnClickListener {
    /**
     * The adapter supplies both the context used for the menu and dialog, and the exams list that
     * the delete path mutates.
     */
    public final TutorExamAdapter adapter;
    public final TutorAddCourseExamModelItemList course;
    /**
     * Position as it was when the row was bound; the delete path locates the exam with indexOf
     * instead of relying on this value.
     */
    public final int position;
    public final TutorExamAdapter.TutorExamViewHolder holder;

    public CourseMenuClickListener3(TutorExamAdapter adapter, TutorExamAdapter.TutorExamViewHolder viewHolder, TutorAddCourseExamModelItemList course, int position) {
        this.adapter = adapter;
        this.holder = viewHolder;
        this.course = course;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Anchoring to the holder's menu button makes the popup open next to the tapped row.
        PopupMenu popupMenu = new PopupMenu(adapter.context, holder.menuButton);
        popupMenu.inflate(R.menu.tutor_course_detail_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Returning true marks the item as handled; an id matching neither case returns
                // false so the click is left to other handling.
                switch (menuItem.getItemId()) {
                    case R.id.delete:
                        // The list is changed only inside the callback, after the server has
                        // replied, so a failed request leaves the row on screen.
                        ApiClient.getInstance().tutorDeleteCourseExam(course.getId()).enqueue(new Callback<TutorDeleteCourseIncludeModel>() {
                            @Override
                            public void onResponse(Call<TutorDeleteCourseIncludeModel> call, Response<TutorDeleteCourseIncludeModel> response) {
                                // Success needs both an HTTP success code and a body whose data
                                // equals "1"; any other reply leaves the list unchanged.
                                if (response.isSuccessful() && response.body().getData().equals("1")) {
                                    TutorExamAdapter courseAdapter = adapter;
                                    int itemCount = courseAdapter.exams.size();
                                    int current = courseAdapter.exams.indexOf(course);
                                    // The exam is looked up again when the reply arrives, since
                                    // the list may have shrunk after binding.
                                    if (itemCount > 0 && current >= 0) {
                                        courseAdapter.exams.remove(current);
                                        courseAdapter.notifyItemRangeRemoved(current, 1);
                                        // Rows from the removed index onward shifted up by one and
                                        // are rebound; for example, with exams [A, B, C] and this
                                        // exam B, current is 1, the list becomes [A, C], one item
                                        // is removed at 1 and rows from 1 are refreshed.
                                        courseAdapter.notifyItemRangeChanged(current, courseAdapter.exams.size(), null);
                                    }
                                }
                            }

                            // A network failure is ignored, and the list and screen stay as they
                            // were.
                            @Override
                            public void onFailure(Call<TutorDeleteCourseIncludeModel> call, Throwable t) {
                            }
                        });
                        return true;
                    case R.id.edit:
                        LayoutInflater layoutInflater = LayoutInflater.from(adapter.context);
                        // Inflated without a parent because the dialog supplies the container once
                        // setView is called.
                        View promptView = layoutInflater.inflate(R.layout.layout_add_course_topic_dialog, null);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(adapter.context);
                        alertDialogBuilder.setView(promptView);
                        EditText exam_edt = promptView.findViewById(R.id.title);
                        // Prefilling with the current test_for value lets the user change the
                        // existing name instead of retyping it.
                        exam_edt.setText(course.getTest_for());
                        // Not cancelable, so back presses and outside touches do not close it;
                        // only Submit or Cancel ends the dialog.
                        alertDialogBuilder
                                .setCancelable(false)
                                .setPositiveButton("Submit",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // The text is read when Submit is pressed, so it
                                                // holds whatever the user typed, not the prefilled
                                                // value.
                                                ApiClient.getInstance().tutorEditCourseExam(course.getId(), exam_edt.getText().toString()).enqueue(new Callback<TutorEditCourseDetailModel>() {
                                                    @Override
                                                    public void onResponse(Call<TutorEditCourseDetailModel> call, Response<TutorEditCourseDetailModel> response) {
                                                        // On success the whole list is reloaded through the
                                                        // host screen rather than patching one row; the cast
                                                        // throws if the context is any other kind of object.
                                                        if (response.isSuccessful() && response.body().getData().equals("1")) {
                                                            ((TutorCreateExam)adapter.context).loadExams();
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<TutorEditCourseDetailModel> call, Throwable t) {

                                                    }
                                                });
                                            }
                                        })

                                .setNegativeButton("Cancel",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });

                        AlertDialog alertD = alertDialogBuilder.create();

                        alertD.show();
                        return true;
                    default:
                        return false;
                }
            }
        });
        // The menu is shown only after its click listener is set, so every selection reaches the
        // switch above.
        popupMenu.show();
    }
}
