/*
 * Fills the add-course screen's category spinner from a categories reply. On a successful reply
 * whose success field is "1", the returned list is stored in the activity's categories field and
 * each entry's name is shown in the spinner.
 */
package app.tutor.callbacks;

import android.widget.ArrayAdapter;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorCourseAdd;
import com.dorrinor.model.Learning.Categories;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCourseCategoriesCallback implements Callback<Categories> {
    public final TutorCourseAdd courseAdd;

    public AddCourseCategoriesCallback(TutorCourseAdd courseAdd) {
        this.courseAdd = courseAdd;
    }

    @Override
    public void onResponse(Call<Categories> call, Response<Categories> response) {
        // A failure, an HTTP error or a success value other than "1" leaves both the spinner and
        // the stored list unchanged; onFailure does nothing either.
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")){
            courseAdd.categories = response.body().getData();
            if (courseAdd.categories != null && courseAdd.categories.size() > 0){
                String[] categoryName = new String[courseAdd.categories.size()];
                // The names array is sized to the list, so spinner index i matches categories
                // index i. The adapter set on the last pass holds every name.
                for (int i = 0; i < courseAdd.categories.size(); i++) {
                    categoryName[i] = courseAdd.categories.get(i).getName();
                    // The closed spinner uses the platform dropdown item layout, while the open
                    // list uses the app's doubleline_spinner layout.
                    ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(courseAdd.context, android.R.layout.simple_spinner_dropdown_item, categoryName);
                    categoryAdapter.setDropDownViewResource(R.layout.doubleline_spinner);
                    courseAdd.categorySpinner.setAdapter(categoryAdapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<Categories> call, Throwable t) {
    }
}
