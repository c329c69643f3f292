package app.listeners;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.model.Learning.Categories;
import com.dorrinor.model.Learning.CategoriesItem;

import java.util.List;

import app.oblenia.home.CategoryAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads course categories into the main activity's category list.
 */
public class CategoriesCallback implements Callback<Categories> {

    public final MainActivity activity;

    public CategoriesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Categories> call, Response<Categories> response) {
        // Both a successful HTTP status and success flag "1" are needed. Failures are silently
        // dropped.
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CategoriesItem> items = response.body().getData();
                // Clearing first makes the list mirror only the latest response.
                activity.categoryItems.clear();
                activity.categoryItems.addAll(items);

                // An empty result sets no adapter; any old adapter stays attached and is notified.
                if (activity.categoryItems != null && activity.categoryItems.size() > 0) {

                    CategoryAdapter adapter = new CategoryAdapter(activity, activity.categoryItems);
                    activity.categoryList.setAdapter(adapter);

                } else if (activity.categoryList.getAdapter() != null) {
                    activity.categoryList.getAdapter().notifyDataSetChanged();
                }

            }

        }
    }

    @Override
    public void onFailure(Call<Categories> call, Throwable t) {

    }
}
