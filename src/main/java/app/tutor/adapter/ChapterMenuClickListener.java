/*
 * Backs the per-chapter popup menu in the demo chapter list, which offers edit and delete. Edit
 * opens a dialog prefilled with the chapter's number and name and requires both fields to be
 * non-empty. It then sends the values through the shared ApiClient and, when success and data both
 * come back as "1", asks the hosting TutorCreateDemoChapter screen to reload its chapters. Delete
 * sends the chapter id and, when data is "1", removes that chapter from the adapter's chapters
 * list and notifies the RecyclerView. Both requests are enqueued, so their callbacks run after
 * onClick has returned.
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
import com.dorrinor.activities.learning.Tutor.TutorCreateDemoChapter;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddVideoCourseChapterModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorCourseChapterModelList;
import com.dorrinor.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;

import app.api.ApiClient;
import app.util.ViewHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChapterMenuClickListener implements View.OnClickListener {
    /**
     * Supplies the context for the menu, the dialog and the host-activity cast, and owns the
     * chapters list that delete changes.
     */
    public final TutorChapterAdapter adapter;
    /**
     * Only its menuView is used, as the anchor the popup opens against.
     */
    public final TutorChapterAdapter.ChapterViewHolder holder;
    public final TutorCourseChapterModelList chapter;
    public final int position;

    public ChapterMenuClickListener(TutorChapterAdapter adapter, TutorChapterAdapter.ChapterViewHolder holder, TutorCourseChapterModelList chapter, int position) {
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
        popupMenu.inflate(R.menu.menu_chapter);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Handled items fall through to return true; any other id returns false, leaving
                // the click unhandled.
                switch (item.getItemId()) {
                    case R.id.edit:
                        LayoutInflater inflater = LayoutInflater.from(adapter.context);
                        // Inflated with a null parent because the dialog hosts this view, so the
                        // root's layout params from the XML are not applied.
                        View dialogView = inflater.inflate(R.layout.layout_popup_for_add_chapter, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                        builder.setView(dialogView);
                        EditText chapterNo = dialogView.findViewById(R.id.chapter_no);
                        EditText chapterName = dialogView.findViewById(R.id.chapter_name);
                        // Prefilled with the current values, so a field the user leaves alone is
                        // submitted unchanged.
                        chapterNo.setText(chapter.getChapter_no());
                        chapterName.setText(chapter.getChapter_name());
                        // Back presses and outside taps are ignored, so the dialog closes only
                        // through its buttons.
                        builder.setCancelable(false);

                        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Read at click time, so the values include whatever the user
                                // typed into the prefilled fields.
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
                                // Dismissed before the request starts, so the dialog is gone
                                // whatever the server answers.
                                dialog.dismiss();
                                // The entered strings are sent untrimmed; a field holding only a
                                // space is not equal to "" and passes the checks above.
                                Call<TutorAddVideoCourseChapterModel> call = ApiClient.getInstance().tutorEditDemoVideoChapter(chapter.getId(), enteredChapterNo, enteredChapterName);

                                call.enqueue(new Callback<TutorAddVideoCourseChapterModel>() {
                                    @Override
                                    public void onResponse(Call<TutorAddVideoCourseChapterModel> call, Response<TutorAddVideoCourseChapterModel> response) {
                                        // A non-2xx status skips both checks, and nothing on
                                        // screen changes.
                                        if (response.isSuccessful()) {
                                            // reload the chapter list after a successful update
                                            if (response.body().getSuccess().equalsIgnoreCase("1") && response.body().getData().equals("1")) {
                                                // The adapter's context must be a
                                                // TutorCreateDemoChapter or this cast throws
                                                // ClassCastException; the edited row is refreshed by
                                                // loadChapters rather than by changing chapter here.
                                                TutorCreateDemoChapter tutorCreateDemoChapter = (TutorCreateDemoChapter) adapter.context;
                                                tutorCreateDemoChapter.loadChapters();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<TutorAddVideoCourseChapterModel> call, Throwable t) {

                                    }
                                });
                            }
                        };

                        // The same listener object is also handed to showKeepingOpen below.
                        builder.setPositiveButton("Submit", positiveListener);

                        DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Cancel closes the dialog without sending any request.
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
                        // Sent as soon as the item is picked, with no confirmation step, and the
                        // chapter id is the only argument.
                        Call<TutorDeleteCourseIncludeModel> deleteCourseIncludeModelCall = ApiClient.getInstance().deleteTutorDemoChapter(chapter.getId());

                        deleteCourseIncludeModelCall.enqueue(new Callback<TutorDeleteCourseIncludeModel>() {
                            @Override
                            public void onResponse(Call<TutorDeleteCourseIncludeModel> call, Response<TutorDeleteCourseIncludeModel> response) {
                                if (response.isSuccessful()) {
                                    // Only the data field is checked here, unlike edit, which also
                                    // requires success to be "1".
                                    if (response.body().getData().equals("1")) {
                                        // The row is found by chapter when the response arrives,
                                        // so earlier removals can't make the index stale.
                                        int index = adapter.chapters.indexOf(chapter);
                                        if (index >= 0) {
                                            // Removal is by index into the list the adapter owns,
                                            // so the RecyclerView must be told at that same index.
                                            adapter.chapters.remove(index);
                                            adapter.notifyItemRemoved(index);
                                            // Rebinds rows from the removal point on so each one
                                            // gets listeners with its new position; for example,
                                            // deleting index 1 of four rows moves the old rows 2
                                            // and 3 up to 1 and 2.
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
        // The menu opens anchored to the row's menu view, and everything above runs later, when an
        // item is picked.
        popupMenu.show();
    }
}
