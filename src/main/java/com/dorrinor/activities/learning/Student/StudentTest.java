/*
 * Drives a quiz through a fetch, answer, fetch loop. loadQuestion requests question number
 * questionNo for examId; when the reply carries success "1" and at least one question, it shows
 * the first as currentQuestion, and otherwise showResult switches the screen to the score. The
 * next button checks that an option is chosen, scores it with isCorrect, advances answeredCount,
 * correctCount and questionNo, disables itself and calls loadQuestion again, whose callback
 * re-enables it. Once finished is set, the same button opens the result screen with the counts and
 * closes this one.
 */
package com.dorrinor.activities.learning.Student;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Student.StudentCourseTestModel;
import com.dorrinor.model.Learning.Student.StudentCourseTestModelList;
import com.google.android.material.snackbar.Snackbar;

import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs one test of an exam question by question. Each question is fetched by its number; the
 * chosen option is checked against the question's answer, and when no further question comes back
 * the score is shown and the result screen follows.
 */
public class StudentTest extends AppCompatActivity {

    /**
     * Both come from the launching intent's extras and stay null if none were sent; testFor
     * becomes the toolbar title.
     */
    public String testFor, examId;
    /**
     * questionNo is the 1-based number of the question to fetch next; answeredCount and
     * correctCount only grow in the click handler and feed both the on-screen score and the result
     * screen.
     */
    public int questionNo = 1, answeredCount = 0, correctCount = 0;
    /**
     * Set only by showResult; it turns the next button into the finish action.
     */
    public boolean finished = false;
    public List<StudentCourseTestModelList> questions;
    /**
     * The question now shown; null before the first reply arrives and after the test ends, which
     * makes the next button ignore presses.
     */
    public StudentCourseTestModelList currentQuestion;

