/*
 * Shows a popup menu for one test question row, offering edit and delete actions for its
 * TutorAddCourseTestModelList item. Edit opens a dialog filled from the item. On Submit it sends
 * the edited texts through ApiClient and asks the hosting TutorCreateTest activity to reload its
 * tests. Delete sends only the item's id and, when the server answers, removes that item from the
 * adapter's questions list and notifies the RecyclerView. Both requests are enqueued, so any list
 * change happens later in a Retrofit callback, not when the menu item is picked.
 */
package app.tutor.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorCreateTest;
import com.dorrinor.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorEditCourseDetailModel;
import com.dorrinor.model.Learning.Tutor.TutorAddCourseTestModelList;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseMenuClickListener2 implements View.OnClickListener {
    public final TestQuestionAdapter adapter;
    /**
     * Only its menuButton is read, as the popup's anchor.
     */
    public final TestQuestionAdapter.QuestionViewHolder holder;
    public final TutorAddCourseTestModelList testItem;
    public final  int position;



    public CourseMenuClickListener2(TestQuestionAdapter adapter, TestQuestionAdapter.QuestionViewHolder holder, TutorAddCourseTestModelList testItem, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.testItem = testItem;
        this.position = position;
    }

    @Override
    public void onClick(View v) {


        // A new popup is built on every click, so no menu state carries over between clicks.
        PopupMenu popupMenu = new PopupMenu(adapter.context, holder.menuButton);
        popupMenu.inflate(R.menu.tutor_course_detail_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Edit and delete return true, which marks the click as handled; any other item id
                // falls through to return false at the end.
                int id = item.getItemId();

                switch (id)
                {
                    case R.id.edit:


                        LayoutInflater li  = LayoutInflater.from(adapter.context);

                        // Inflated with a null parent because the dialog becomes the container
                        // once setView is applied.
                        View promptsView = li.inflate(R.layout.layout_create_test_dailog,null);


                        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                        builder.setView(promptsView);


                        final EditText question = promptsView.findViewById(R.id.question);
                        final EditText optionA = promptsView.findViewById(R.id.optionA);
                        final EditText optionB = promptsView.findViewById(R.id.optionB);
                        final EditText optionC = promptsView.findViewById(R.id.optionC);
                        final EditText optionD = promptsView.findViewById(R.id.optionD);
                        final Spinner answer = promptsView.findViewById(R.id.sp_answer);

                        // Every field starts from the stored item, so Submit resends the old value
                        // of any field the tutor leaves unchanged.
                        question.setText(testItem.getQuestion());
                        optionA.setText(testItem.getOptionA());
                        optionB.setText(testItem.getOptionB());
                        optionC.setText(testItem.getOptionC());
                        optionD.setText(testItem.getOptionD());
                        ArrayAdapter arrayAdapter = (ArrayAdapter) answer.getAdapter();
                        // ArrayAdapter.getPosition looks the stored answer up with equals, so it
                        // must match a spinner entry exactly; for example "b" does not find an
                        // entry "B".
                        int spinnerPosition = arrayAdapter.getPosition(testItem.getAnswer());


                        answer.setSelection(spinnerPosition);



                        // With cancelable false, back presses and outside touches do not close the
                        // dialog; only Submit or Cancel does.
                        builder.setCancelable(false).setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // The request carries the item's id, an empty string and the fixed
                                // text "Course Level", then the five edited texts and the
                                // spinner's selected entry as the answer.
                                ApiClient.getService().tutorEditCourseTest(
                                        testItem.getId(),
                                        "",
                                        "Course Level",
                                        question.getText().toString(),
                                        optionA.getText().toString(),
                                        optionB.getText().toString(),
                                        optionC.getText().toString(),
                                        optionD.getText().toString(),
                                        answer.getSelectedItem().toString()
                                        ).enqueue(new Callback<TutorEditCourseDetailModel>() {
                                    @Override
                                    public void onResponse(Call<TutorEditCourseDetailModel> call, Response<TutorEditCourseDetailModel> response) {

                                        // Only a successful HTTP status whose body data equals "1"
                                        // leads to a reload; any other outcome leaves the list as
                                        // it was.
                                        if(response.isSuccessful())
                                        {
                                            // The adapter's context must be a TutorCreateTest for
                                            // this cast, and loadTests reloads the whole list
                                            // rather than patching this one row.
                                            if(response.body().getData().equals("1"))
                                            {

                                                ((TutorCreateTest)adapter.context).loadTests();
                                            }

                                        }

                                    }

                                    @Override
                                    public void onFailure(Call<TutorEditCourseDetailModel> call, Throwable t) {

                                    }
                                });


                            }
                        })
                                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Closes the dialog without sending any request.
                                        dialog.cancel();
                                    }
                                });

                        AlertDialog alertDialog = builder.create();

                        // show it
                        alertDialog.show();
                        return  true;

                    case R.id.delete:
                        // Runs at once with no confirmation step; only the item's id is sent.
                        ApiClient.getService().tutorDeleteCourseTest(testItem.getId()).enqueue(new Callback<TutorDeleteCourseIncludeModel>() {
                            @Override
                            public void onResponse(Call<TutorDeleteCourseIncludeModel> call, Response<TutorDeleteCourseIncludeModel> response) {

                                if(response.isSuccessful())
                                {
                                    if(response.body().getData().equals("1"))
                                    {
                                        // The row is looked up by its item when the response
                                        // arrives, so it is skipped if it is no longer listed.
                                        int index = adapter.questions.indexOf(testItem);
                                        if (index >= 0) {
                                            adapter.questions.remove(index);
                                            adapter.notifyItemRemoved(index);
                                            // The start index and the new list size are passed, so
                                            // rows that moved up after the removal are rebound
                                            // with their new positions.
                                            adapter.notifyItemRangeChanged(index, adapter.questions.size());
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

                return false;
            }
        });
        // Showing the popup does nothing else; the work runs only when one of its items is picked.
        popupMenu.show();


    }
}
