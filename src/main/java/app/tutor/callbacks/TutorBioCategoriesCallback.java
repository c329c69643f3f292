/*
 * Loads tutor categories from a Retrofit reply into the category spinner on the TutorBio screen.
 * On a 2xx reply with success "1", categoriesItems is refilled with the returned items. Their
 * names then fill a String array shown through an ArrayAdapter that uses the doubleline_spinner
 * drop-down layout. Failed or rejected replies leave the spinner unchanged.
 */
package app.tutor.callbacks;

import android.widget.ArrayAdapter;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorBio;
import com.dorrinor.model.Learning.Categories;
import com.dorrinor.model.Learning.CategoriesItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorBioCategoriesCallback implements Callback<Categories> {
    public final TutorBio bio;

    public TutorBioCategoriesCallback(TutorBio tutorBio) {
        bio = tutorBio;
    }

    @Override
    public void onResponse(Call<Categories> call, Response<Categories> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CategoriesItem> list = response.body().getData();
                bio.categoriesItems.clear();
                bio.categoriesItems.addAll(list);

                if (bio.categoriesItems != null && bio.categoriesItems.size() > 0) {
                    // The array is sized to the list and filled by index, so spinner position i
                    // shows the name of categoriesItems.get(i); TutorBioSaveListener later reads
                    // that name back as the selected category.
                    String[] category = new String[bio.categoriesItems.size()];
                    for (int i = 0; i < bio.categoriesItems.size(); i++) {
                        category[i] = bio.categoriesItems.get(i).getName();
                        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(bio.context, android.R.layout.simple_spinner_dropdown_item, category);
                        categoryAdapter.setDropDownViewResource(R.layout.doubleline_spinner);
                        bio.category.setAdapter(categoryAdapter);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Call<Categories> call, Throwable t) {
    }
}
