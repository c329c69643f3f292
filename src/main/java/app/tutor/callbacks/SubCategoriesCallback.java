/*
 * Retrofit callback that fills TutorProductAdd's sub-category spinner after CategorySelectListener
 * requests the sub-categories of the chosen category. Only a successful HTTP response whose
 * success field equals "1" (ignoring case) is used. Its list is stored on activity.subCategories,
 * which SubCategorySelectListener searches by name, and the names become the spinner items.
 * Network failures, other success values, and null or empty lists change nothing on screen.
 */
package app.tutor.callbacks;

import android.widget.ArrayAdapter;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorProductAdd;
import com.dorrinor.model.Learning.ObleniaSubCategory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubCategoriesCallback implements Callback<ObleniaSubCategory> {
    public final TutorProductAdd activity;

    public SubCategoriesCallback(TutorProductAdd activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ObleniaSubCategory> call, Response<ObleniaSubCategory> response) {

        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {

                // The list is stored before the null check, so even a null result replaces the
                // previous category's sub-categories.
                activity.subCategories = response.body().getData();
                if (activity.subCategories != null) {
                    if (activity.subCategories.size() > 0) {
                        String[] subCategoryNames = new String[activity.subCategories.size()];
                        for (int j = 0; j < activity.subCategories.size(); j++) {
                            subCategoryNames[j] = activity.subCategories.get(j).getName();
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity.context, android.R.layout.simple_spinner_dropdown_item, subCategoryNames);
                            adapter.setDropDownViewResource(R.layout.doubleline_spinner);
                            activity.subCategorySpinner.setAdapter(adapter);
                        }
                    }
                }

            }
        }
    }

    @Override
    public void onFailure(Call<ObleniaSubCategory> call, Throwable t) {

    }
}
