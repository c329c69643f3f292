/*
 * Spinner listener that turns the selected sub-category name into its id by a linear search of
 * activity.subCategories. It stores the id in subCategoryId, which SubmitProductListener sends.
 */
package app.tutor.callbacks;

import com.dorrinor.activities.learning.Tutor.TutorProductAdd;
import com.isapanah.awesomespinner.AwesomeSpinner;

public class SubCategorySelectListener implements AwesomeSpinner.onSpinnerItemClickListener {
    public final TutorProductAdd activity;

    public SubCategorySelectListener(TutorProductAdd activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int i, Object itemAtPosition) {

        String category_name = activity.subCategorySpinner.getSelectedItem().toString();
        // The first name match wins; if none matches, subCategoryId keeps its previous value.
        for (int j = 0; j < activity.subCategories.size(); j++) {
            if (activity.subCategories.get(j).getName().equals(category_name)) {
                activity.subCategoryId = activity.subCategories.get(j).getId();
                break;
            }

        }
    }
}
