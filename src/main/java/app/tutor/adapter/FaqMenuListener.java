/*
 * Gives each FAQ row of a course an edit and delete menu, anchored on the row's menu view. Edit
 * opens a dialog filled with the entry's title and message and sends the changes to the FAQ edit
 * endpoint. On success it reloads the whole list through the hosting TutorCourseFaq screen. Delete
 * calls the FAQ delete endpoint and removes just that entry from the adapter's faqItems. Both
 * paths count only a body whose data is "1" as success.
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
import com.dorrinor.activities.learning.Tutor.TutorCourseFaq;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseIncludeModelItem;
import com.dorrinor.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorEditCourseDetailModel;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaqMenuListener implements View.OnClickListener {
    public final TutorFaqAdapter.FaqViewHolder holder;
    /**
     * The FAQ entry for this row. Inside the menu callback it is reached as
     * FaqMenuListener.this.item, because the callback's MenuItem parameter is also named item and
     * hides this field.
     */
    public final TutorAddCourseIncludeModelItem item;
    public final TutorFaqAdapter adapter;
    public final int position;

    public FaqMenuListener(TutorFaqAdapter adapter, TutorFaqAdapter.FaqViewHolder holder, TutorAddCourseIncludeModelItem item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(adapter.context, holder.menuView);
        popup.inflate(R.menu.tutor_course_detail_menu);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.edit:
                        LayoutInflater inflater = LayoutInflater.from(adapter.context);
                        // Inflating with a null parent is usual for dialog content, since the
                        // AlertDialog supplies its own container.
                        View dialogView = inflater.inflate(R.layout.layout_add_course_topic_faq_dialog, null);

                        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                        builder.setView(dialogView);
                        EditText title = dialogView.findViewById(R.id.title);
                        EditText message = dialogView.findViewById(R.id.message);
                        // The fields start with the current values, so submitting without edits
                        // sends them again unchanged.
                        title.setText(FaqMenuListener.this.item.getTitle());
                        message.setText(FaqMenuListener.this.item.getMessage());
                        // Not cancelable: only Submit or Cancel closes the dialog, not a back
                        // press or a tap outside it.
                        builder.setCancelable(false);
                        builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The text is read when Submit is tapped, so it holds whatever the
                                // user typed; the request sends the entry id, title and message.
                                ApiClient.getApiService()
                                        .tutorEditCourseFaq(FaqMenuListener.this.item.getId(), title.getText().toString(), message.getText().toString())
                                        .enqueue(new Callback<TutorEditCourseDetailModel>() {
                                            @Override
                                            public void onResponse(Call<TutorEditCourseDetailModel> call, Response<TutorEditCourseDetailModel> response) {
                                                if (response.isSuccessful()) {
                                                    String data = response.body().getData();
                                                    // On success the list is refreshed by casting the
                                                    // adapter's context to TutorCourseFaq and calling
                                                    // loadItems, so this adapter must be created with
                                                    // that activity as its context, or the cast throws
                                                    // ClassCastException.
                                                    if(data.equals("1")){
                                                        ((TutorCourseFaq)adapter.context).loadItems();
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
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // cancel closes the dialog without sending anything.
                                dialog.cancel();
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                        break;
                    case R.id.delete:
                        // Delete is sent straight from the menu tap, with no confirmation, and
                        // names the entry only by its id.
                        Call<TutorDeleteCourseIncludeModel> deleteIncludeList = ApiClient.getApiService().tutorDeleteCourseFaq(
                                FaqMenuListener.this.item.getId()
                        );

                        deleteIncludeList.enqueue(new Callback<TutorDeleteCourseIncludeModel>() {
                            @Override
                            public void onResponse(Call<TutorDeleteCourseIncludeModel> call, Response<TutorDeleteCourseIncludeModel> response) {
                                if (response.isSuccessful()) {
                                    String data = response.body().getData();
                                    if(data.equals("1")){
                                        // Removal looks up the entry's current index, since earlier
                                        // removals may have shifted the bound position.
                                        int index = adapter.faqItems.indexOf(FaqMenuListener.this.item);
                                        if (index >= 0) {
                                            adapter.faqItems.remove(index);
                                            adapter.notifyItemRemoved(index);
                                            // Following rows are rebound from the removed index
                                            // onward, so their positions and listeners match the
                                            // shorter list.
                                            adapter.notifyItemRangeChanged(index, adapter.faqItems.size());
                                        }
                                    }

                                }

                            }

                            @Override
                            public void onFailure(Call<TutorDeleteCourseIncludeModel> call, Throwable t) {

                            }
                        });
                        // Returns true at once, before the delete reply arrives, so the menu
                        // counts the tap as handled whatever the server says.
                        return true;
                    default:
                        return false;
                }
                // Reached after the edit case's break, marking the edit tap as handled.
                return true;
            }
        });
        popup.show();

    }
}
