/*
 * Lets the signed-in teacher create a promo code for one of their active courses. On start it
 * reads the teacher id from the session, shows the progress bar and requests the teacher profile
 * through InitialsResponseCallback. Touching the spinner requests the active course list through
 * CourseListResponseCallback. Picking an entry maps its name back to an id in courses. The send
 * button validates the form, then builds a code from the codePrefix field, a random number and the
 * student count, and posts it with every field through PromoCodeResponseCallback. All three
 * callbacks are handed this activity.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorCourseData;
import com.dorrinor.model.Learning.Tutor.TutorProfileModelData;
import com.dorrinor.model.authmodel.Account;
import com.google.android.material.snackbar.Snackbar;

import app.api.ApiClient;
import app.main.session.SessionManager;
import app.tutor.callbacks.CourseListResponseCallback;
import app.tutor.callbacks.InitialsResponseCallback;
import app.tutor.callbacks.PromoCodeResponseCallback;

import java.util.ArrayList;
import java.security.SecureRandom;
import java.util.List;

public class TutorCreateCode extends AppCompatActivity {
    /**
     * Views and state are public fields, and each response callback receives this activity.
     * selectedCourseId and codePrefix stay null until something assigns them.
     */
    public EditText studentsInput, validityInput, discountInput, purposeInput;
    public Button sendButton;
    public ProgressBar progressBar;
    public TextView messageView, codeView;
    public String teacherId, selectedCourseId, codePrefix;
    public Context context;
    public RelativeLayout layout;
    public Spinner courseSpinner;
    public List<TutorProfileModelData> profiles;
    public List<TutorCourseData> courses;

    /**
     * The toolbar up arrow behaves exactly like the back key.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Routes back through the dispatcher. With no callback registered it falls back to the
        // default handling, which finishes the activity.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_create_code);
        context = this;

        // teacherId is fixed here and reused by the profile, course list and code requests below.
        SessionManager sessionManager = SessionManager.getInstance(this);
        Account account = sessionManager.getAccount();
        teacherId = account.getTeacher_id();
        account.getContact();

        // Both lists start empty so the selection loop can run safely before any course response
        // has arrived.
        profiles = new ArrayList<>();
        courses = new ArrayList<>();

        // Shows the up arrow, which Android delivers to onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        progressBar = findViewById(R.id.progress);
        codeView = findViewById(R.id.tv_code);
        messageView = findViewById(R.id.tv_message);
        layout = findViewById(R.id.rv_layout);
        studentsInput = findViewById(R.id.et_no_student);
        validityInput = findViewById(R.id.et_validity);
        discountInput = findViewById(R.id.et_discount);
        purposeInput = findViewById(R.id.et_purpose);
        sendButton = findViewById(R.id.btn_send);
        courseSpinner = findViewById(R.id.sp_course);

        /** Initial data visibility of progress Bar loading */
        progressBar.setVisibility(View.VISIBLE);

        // The request is asynchronous, and the progress bar shown just above is not hidden
        // anywhere in this class.
        ApiClient.apiClient().getTutoProfile(teacherId).enqueue(new InitialsResponseCallback(this));

        /** Fetching course list in the spinner */
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // This runs for every touch event the spinner receives, not once per tap.
                // Returning false leaves the event to the spinner, so its dropdown still opens.
                ApiClient.apiClient().getTutorActiveCourse(teacherId).enqueue(new CourseListResponseCallback(TutorCreateCode.this));
                return false;
            }
        };
        courseSpinner.setOnTouchListener(touchListener);

        /** When course select from dropdown set selected course id into given variable */
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's items are assumed to be course names as Strings. The first course
                // whose name matches wins. An entry with no match, such as the placeholder, leaves
                // selectedCourseId at its previous value.
                String course = (String) parent.getItemAtPosition(position);
                for (int i = 0; i < courses.size(); i++) {
                    if (courses.get(i).getCourse_name().equals(course)) {
                        selectedCourseId = courses.get(i).getId();
                        return;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        courseSpinner.setOnItemSelectedListener(listener);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String students = studentsInput.getText().toString();
                String validity = validityInput.getText().toString();
                String discount = discountInput.getText().toString();
                String purpose = purposeInput.getText().toString();
                // "Select Course" is the placeholder entry, so choosing it is rejected before any
                // field is checked.
                String selectedCourse = courseSpinner.getSelectedItem().toString();
                if (selectedCourse.equals("Select Course")) {
                    Snackbar.make(layout, "Please select your course which is active now.", Snackbar.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(students)) {
                    studentsInput.setError("No of students required");
                    studentsInput.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(validity)) {
                    validityInput.setError("Validity required");
                    validityInput.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(discount)) {
                    discountInput.setError("Discount needed");
                    discountInput.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(purpose)) {
                    purposeInput.setError("Purpose needed");
                    purposeInput.requestFocus();
                    return;
                }

                // The test is on the text's length in characters, not its numeric value. A count
                // of "250" has length 3 and passes.
                if (students.length() >= 999) {
                    studentsInput.setError("Please enter valid number");
                    studentsInput.requestFocus();
                    return;
                }

                // Empty text was already rejected above, so only the exact text "0" is caught
                // here. "00" or "0.0" pass.
                if (discount.equals("") || discount.equals("0")) {
                    discountInput.setError("Please enter valid discount");
                    discountInput.requestFocus();
                    return;
                }

                // The id is set only once a spinner choice has matched a loaded course.
                if (selectedCourseId != null) {
                    SecureRandom random = new SecureRandom();
                    // nextInt(1000) yields 0 to 999 with no padding. For example, prefix "AB", num
                    // 7 and 30 students give "AB730", while num 123 gives "AB12330".
                    int num = random.nextInt(1000);
                    String code = codePrefix + num + studentsInput.getText().toString();
                    /** Initial data visibility of progress Bar loading */
                    progressBar.setVisibility(View.VISIBLE);

                    // Fields are sent as the raw text typed. The generated code is also passed to
                    // the callback along with the activity.
                    ApiClient.apiClient().tutorCreateCode(selectedCourseId, teacherId, code, studentsInput.getText().toString(), purposeInput.getText().toString(), validityInput.getText().toString(), discountInput.getText().toString())
                            .enqueue(new PromoCodeResponseCallback(TutorCreateCode.this, code));
                } else {
                    Snackbar.make(layout, "Please select your course which is active now.", Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

}
