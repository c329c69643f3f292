/*
 * Handles the course list reply for the create-code screen. It hides the progress bar and, when
 * success is "1", replaces code.courses with the returned list. It then fills code.courseSpinner
 * with the course names, so each spinner position matches the same index in code.courses. On a
 * network failure it shows a short toast instead.
 */
package app.tutor.callbacks;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorCreateCode;
import com.dorrinor.model.Learning.Tutor.TutorCourseData;
import com.dorrinor.model.Learning.Tutor.TutorCourseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseListResponseCallback implements Callback<TutorCourseModel> {

    public final TutorCreateCode code;

    public CourseListResponseCallback(TutorCreateCode code) {
        this.code = code;
    }

    @Override
    public void onResponse(Call<TutorCourseModel> call, Response<TutorCourseModel> response) {
        code.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {

            // Any success value other than "1" (compared ignoring case) leaves the existing course
            // list and spinner untouched.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {

                List<TutorCourseData> courseData = response.body().getData();
                // Clearing first keeps code.courses in step with the latest reply instead of
                // appending duplicates.
                code.courses.clear();
                code.courses.addAll(courseData);

                if (code.courses != null && code.courses.size() > 0) {

                    String[] courseNames = new String[code.courses.size()];

                    for (int i = 0; i < code.courses.size(); i++) {

                        // Names are copied in list order: for example, courses [Maths, Physics]
                        // become spinner entries 0 and 1 at those same list positions.
                        courseNames[i] = code.courses.get(i).getCourse_name();

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(code.context, android.R.layout.simple_spinner_dropdown_item, courseNames);

                        adapter.setDropDownViewResource(R.layout.doubleline_spinner);
                        code.courseSpinner.setAdapter(adapter);
                    }
                }

            }

        }
    }

    @Override
    public void onFailure(Call<TutorCourseModel> call, Throwable t) {
        code.progressBar.setVisibility(View.GONE);
        Toast.makeText(code.context, "Could not load courses", Toast.LENGTH_SHORT).show();
    }
}
