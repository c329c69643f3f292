/*
 * Opens the screen that lists the courses of one sub-category when its row is tapped. It passes
 * the sub-category's id and name under the generic keys id and name and starts the activity from
 * the owning adapter's context.
 */
package app.oblenia.home;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.CoursesFromSubCategory;
import com.dorrinor.model.Learning.ObleniaSubCategoryData;

public class SubCategoryClickListener implements View.OnClickListener {

    public final SubCategoriesAdapter adapter;
    public final ObleniaSubCategoryData subCategory;

    public SubCategoryClickListener(SubCategoriesAdapter obleniaHomeAdapter,
                                    ObleniaSubCategoryData subCategory) {



        this.adapter = obleniaHomeAdapter;
        this.subCategory = subCategory;
    }


    @Override
    public void onClick(View v) {
        Intent go = new Intent(adapter.context, CoursesFromSubCategory.class);
        go.putExtra("id", subCategory.getId());
        go.putExtra("name", subCategory.getName());
        adapter.context.startActivity(go);
    }
}