    public TextView questionNoText, questionText, resultText;
    public RadioGroup optionGroup;
    public RadioButton optionA, optionB, optionC, optionD;
    public Button nextButton;
    public ProgressBar progressBar;
    public LinearLayout questionLayout;
    public RelativeLayout rvLayout;

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_test);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            testFor = extras.getString("test_for");
            examId = extras.getString("exam_id");
        }
        getSupportActionBar().setTitle(testFor);

        questions = new ArrayList<>();

        rvLayout = findViewById(R.id.rv_layout);
        progressBar = findViewById(R.id.progress);
        questionLayout = findViewById(R.id.ll_question);
        questionNoText = findViewById(R.id.tv_question_no);
        questionText = findViewById(R.id.tv_question);
        optionGroup = findViewById(R.id.rg_options);
        optionA = findViewById(R.id.rb_option_a);
        optionB = findViewById(R.id.rb_option_b);
        optionC = findViewById(R.id.rb_option_c);
        optionD = findViewById(R.id.rb_option_d);
        resultText = findViewById(R.id.tv_result);
        nextButton = findViewById(R.id.btn_next);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the test ends the counts are passed on and this activity finishes, so
                // going back from the result screen does not return to the finished test.
                if (finished) {
                    Intent intent = new Intent(StudentTest.this, StudentExamResult.class);
                    intent.putExtra("exam_id", examId);
                    intent.putExtra("total_questions", answeredCount);
                    intent.putExtra("correct_answers", correctCount);
                    startActivity(intent);
                    finish();
                    return;
                }
                // Ignores presses made before the first question has loaded.
                if (currentQuestion == null) {
                    return;
                }
                int checkedId = optionGroup.getCheckedRadioButtonId();
                // NO_ID means no option is checked; clearCheck in loadQuestion resets the group
                // for every new question.
                if (checkedId == View.NO_ID) {
                    Snackbar.make(rvLayout, "Please select an answer", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                String letter;
                String chosenText;
                if (checkedId == R.id.rb_option_a) {
                    letter = "A";
                    chosenText = currentQuestion.getOptionA();
                } else if (checkedId == R.id.rb_option_b) {
                    letter = "B";
                    chosenText = currentQuestion.getOptionB();
                } else if (checkedId == R.id.rb_option_c) {
                    letter = "C";
                    chosenText = currentQuestion.getOptionC();
                } else {
                    letter = "D";
                    chosenText = currentQuestion.getOptionD();
                }
                // The count grows for every answered question, right or wrong, so a test of 5
                // questions with 3 right ends as 3 of 5.
                answeredCount++;
                if (isCorrect(currentQuestion.getAnswer(), letter, chosenText)) {
                    correctCount++;
                    Snackbar.make(rvLayout, "Correct answer", Snackbar.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(rvLayout, "Wrong answer, the correct answer is " + currentQuestion.getAnswer(), Snackbar.LENGTH_SHORT).show();
                }
                // The number advances before the fetch so the request asks for the following
                // question; disabling the button stops a second press from scoring the same
                // question twice while the request runs.
                questionNo++;
                nextButton.setEnabled(false);
                loadQuestion();
            }
        });

        loadQuestion();
    }

    /**
     * The stored answer may name the option by its letter ("B"), as "Option B" / "optionB", or by
     * the option's text.
     */
    public boolean isCorrect(String answer, String letter, String chosenText) {
        if (answer == null) {
            return false;
        }
        // Spaces are dropped only for the letter forms: with letter B, "B", "b", "Option B" and
        // "optionB" all match, while the text form compares the trimmed answer with the option
        // text exactly, case included.
        String compact = answer.replace(" ", "");
        return compact.equalsIgnoreCase(letter)
                || compact.equalsIgnoreCase("option" + letter)
                || answer.trim().equals(chosenText);
    }

    /**
     * Fetches question number {@link #questionNo}; an empty reply ends the test.
     */
    public void loadQuestion() {
        progressBar.setVisibility(View.VISIBLE);
        // The number is sent as a string, e.g. questionNo 3 becomes "3".
        ApiClient.getApi().getStudentCourseTest(examId, String.valueOf(questionNo)).enqueue(new Callback<StudentCourseTestModel>() {
            @Override
            public void onResponse(Call<StudentCourseTestModel> call, Response<StudentCourseTestModel> response) {
                progressBar.setVisibility(View.GONE);
                // Re-enabled on every reply so an empty reply or an error status does not leave
                // the button stuck.
                nextButton.setEnabled(true);
                if (response.isSuccessful()) {
                    List<StudentCourseTestModelList> data = response.body().getData();
                    // A null data list is treated as empty, which ends the test even when success
                    // is "1".
                    questions.clear();
                    if (data != null) {
                        questions.addAll(data);
                    }
                    // Any success value other than "1" also ends the test; if this happens on the
                    // first fetch, answeredCount is still 0 and the no-questions message appears.
                    if (response.body().getSuccess().equalsIgnoreCase("1") && questions.size() > 0) {
                        currentQuestion = questions.get(0);
                        // Clears the previous choice so each question must be answered afresh.
                        optionGroup.clearCheck();
                        questionNoText.setText("Question " + questionNo);
                        questionText.setText(currentQuestion.getQuestion());
                        optionA.setText(currentQuestion.getOptionA());
                        optionB.setText(currentQuestion.getOptionB());
                        optionC.setText(currentQuestion.getOptionC());
                        optionD.setText(currentQuestion.getOptionD());
                    } else {
                        showResult();
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentCourseTestModel> call, Throwable t) {
                // On a network failure the screen keeps its current question and counts, with the
                // button usable again.
                progressBar.setVisibility(View.GONE);
                nextButton.setEnabled(true);
            }
        });
    }

    /**
     * Hides the question and shows how many answers were right.
     */
    public void showResult() {
        // finished together with a null currentQuestion changes the next button from answering to
        // leaving.
        finished = true;
        currentQuestion = null;
        questionLayout.setVisibility(View.GONE);
        resultText.setVisibility(View.VISIBLE);
        // answeredCount 0 means the very first fetch came back without a question.
        if (answeredCount == 0) {
            resultText.setText("This test has no questions yet");
        } else {
            resultText.setText("You answered " + correctCount + " of " + answeredCount + " questions correctly");
        }
        nextButton.setText("Finish");
    }
}
