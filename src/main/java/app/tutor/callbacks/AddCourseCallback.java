/*
 * Handles the server's answer to a course-creation request sent by CourseAddSubmitListener. The
 * progress bar shown before the request is hidden on every outcome. Only a reply whose success and
 * data fields both equal "1", ignoring case, shows a confirmation and, 750 ms later, opens the
 * course list and closes the add screen. A transport failure shows a retry message, and any other
 * reply only hides the progress bar.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorCourseAdd;
import com.dorrinor.activities.learning.Tutor.TutorCourseList;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseModel;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCourseCallback implements Callback<TutorAddCourseModel> {
    /**
     * The add-course activity whose progress bar, root layout and lifecycle this callback drives.
     */
    public final TutorCourseAdd courseAdd;

    public AddCourseCallback(TutorCourseAdd courseAdd) {
        this.courseAdd = courseAdd;
    }

    @Override
    public void onResponse(Call<TutorAddCourseModel> call, Response<TutorAddCourseModel> response) {
        courseAdd.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1") && response.body().getData().equalsIgnoreCase("1")) {
                Snackbar.make(courseAdd.rootLayout, "Your course successfully created", Snackbar.LENGTH_LONG).show();
                //start activity with delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delay lets the snackbar be seen before the screen closes. If a
                        // course list is already in the task, CLEAR_TOP clears the screens above
                        // it, and finish() removes the add screen.
                        Intent intent = new Intent(courseAdd, TutorCourseList.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        courseAdd.startActivity(intent);
                        courseAdd.finish();
                    }
                }, 750);
            }
        }
    }

    @Override
    public void onFailure(Call<TutorAddCourseModel> call, Throwable t) {
        // This path is taken only when no response arrives at all; an HTTP error code reaches
        // onResponse instead and just hides the progress bar.
        courseAdd.progressBar.setVisibility(View.GONE);
        Snackbar.make(courseAdd.rootLayout, "Could not create your course, please try again", Snackbar.LENGTH_LONG).show();
    }
}
