/*
 * Fills the product edit screen's category spinner from a categories response. On an HTTP success
 * whose success flag is "1", the returned list is stored in the screen's categories field, so
 * later code can map a spinner position back to a category. Each entry's name goes into a parallel
 * array in the same order.
 */
package app.tutor.callbacks;

import android.widget.ArrayAdapter;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorProductEdit;
import com.dorrinor.model.Learning.Categories;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesCallback3 implements Callback<Categories> {

    public final TutorProductEdit productEdit;

    public CategoriesCallback3(TutorProductEdit productEdit) {
        this.productEdit = productEdit;
    }


    @Override
    public void onResponse(Call<Categories> call, Response<Categories> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                productEdit.categories = response.body().getData();
                if (productEdit.categories != null && productEdit.categories.size() > 0) {
                    String[] categoryNames = new String[productEdit.categories.size()];
                    // The array has one slot per category, filled by index i. Each pass builds an
                    // adapter over that same array, so after the last pass the spinner shows every
                    // name in list order.
                    for (int i = 0; i < productEdit.categories.size(); i++) {
                        categoryNames[i] = productEdit.categories.get(i).getName();
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>
                                (productEdit.context, android.R.layout.simple_spinner_dropdown_item, categoryNames);
                        arrayAdapter.setDropDownViewResource(R.layout.doubleline_spinner);
                        productEdit.categorySpinner.setAdapter(arrayAdapter);
                    }
                }
            }
        }

    }

    @Override
    public void onFailure(Call<Categories> call, Throwable t) {

    }
}
