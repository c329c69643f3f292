package app.tutor.callbacks;

import com.dorrinor.activities.learning.Tutor.TutorCourseAdd;
import com.isapanah.awesomespinner.AwesomeSpinner;

/**
 * Stores the id of the selected subcategory by matching on its display name.
 */
public class CourseSpinnerListener implements AwesomeSpinner.onSpinnerItemClickListener {

    public final TutorCourseAdd courseAdd;

    public CourseSpinnerListener(TutorCourseAdd courseAdd) {
        this.courseAdd = courseAdd;
    }

    @Override
    public void onItemSelected(int itemIndex, Object itemAtPosition) {
        String name = courseAdd.subCategorySpinner.getSelectedItem().toString();
        for (int i = 0; i < courseAdd.subCategories.size(); i++) {
            if (courseAdd.subCategories.get(i).getName().equals(name)) {
                // The id is stored in subCategoryId; the first name match wins, and no match
                // keeps the old value.
                courseAdd.subCategoryId = courseAdd.subCategories.get(i).getId();
                break;
            }
        }
    }

}
