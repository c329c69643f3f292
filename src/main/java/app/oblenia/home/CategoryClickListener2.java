/*
 * Opens the sub-category screen for one category when its row is tapped. It passes the category's
 * id and name as the category_id and category_name extras and starts the activity with the owning
 * adapter's context.
 */
package app.oblenia.home;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.LearningSubCategory;
import com.dorrinor.model.Learning.CategoriesItem;

public class CategoryClickListener2 implements View.OnClickListener {

    public final CategoriesAdapter adapter;
    public final CategoriesItem categoriesItem;

    public CategoryClickListener2(CategoriesAdapter obleniaHomeAdapter,
                                 CategoriesItem categoriesItem) {


        this.adapter = obleniaHomeAdapter;
        this.categoriesItem = categoriesItem;
    }


    @Override
    public void onClick(View v) {
        Intent in = new Intent(adapter.context, LearningSubCategory.class);
        in.putExtra("category_id", categoriesItem.getId());
        in.putExtra("category_name", categoriesItem.getName());
        adapter.context.startActivity(in);
    }
}
