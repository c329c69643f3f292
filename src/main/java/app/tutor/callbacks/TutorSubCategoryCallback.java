/*
 * Loads subcategories into the subCategorySpinner on the TutorProductEdit screen from a Retrofit
 * reply. On a 2xx reply with success "1", edit.subCategories is set to the returned list itself
 * instead of having the items copied into an existing list. The item names then fill a String
 * array shown through an ArrayAdapter with the doubleline_spinner drop-down. A null or empty list,
 * a rejected reply or a network failure leaves the spinner as it was.
 */
package app.tutor.callbacks;

import android.widget.ArrayAdapter;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorProductEdit;
import com.dorrinor.model.Learning.ObleniaSubCategory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorSubCategoryCallback implements Callback<ObleniaSubCategory> {
    public final TutorProductEdit edit;

    public TutorSubCategoryCallback(TutorProductEdit tutorProductEdit) {
        edit = tutorProductEdit;
    }

    @Override
    public void onResponse(Call<ObleniaSubCategory> call, Response<ObleniaSubCategory> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                edit.subCategories = response.body().getData();

                if (edit.subCategories != null && edit.subCategories.size() > 0) {
                    // The array is filled by index, so spinner position i maps back to
                    // subCategories.get(i).
                    String[] subCategory = new String[edit.subCategories.size()];
                    for (int i = 0; i < edit.subCategories.size(); i++) {
                        subCategory[i] = edit.subCategories.get(i).getName();
                        ArrayAdapter<String> subCategoryAdapter = new ArrayAdapter<String>(edit.context, android.R.layout.simple_spinner_dropdown_item, subCategory);
                        subCategoryAdapter.setDropDownViewResource(R.layout.doubleline_spinner);
                        edit.subCategorySpinner.setAdapter(subCategoryAdapter);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ObleniaSubCategory> call, Throwable t) {

    }
}
