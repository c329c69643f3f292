/*
 * Lets a tutor list and add multiple-choice questions for the exam whose id arrives in the
 * "exam_id" extra. The add button opens a dialog with a question, four options and an answer
 * spinner. Submit sends these with the next question number, and a reply whose data is "1"
 * triggers loadTests. loadTests fetches the exam's questions into testList, shows them and resets
 * questionCount to the list size, so numbering follows the server's list. Start-up and
 * swipe-to-refresh also run loadTests.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.Course.TutorCreateTestModel;
import com.dorrinor.model.Learning.Tutor.TutorAddCourseTestModel;
import com.dorrinor.model.Learning.Tutor.TutorAddCourseTestModelList;

import app.api.ApiClient;
import app.tutor.adapter.TestQuestionAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorCreateTest extends AppCompatActivity {

    public Context context;
    public RecyclerView recyclerView;
    public ImageView fabPost;
    /**
     * Stays null when the intent has no extras or no "exam_id" key, and is passed unchanged to
     * both the load and the add request.
     */
    public String examId;
    public List<TutorAddCourseTestModelList> testList;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Shared by the submit handler and loadTests. Submit increments it and loadTests overwrites
     * it: if the server lists 3 questions it becomes 3, and the next submit sends "4".
     */
    public int questionCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_create_test);
        this.context = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            examId = extras.getString("exam_id");
        }

        testList = new ArrayList<>();
        fabPost = findViewById(R.id.fab_post);
        progressBar = findViewById(R.id.progress);
        // The dialog is built fresh on each click, so its fields always start empty.
        fabPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater factory = LayoutInflater.from(context);
                final View dlgView = factory.inflate(R.layout.layout_create_test_dailog, null);
                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(context);
                builder.setView(dlgView);
                final EditText questionEdit = dlgView.findViewById(R.id.question);
                final EditText optionA = dlgView.findViewById(R.id.optionA);
                final EditText optionB = dlgView.findViewById(R.id.optionB);
                final EditText optionC = dlgView.findViewById(R.id.optionC);
                final EditText optionD = dlgView.findViewById(R.id.optionD);
                final Spinner answerSpinner = dlgView.findViewById(R.id.sp_answer);
                // Back presses and touches outside do not dismiss the dialog, so only Submit or
                // Cancel closes it.
                builder.setCancelable(false);
                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The counter moves before the request is sent. If the counter is 3 and
                        // the submit fails, it stays 4, and the next submit sends "5" unless a
                        // successful loadTests resets it first.
                        questionCount++;
                        progressBar.setVisibility(View.VISIBLE);
                        // The second argument is always the literal "Course Level". The answer is
                        // the spinner's selected item text, and the question and options are sent
                        // exactly as typed, with no check for empty fields.
                        ApiClient.getService().tutorAddCourseTest(examId, "Course Level", String.valueOf(questionCount), questionEdit.getText().toString(),
                                optionA.getText().toString(), optionB.getText().toString(), optionC.getText().toString(), optionD.getText().toString(),
                                answerSpinner.getSelectedItem().toString())
                                .enqueue(new Callback<TutorCreateTestModel>() {
                                    @Override
                                    public void onResponse(Call<TutorCreateTestModel> call, Response<TutorCreateTestModel> response) {
                                        progressBar.setVisibility(View.GONE);
                                        if (response.isSuccessful()) {
                                            // Only a data value of "1" reloads the list. Any other
                                            // value leaves the screen unchanged and shows no
                                            // message.
                                            if (response.body().getData().equals("1")) {
                                                loadTests();
                                            }
                                        }
                                    }

                                    // On a network error the progress bar is hidden and the
                                    // user is told the question was not submitted.
                                    @Override
                                    public void onFailure(Call<TutorCreateTestModel> call, Throwable t) {
                                        progressBar.setVisibility(View.GONE);
                                        Toast.makeText(context, "Question could not be submitted", Toast.LENGTH_LONG).show();
                                    }
                                });
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });
                // Either button closes the dialog after its handler runs, so the typed text is
                // gone whether or not the request succeeds.
                builder.create().show();
            }
        });

        swipeRefresh = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.rv_recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTests();
                // The swipe indicator is cleared at once, not when the load ends; the progress bar
                // shows the request while it runs.
                swipeRefresh.setRefreshing(false);
            }
        });
        // Must follow the findViewById calls above, because loadTests uses progressBar and
        // recyclerView.
        loadTests();
    }

    /**
     * Fetches the questions for examId and replaces testList's contents. A successful reply builds
     * a new TestQuestionAdapter when the list is non-empty. An empty list instead asks any
     * existing adapter to redraw.
     */
    public void loadTests() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getTutorCourseTest(examId).enqueue(new Callback<TutorAddCourseTestModel>() {
            @Override
            public void onResponse(Call<TutorAddCourseTestModel> call, Response<TutorAddCourseTestModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    List<TutorAddCourseTestModelList> res = response.body().getData();
                    // Clearing and refilling keeps the same list instance that was handed to the
                    // adapter.
                    testList.clear();
                    testList.addAll(res);
                    // The next question added gets the number after the listed ones.
                    questionCount = testList.size();

                    if (testList != null && testList.size() > 0) {
                        TestQuestionAdapter adapter = new TestQuestionAdapter(TutorCreateTest.this, testList);
                        recyclerView.setAdapter(adapter);
                    } else if (recyclerView.getAdapter() != null) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorAddCourseTestModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(context, "Questions could not be loaded", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the toolbar's up arrow through the back dispatcher, so it behaves like the back
        // key.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
