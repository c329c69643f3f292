/*
 * Retrofit callback that fills the profile screen's category list from a Categories reply and
 * binds the category names to its spinner. The profile's categories list is shared state. It is
 * cleared and refilled only when the reply is HTTP-successful and its success flag is "1" (any
 * case), so a rejected reply keeps the old list. Network failures are ignored and leave the
 * spinner unchanged.
 */
package app.tutor.callbacks;

import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorProfile;
import com.dorrinor.model.Learning.Categories;
import com.dorrinor.model.Learning.CategoriesItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesCallback implements Callback<Categories> {

    public final TutorProfile profile;

    public CategoriesCallback(TutorProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onResponse(@NonNull Call<Categories> call, @NonNull Response<Categories> response) {
        // Only a 2xx reply reaches the body check; other status codes leave categories and the
        // spinner as they were.
        if(response.isSuccessful()) {
            if(response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CategoriesItem> categoriesItemList = response.body().getData();
                profile.categories.clear();
                profile.categories.addAll(categoriesItemList);
                if(profile.categories != null && profile.categories.size() > 0) {
                    // Names are copied in list order, so spinner position i shows
                    // categories.get(i); a reply with three items gives a three-slot array.
                    String[] categoryNames = new String[profile.categories.size()];
                    for (int i = 0; i<profile.categories.size(); i++) {
                        categoryNames[i] = profile.categories.get(i).getName();
                        ArrayAdapter categoryAdapter = new ArrayAdapter(profile.context,  android.R.layout.simple_spinner_dropdown_item, categoryNames);
                        categoryAdapter.setDropDownViewResource(R.layout.doubleline_spinner);
                        profile.categorySpinner.setAdapter(categoryAdapter);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<Categories> call, @NonNull Throwable t) {

    }

}
