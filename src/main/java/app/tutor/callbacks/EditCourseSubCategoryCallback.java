/*
 * Fills the subcategory spinner on the course-edit screen from a subcategory reply. When the reply
 * succeeds with success "1", the returned list is stored in the activity's subCategories field,
 * and each entry's name is shown at the same index in subCategorySpinner. A null or empty list is
 * still stored but leaves the spinner's adapter unchanged, and failures are ignored.
 */
package app.tutor.callbacks;

import android.widget.ArrayAdapter;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorEditCourse;
import com.dorrinor.model.Learning.ObleniaSubCategory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditCourseSubCategoryCallback implements Callback<ObleniaSubCategory> {
    public final TutorEditCourse editCourse;

    public EditCourseSubCategoryCallback(TutorEditCourse editCourse) {
        this.editCourse = editCourse;
    }

    @Override
    public void onResponse(Call<ObleniaSubCategory> call, Response<ObleniaSubCategory> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")){
            editCourse.subCategories = response.body().getData();
            if (editCourse.subCategories != null && editCourse.subCategories.size() > 0){
                String[] subCategoryName = new String[editCourse.subCategories.size()];
                for (int i = 0; i < editCourse.subCategories.size(); i++) {
                    subCategoryName[i] = editCourse.subCategories.get(i).getName();
                    ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(editCourse.context, android.R.layout.simple_spinner_dropdown_item, subCategoryName);
                    // Closed items use the platform dropdown layout, and open items use the app's
                    // doubleline_spinner layout.
                    categoryAdapter.setDropDownViewResource(R.layout.doubleline_spinner);
                    editCourse.subCategorySpinner.setAdapter(categoryAdapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ObleniaSubCategory> call, Throwable t) {
    }
}
