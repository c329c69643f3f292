/*
 * Fills the product detail screen's recommended-courses list from a server reply. Only an HTTP
 * success whose success flag is "1", ignoring case, is used. The items replace the contents of
 * detail.recommendedItems, and a new RecommendedCoursesAdapter over that list is set on
 * detail.recommendedList.
 */
package app.ecommerce.callbacks;

import com.dorrinor.activities.ecommerce.EcoProductDetail;
import com.dorrinor.model.Learning.RecommendedCourseItem;
import com.dorrinor.model.Learning.RecommendedCouses;

import app.oblenia.home.RecommendedCoursesAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecommendedCoursesCallback implements Callback<RecommendedCouses>
{
    public final EcoProductDetail detail;

    public RecommendedCoursesCallback(EcoProductDetail ecoProductDetail)
    {
        this.detail = ecoProductDetail;
    }

    @Override
    public void onResponse(Call<RecommendedCouses> call, Response<RecommendedCouses> response)
    {
        if (response.isSuccessful())
            if(response.body().getSuccess().equalsIgnoreCase("1"))
            {
                List<RecommendedCourseItem> itemList = response.body().getData();
                // Cleared and refilled in place, so the screen keeps the same list object.
                detail.recommendedItems.clear();
                detail.recommendedItems.addAll(itemList);

                // An empty reply leaves the list empty and sets no adapter; nothing is hidden.
                if((detail.recommendedItems != null) && (detail.recommendedItems.size() >0))
                {
                    RecommendedCoursesAdapter adapter = new RecommendedCoursesAdapter(detail,detail.recommendedItems);
                    detail.recommendedList.setAdapter(adapter);
                }
            }
    }

    @Override
    public void onFailure(Call<RecommendedCouses> call, Throwable t)
    {

    }
}
