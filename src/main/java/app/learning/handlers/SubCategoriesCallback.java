/*
 * Handles the sub-category fetch for the learning screen. On a successful HTTP response whose
 * success flag is "1", it replaces the screen's category list and binds or refreshes its recycler
 * adapter. It then chains a recommended-courses request, handled by RecommendedCoursesCallback.
 */
package app.learning.handlers;

import com.dorrinor.activities.learning.LearningSubCategory;
import com.dorrinor.model.Learning.ObleniaSubCategory;
import com.dorrinor.model.Learning.ObleniaSubCategoryData;

import java.util.List;

import app.api.ApiClient;
import app.oblenia.home.SubCategoriesAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubCategoriesCallback implements Callback<ObleniaSubCategory> {

    private final LearningSubCategory category;

    public SubCategoriesCallback(LearningSubCategory category) {
        this.category = category;
    }

    @Override
    public void onResponse(Call<ObleniaSubCategory> call, Response<ObleniaSubCategory> response) {

        if (response.isSuccessful()) {

            // The flag is compared case-insensitively with the string "1"; any other value leaves
            // the current list and adapter as they were.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {

                List<ObleniaSubCategoryData> categoryList = response.body().getData();
                // Clearing before adding makes a repeated response replace the shown
                // sub-categories rather than append to them.
                category.categories.clear();
                category.categories.addAll(categoryList);

                if (category.categories != null && category.categories.size() > 0) {

                    // A non-empty list gets a new adapter; with an empty list, any existing
                    // adapter is only notified so it redraws.
                    SubCategoriesAdapter subCategoryAdapter = new SubCategoriesAdapter(category, category.categories);
                    category.categoryRecycler.setAdapter(subCategoryAdapter);
                } else if (category.categoryRecycler.getAdapter() != null) {
                    category.categoryRecycler.getAdapter().notifyDataSetChanged();
                }
            }

            // Runs for every successful HTTP response whatever the success flag, so recommended
            // courses load after sub-categories; a failed call skips it.
            ApiClient.getApi().getRecommendedCourses().enqueue(new RecommendedCoursesCallback(category));
        }
    }

    @Override
    public void onFailure(Call<ObleniaSubCategory> call, Throwable t) {

    }
}
