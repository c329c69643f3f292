/*
 * Spinner listener that maps the chosen category name back to its id and then requests that
 * category's sub-categories. SubCategoriesCallback loads the response into the sub-category
 * spinner.
 */
package app.tutor.callbacks;

import com.dorrinor.activities.learning.Tutor.TutorProductAdd;
import com.isapanah.awesomespinner.AwesomeSpinner;
import app.api.ApiClient;

public class CategorySelectListener implements AwesomeSpinner.onSpinnerItemClickListener {
    public final TutorProductAdd activity;

    public CategorySelectListener(TutorProductAdd activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int i, Object itemAtPosition) {

        String category_name = activity.categorySpinner.getSelectedItem().toString();
        // The first category whose name equals the selection wins; with no match, categoryId keeps
        // its old value and no request is sent.
        for (int j = 0; j < activity.categories.size(); j++) {
            if (activity.categories.get(j).getName().equals(category_name)) {
                activity.categoryId = activity.categories.get(j).getId();

                ApiClient.getApi().getObleniaSubCategory(activity.categoryId).enqueue(new SubCategoriesCallback(activity));
                break;
            }

        }
    }
}
