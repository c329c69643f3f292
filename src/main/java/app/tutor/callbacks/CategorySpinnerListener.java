/*
 * Spinner listener on the course-add screen that maps the chosen category name back to its id. It
 * then requests that category's subcategories and hands the reply to SubCategoryResponseCallback
 * for the same screen.
 */
package app.tutor.callbacks;

import com.dorrinor.activities.learning.Tutor.TutorCourseAdd;
import com.isapanah.awesomespinner.AwesomeSpinner;

import app.api.ApiClient;

public class CategorySpinnerListener implements
        AwesomeSpinner.onSpinnerItemClickListener {

    public final TutorCourseAdd courseAdd;

    public CategorySpinnerListener(TutorCourseAdd courseAdd) {
        this.courseAdd = courseAdd;
    }

    @Override
    public void onItemSelected(int itemIndex, Object itemAtPosition) {
        // The lookup goes by the displayed text, not itemIndex; when two categories share a name,
        // the break makes the first one in the list win.
        String name = courseAdd.categorySpinner.getSelectedItem().toString();
        //on change load new data
        for (int i = 0; i < courseAdd.categories.size(); i++) {
            if (courseAdd.categories.get(i).getName().equals(name)) {
                courseAdd.categoryId = courseAdd.categories.get(i).getId();
                // Only a matching name triggers the subcategory fetch; no match leaves categoryId
                // unchanged.
                ApiClient.getApiService().getObleniaSubCategory(courseAdd.categoryId).enqueue(new SubCategoryResponseCallback(courseAdd));
                break;
            }
        }
    }
}
