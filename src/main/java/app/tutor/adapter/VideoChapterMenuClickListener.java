/*
 * Backs the per-chapter popup menu in the video chapter list, which offers edit and delete. Edit
 * shows a dialog prefilled with the chapter number and name, requires both to be non-empty, and
 * sends them through the shared ApiClient. When success and data both come back as "1", it has the
 * hosting TutorCreateVideoChapter screen reload its chapters. Delete sends the chapter id and,
 * when data is "1", removes that chapter from the adapter's chapters list and notifies the
 * RecyclerView. Both calls are enqueued, so their callbacks run after onClick has returned.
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
import com.dorrinor.activities.learning.Tutor.TutorCreateVideoChapter;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddVideoCourseChapterModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorCourseChapterModelList;
import com.dorrinor.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;

import app.api.ApiClient;
import app.util.ViewHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoChapterMenuClickListener implements View.OnClickListener {
    /**
     * Gives the context for the popup, the dialog and the activity cast, and owns the chapters
     * list that a delete edits.
     */
    public final TutorChapterListAdapter adapter;
    /**
     * Only menuView is read from it, to anchor the popup.
     */
    public final TutorChapterListAdapter.ChapterListViewHolder holder;
    public final TutorCourseChapterModelList chapter;
    public final int position;

    public VideoChapterMenuClickListener(TutorChapterListAdapter adapter, TutorChapterListAdapter.ChapterListViewHolder holder, TutorCourseChapterModelList chapter, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.chapter = chapter;
        // The position is captured at bind time; the delete response looks the row up by chapter
        // instead, since the list may have changed by then.
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popupMenu = new PopupMenu(adapter.context, holder.menuView);
        // Uses the course-detail menu resource, whose items must carry the edit and delete ids
        // handled below.
        popupMenu.inflate(R.menu.tutor_course_detail_menu);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Handled items return true after the switch; any other id returns false, so the
                // click is treated as unhandled.
                switch (item.getItemId()) {
                    case R.id.edit:
                        LayoutInflater inflater = LayoutInflater.from(adapter.context);
                        // A null parent is passed because the dialog will host the view, so the
                        // XML root's layout params are dropped.
                        View dialogView = inflater.inflate(R.layout.layout_popup_for_add_chapter, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                        builder.setView(dialogView);
                        EditText chapterNo = dialogView.findViewById(R.id.chapter_no);
                        EditText chapterName = dialogView.findViewById(R.id.chapter_name);
                        // The current number and name are filled in, so an untouched field submits
                        // its old value.
                        chapterNo.setText(chapter.getChapter_no());
                        chapterName.setText(chapter.getChapter_name());
                        // With cancelling off, back and outside taps do nothing, leaving Submit
                        // and Cancel as the only ways to close.
                        builder.setCancelable(false);

                        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Read when Submit is pressed, so the values include the user's
                                // edits.
                                String enteredChapterNo = chapterNo.getText().toString();
                                String enteredChapterName = chapterName.getText().toString();

                                // An empty field sets an error and returns; the dialog stays open
                                // so the user can retry.
                                if (enteredChapterNo.equals("")) {
                                    chapterNo.setError("Chapter No Required");
                                    chapterNo.requestFocus();
                                    return;
                                }

                                if (enteredChapterName.equals("")) {
                                    chapterName.setError("Chapter Name Required");
                                    chapterName.requestFocus();
                                    return;
                                }
                                // The dialog is closed before the request goes out, so it does not
                                // wait for the server's answer.
                                dialog.dismiss();
                                // The strings are sent as typed and not trimmed; for example, " "
                                // is not equal to "" and gets through the checks above.
                                Call<TutorAddVideoCourseChapterModel> call = ApiClient.getInstance().tutorEditVideoChapter(chapter.getId(), enteredChapterNo, enteredChapterName);

                                call.enqueue(new Callback<TutorAddVideoCourseChapterModel>() {
                                    @Override
                                    public void onResponse(Call<TutorAddVideoCourseChapterModel> call, Response<TutorAddVideoCourseChapterModel> response) {
                                        // A non-2xx response leaves the list as it was.
                                        if (response.isSuccessful()) {
                                            // reload the chapter list after a successful update
                                            if (response.body().getSuccess().equalsIgnoreCase("1") && response.body().getData().equals("1")) {
                                                // The adapter's context has to be a
                                                // TutorCreateVideoChapter or this cast throws
                                                // ClassCastException; the row is updated by
                                                // reloading through loadChapters, not by editing
                                                // chapter here.
                                                TutorCreateVideoChapter tutorCreateVideoChapter = (TutorCreateVideoChapter) adapter.context;
                                                tutorCreateVideoChapter.loadChapters();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<TutorAddVideoCourseChapterModel> call, Throwable t) {

                                    }
                                });
                            }
                        };

                        // This listener is passed again to showKeepingOpen below.
                        builder.setPositiveButton("Submit", positiveListener);

                        DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // No request is sent when the dialog is cancelled.
                                dialog.cancel();

                            }
                        };
                        builder.setNegativeButton("Cancel", negativeListener);

                        AlertDialog dialog = builder.create();
                        // Shown through ViewHelper together with the positive listener, instead of
                        // a plain dialog.show().
                        ViewHelper.showKeepingOpen(dialog, positiveListener);
                        break;

                    case R.id.delete:
                        // Fired as soon as Delete is chosen, with no confirmation, and sends only
                        // the chapter id.
                        Call<TutorDeleteCourseIncludeModel> deleteCourseIncludeModelCall = ApiClient.getInstance().tutorDeleteCourseLessonChapter(chapter.getId());

                        deleteCourseIncludeModelCall.enqueue(new Callback<TutorDeleteCourseIncludeModel>() {
                            @Override
                            public void onResponse(Call<TutorDeleteCourseIncludeModel> call, Response<TutorDeleteCourseIncludeModel> response) {
                                if (response.isSuccessful()) {
                                    // Only data is checked for a delete, whereas edit also needs
                                    // success to be "1".
                                    if (response.body().getData().equals("1")) {
                                        // The row is found by chapter when the response arrives,
                                        // so earlier removals can't make the index stale.
                                        int index = adapter.chapters.indexOf(chapter);
                                        if (index >= 0) {
                                            // The item is removed by index from the adapter's own
                                            // list, and the same index is reported to the
                                            // RecyclerView.
                                            adapter.chapters.remove(index);
                                            adapter.notifyItemRemoved(index);
                                            // Rows from the removed index onward are rebound so
                                            // their listeners get the shifted positions; for
                                            // example, removing index 0 of three rows makes the
                                            // old rows 1 and 2 become 0 and 1.
                                            adapter.notifyItemRangeChanged(index, adapter.chapters.size());
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onFailure(Call<TutorDeleteCourseIncludeModel> call, Throwable t) {

                            }
                        });
                        break;

                    default:
                        return false;
                }

                return true;
            }
        });
        // The popup is anchored to the row's menu view, and the item handling above runs only
        // after a choice is made.
        popupMenu.show();
    }
}
