/*
 * Loads the category list into the course-edit screen's spinner, in the same way the add screen
 * loads its categories. A successful reply whose success field is "1" replaces the activity's
 * categories field with the returned list, and each entry's name becomes a spinner item at the
 * same index. Failures and other replies leave the spinner and the list as they were.
 */
package app.tutor.callbacks;

import android.widget.ArrayAdapter;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorEditCourse;
import com.dorrinor.model.Learning.Categories;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditCourseCategoriesCallback implements Callback<Categories> {
    public final TutorEditCourse editCourse;

    public EditCourseCategoriesCallback(TutorEditCourse editCourse) {
        this.editCourse = editCourse;
    }

    @Override
    public void onResponse(Call<Categories> call, Response<Categories> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")){
            editCourse.categories = response.body().getData();
            if (editCourse.categories != null && editCourse.categories.size() > 0){
                String[] categoryName = new String[editCourse.categories.size()];
                // Each pass builds and sets an adapter over the whole array; only the one set on
                // the final pass has every name filled in.
                for (int i = 0; i < editCourse.categories.size(); i++) {
                    categoryName[i] = editCourse.categories.get(i).getName();
                    ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(editCourse.context, android.R.layout.simple_spinner_dropdown_item, categoryName);
                    categoryAdapter.setDropDownViewResource(R.layout.doubleline_spinner);
                    editCourse.categorySpinner.setAdapter(categoryAdapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<Categories> call, Throwable t) {
    }
}
