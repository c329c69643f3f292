/*
 * Handles a tap on a category row by starting LearningSubCategory, passing the category's id and
 * name as extras. The context is taken from the adapter when the tap happens, so it is the one the
 * adapter was built with.
 */
package app.oblenia.home;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.LearningSubCategory;
import com.dorrinor.model.Learning.CategoriesItem;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final CategoriesItem category;

    public CategoryClickListener(CategoryAdapter adapter, CategoriesItem category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context, LearningSubCategory.class);
        i.putExtra("category_id",category.getId());
        i.putExtra("category_name",category.getName());
        adapter.context.startActivity(i);
    }
}
