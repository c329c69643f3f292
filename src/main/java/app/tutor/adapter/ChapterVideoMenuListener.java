/*
 * Shows the overflow menu for one video row and carries out its two actions against the server.
 * Delete enqueues a remove request by video id, and on a reply whose data is "1" it takes the item
 * out of the adapter's shared videos list and notifies the RecyclerView. Edit opens a form
 * pre-filled from the item. Its Submit sends the four field values with the id, and on a "1" reply
 * it asks the hosting activity to reload the whole list instead of patching the row. Both requests
 * run asynchronously through Retrofit, so the list may have changed by the time a reply arrives.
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
import com.dorrinor.activities.learning.Tutor.TutorAddCourseDemoVideo;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseVideoModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorVideoModelListItem;

import app.api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Built on each bind with the adapter, the row's holder, the row's item and its bind-time
 * position. Both actions identify the video by the item, not by the position.
 */
public class ChapterVideoMenuListener implements View.OnClickListener{
    public final TutorVideoAdapter adapter;
    public final TutorVideoAdapter.VideoViewHolder holder;
    public final TutorVideoModelListItem item;
    public final int position;

    public ChapterVideoMenuListener(final TutorVideoAdapter adapter, final TutorVideoAdapter.VideoViewHolder holder,
                             final TutorVideoModelListItem item, final int position){
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The popup is anchored to the row's menu button, so it opens beside the row that was
        // tapped.
        PopupMenu popupMenu = new PopupMenu(adapter.context,holder.menuButton);
        popupMenu.inflate(R.menu.menu_chapter);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
                    case R.id.delete:
                        ApiClient.getApiService().deleteTutorDemoVideo(ChapterVideoMenuListener.this.item.getId()).enqueue(new Callback<TutorDeleteCourseIncludeModel>() {
                            @Override
                            public void onResponse(Call<TutorDeleteCourseIncludeModel> call, Response<TutorDeleteCourseIncludeModel> response) {
                                if(response.isSuccessful()){
                                    // Only a successful HTTP status whose body data equals the
                                    // string "1" removes the row; any other value leaves the list
                                    // as it was.
                                    if(response.body().getData().equals("1")){
                                        // The row is looked up by its item so that the index is
                                        // current when the reply arrives.
                                        int index = adapter.videos.indexOf(ChapterVideoMenuListener.this.item);
                                        // A negative index means the list no longer holds this
                                        // item, so the removal and both notifications are skipped
                                        // instead of touching a wrong row.
                                        if(index >= 0){
                                            adapter.videos.remove(index);
                                            adapter.notifyItemRemoved(index);
                                            // Rows from the removed index onward are rebound so
                                            // their listeners capture their new positions. For
                                            // example, removing index 1 from four videos leaves
                                            // three and calls notifyItemRemoved(1), then
                                            // notifyItemRangeChanged(1, 3).
                                            adapter.notifyItemRangeChanged(index, adapter.videos.size());
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<TutorDeleteCourseIncludeModel> call, Throwable t) {

                            }
                        });
                        // Returning true right after enqueuing marks the click as handled before
                        // the server replies.
                        return true;

                    case R.id.edit:
                        View view = LayoutInflater.from(adapter.context).inflate(R.layout.layout_tutor_add_video_dialog,null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                        builder.setView(view);

                        EditText lesson_no = view.findViewById(R.id.lesson_no);
                        EditText lesson_name = view.findViewById(R.id.lesson_name);
                        EditText duration = view.findViewById(R.id.duration);
                        EditText video_link = view.findViewById(R.id.video_link);

                        lesson_no.setText(ChapterVideoMenuListener.this.item.getLesson_no());
                        lesson_name.setText(ChapterVideoMenuListener.this.item.getLesson_name());
                        duration.setText(ChapterVideoMenuListener.this.item.getDuration());
                        video_link.setText(ChapterVideoMenuListener.this.item.getVideo_link());



                        // The back button and outside taps cannot close the form, so it closes
                        // only through Submit or Cancel.
                        builder.setCancelable(false);
                        builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Each field's current text is sent as a string together with the
                                // video's id, including empty text.
                                ApiClient.getApiService().tutorEditDemoVideo(ChapterVideoMenuListener.this.item.getId(),lesson_no.getText().toString(),lesson_name.getText().toString(),
                                        duration.getText().toString(),video_link.getText().toString()).enqueue(new Callback<TutorAddCourseVideoModel>() {
                                    @Override
                                    public void onResponse(Call<TutorAddCourseVideoModel> call, Response<TutorAddCourseVideoModel> response) {
                                        if(response.isSuccessful()){
                                            if(response.body().getData().equals("1")){
                                                ((TutorAddCourseDemoVideo)adapter.context).loadVideos();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<TutorAddCourseVideoModel> call, Throwable t) {

                                    }
                                });
                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                        AlertDialog customDialog = builder.create();
                        customDialog.show();
                        return true;

                }
                // Menu ids other than delete and edit are not handled and return false.
                return false;
            }
        });
        popupMenu.show();
    }
}
