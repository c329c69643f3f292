/*
 * Fills the add-course screen's subcategory spinner from the subcategory reply. The returned list
 * replaces tutorCourseAdd.subCategories outright, so spinner position i maps to
 * subCategories.get(i).
 */
package app.tutor.callbacks;

import android.widget.ArrayAdapter;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorCourseAdd;
import com.dorrinor.model.Learning.ObleniaSubCategory;
import com.dorrinor.model.Learning.ObleniaSubCategoryData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubCategoryResponseCallback implements Callback<ObleniaSubCategory> {

    public final TutorCourseAdd tutorCourseAdd;

    public SubCategoryResponseCallback(TutorCourseAdd tutorCourseAdd) {
        this.tutorCourseAdd = tutorCourseAdd;
    }

    @Override
    public void onResponse(Call<ObleniaSubCategory> call, Response<ObleniaSubCategory> response) {
        if (response.isSuccessful()) {
            // Only success "1" updates anything; otherwise the previous list and spinner stay as
            // they were.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {

                // The reply's list is assigned by reference rather than copied into an existing
                // list. A null or empty reply therefore replaces the previous list while the
                // spinner keeps its old entries.
                tutorCourseAdd.subCategories = response.body().getData();

                if (tutorCourseAdd.subCategories != null && tutorCourseAdd.subCategories.size() > 0) {

                    String[] subCategoryNames = new String[tutorCourseAdd.subCategories.size()];

                    for (int i = 0; i < tutorCourseAdd.subCategories.size(); i++) {

                        subCategoryNames[i] = tutorCourseAdd.subCategories.get(i).getName();

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(tutorCourseAdd.context, android.R.layout.simple_spinner_dropdown_item, subCategoryNames);

                        adapter.setDropDownViewResource(R.layout.doubleline_spinner);
                        tutorCourseAdd.subCategorySpinner.setAdapter(adapter);

                    }
                }
            }
        }
    }

    /**
     * Failures are ignored: no message appears and the spinner keeps its current entries.
     */
    @Override
    public void onFailure(Call<ObleniaSubCategory> call, Throwable t) {

    }
}
