/*
 * Retrofit callback that fills TutorProductAdd's category spinner from the categories response.
 * Only a successful HTTP response whose success field equals "1" (ignoring case) is used. Its list
 * is stored on activity.categories, where CategorySelectListener later looks up ids by name, and
 * its names become the spinner items. Network failures, other success values, and null or empty
 * lists leave the spinner as it was.
 */
package app.tutor.callbacks;

import android.widget.ArrayAdapter;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorProductAdd;
import com.dorrinor.model.Learning.Categories;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesCallback2 implements Callback<Categories> {
    public final TutorProductAdd activity;

    public CategoriesCallback2(TutorProductAdd activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Categories> call, Response<Categories> response) {

        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {

                // The list is stored before the null check, so even a null result replaces any
                // earlier one.
                activity.categories = response.body().getData();
                if (activity.categories != null) {
                    if (activity.categories.size() > 0) {
                        String[] categoryNames = new String[activity.categories.size()];
                        for (int j = 0; j < activity.categories.size(); j++) {
                            categoryNames[j] = activity.categories.get(j).getName();
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity.context, android.R.layout.simple_spinner_dropdown_item, categoryNames);
                            adapter.setDropDownViewResource(R.layout.doubleline_spinner);
                            activity.categorySpinner.setAdapter(adapter);
                        }
                    }
                }

            }
        }
    }

    @Override
    public void onFailure(Call<Categories> call, Throwable t) {

    }
}
