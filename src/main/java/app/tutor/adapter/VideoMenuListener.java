/*
 * Handles a tap on a chapter video row's menu icon by showing the menu_chapter popup. Edit opens a
 * dialog prefilled with the lesson number, name, duration and link. Its Submit sends the video id
 * and the four texts, then asks the hosting TutorAddCourseVideo screen to reload when the reply's
 * success and data are both "1", ignoring case. Delete sends the id and, on a data of "1", removes
 * the video from the owning ChapterVideoAdapter's videoItems and notifies the adapter. The owner's
 * context must be that screen, because the edit reply casts it.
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
import com.dorrinor.activities.learning.Tutor.TutorAddCourseVideo;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseVideoModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorVideoModelListItem;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoMenuListener implements View.OnClickListener {
    /**
     * The adapter supplies the context for the popup and dialog, and holds the videoItems list
     * that a delete removes from.
     */
    public final ChapterVideoAdapter owner;
    /**
     * The holder's menuIcon is the anchor the popup opens against.
     */
    public final ChapterVideoAdapter.VideoViewHolder holder;
    /**
     * Its id goes to both server calls, its values prefill the dialog, and the delete reply finds
     * it in videoItems with indexOf.
     */
    public final TutorVideoModelListItem video;
    /**
     * This is the position captured at bind time; the delete path does not use it.
     */
    public final int position;

    public VideoMenuListener(ChapterVideoAdapter chapterVideoAdapter, ChapterVideoAdapter.VideoViewHolder videoViewHolder, TutorVideoModelListItem tutorVideoModelListItem, int position) {
        this.owner = chapterVideoAdapter;
        this.holder = videoViewHolder;
        this.video = tutorVideoModelListItem;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this.owner.context, this.holder.menuIcon);
        popupMenu.inflate(R.menu.menu_chapter);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Returning true marks the item as handled; any id other than edit or delete
                // returns false.
                switch (menuItem.getItemId()) {
                    case R.id.edit: {
                        LayoutInflater inflter = LayoutInflater.from(owner.context);
                        // The dialog view is inflated with no parent, because AlertDialog supplies
                        // the container when setView is called.
                        View dialogview = inflter.inflate(R.layout.layout_tutor_add_video_dialog, null);
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(owner.context);
                        dialogBuilder.setView(dialogview);
                        final EditText lessonNo = dialogview.findViewById(R.id.lesson_no);
                        final EditText lessonName = dialogview.findViewById(R.id.lesson_name);
                        final EditText lessonDuration = dialogview.findViewById(R.id.duration);
                        final EditText videoLink = dialogview.findViewById(R.id.video_link);

                        // Prefilling with the current values means pressing Submit without edits
                        // sends the lesson's existing details back unchanged.
                        lessonNo.setText(video.getLesson_no());
                        lessonName.setText(video.getLesson_name());
                        lessonDuration.setText(video.getDuration());
                        videoLink.setText(video.getVideo_link());
                        // With cancelable off, only Submit or Cancel closes the dialog; back
                        // presses and outside taps do not.
                        dialogBuilder.setCancelable(false);

                        dialogBuilder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // All four boxes are read when Submit is pressed and sent exactly
                                // as typed, empty boxes included, along with the video id.
                                Call<TutorAddCourseVideoModel> call = ApiClient.getApi().tutorEditLessonVideo(video.getId(), lessonNo.getText().toString(), lessonName.getText().toString(), lessonDuration.getText().toString(), videoLink.getText().toString());
                                call.enqueue(new Callback<TutorAddCourseVideoModel>() {
                                    @Override
                                    public void onResponse(Call<TutorAddCourseVideoModel> call, Response<TutorAddCourseVideoModel> response) {
                                        // An unsuccessful HTTP call, or a success value other than
                                        // "1" in any case, does nothing. The data field is checked
                                        // only after both of these pass.
                                        if (!response.isSuccessful() || !response.body().getSuccess().equalsIgnoreCase("1")) {
                                        } else {
                                            // On a data of "1", ignoring case, the screen reloads
                                            // the whole video list from the server instead of
                                            // patching this one row.
                                            if (response.body().getData().equalsIgnoreCase("1")) {
                                                ((TutorAddCourseVideo) owner.context).loadCourseVideos();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<TutorAddCourseVideoModel> call, Throwable t) {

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
                        Call<TutorDeleteCourseIncludeModel> call = ApiClient.getApi().tutorDeleteTutorVideo(video.getId());
                        call.enqueue(new Callback<TutorDeleteCourseIncludeModel>() {
                            @Override
                            public void onResponse(Call<TutorDeleteCourseIncludeModel> call, Response<TutorDeleteCourseIncludeModel> response) {
                                if (response.isSuccessful()) {
                                    // This data check is exact and case-sensitive, while the edit
                                    // reply's check ignores case.
                                    if (response.body().getData().equals("1")) {
                                        // The row is looked up again when the reply arrives, since
                                        // earlier removals may have shifted its position.
                                        int current = owner.videoItems.indexOf(video);
                                        if (current >= 0) {
                                            owner.videoItems.remove(current);
                                            // notifyItemRemoved animates the row away.
                                            // notifyItemRangeChanged then rebinds the rows from
                                            // that index on, so the shifted rows get listeners
                                            // built with their new positions.
                                            owner.notifyItemRemoved(current);
                                            owner.notifyItemRangeChanged(current, owner.videoItems.size());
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
