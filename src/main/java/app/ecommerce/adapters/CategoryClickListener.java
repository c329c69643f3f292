/*
 * Opens the category listing screen for one tapped category. It passes the category's id and name
 * as intent extras and starts the activity from the adapter's Context. Each instance is bound to
 * the single category whose tile it was attached to during binding.
 */
package app.ecommerce.adapters;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ecommerce.EcommerceCategoryListing;
import com.dorrinor.model.ecommerce.EcoTopCategoriesItem;

public class CategoryClickListener implements View.OnClickListener {

    public final EcoTopCategoriesAdapter adapter;
    public final EcoTopCategoriesItem category;

    public CategoryClickListener(EcoTopCategoriesAdapter adapter, EcoTopCategoriesItem category) {
        this.adapter = adapter;
        this.category = category;
    }


    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.context,EcommerceCategoryListing.class);
        intent.putExtra("category_id",category.getId());
        intent.putExtra("category_name",category.getCategory_name());
        adapter.context.startActivity(intent);
    }
}
