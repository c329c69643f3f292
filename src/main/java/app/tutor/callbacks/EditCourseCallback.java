/*
 * Reports the result of a course-edit request on the edit screen. The progress bar is hidden first
 * on every path. A confirmation appears only when success and data both equal "1", ignoring case,
 * and a transport failure shows a retry message. Any other reply shows nothing, and the edit
 * screen stays open in every case.
 */
package app.tutor.callbacks;

import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorEditCourse;
import com.dorrinor.model.Learning.Tutor.Course.TutorEditCourseModel;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditCourseCallback implements Callback<TutorEditCourseModel> {
    public final TutorEditCourse editCourse;

    public EditCourseCallback(TutorEditCourse editCourse) {
        this.editCourse = editCourse;
    }

    @Override
    public void onResponse(Call<TutorEditCourseModel> call, Response<TutorEditCourseModel> response) {
        editCourse.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){
            if (response.body().getSuccess().equalsIgnoreCase("1") && response.body().getData().equalsIgnoreCase("1")){
                Snackbar.make(editCourse.layout, "Your course successfully edited",Snackbar.LENGTH_LONG).show();

            }
        }
    }

    @Override
    public void onFailure(Call<TutorEditCourseModel> call, Throwable t) {
        editCourse.progressBar.setVisibility(View.GONE);
        Snackbar.make(editCourse.layout, "Could not edit your course, please try again",Snackbar.LENGTH_LONG).show();

    }
}
