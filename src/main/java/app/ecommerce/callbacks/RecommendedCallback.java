/*
 * Takes the recommended-items reply of a Retrofit call and shows it in the home screen's
 * recommended recycler. The items replace home.recommendedItems, and a new EcoRecommendedAdapter
 * over that shared list is set on recommendedRecycler. Only a successful HTTP reply whose success
 * flag equals "1", ignoring case, is used. Anything else, including onFailure, changes nothing.
 */
package app.ecommerce.callbacks;

import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.ecommerce.EcoRecommednedItem;
import com.dorrinor.model.ecommerce.EcoRecommended;

import app.ecommerce.adapters.EcoRecommendedAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecommendedCallback implements Callback <EcoRecommended> {
    public final EcommerceHome home;

    public RecommendedCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcoRecommended> call, Response<EcoRecommended> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")){
            List<EcoRecommednedItem> recommednedItems = response.body().getData();
            home.recommendedItems.clear();
            home.recommendedItems.addAll(recommednedItems);

            // An empty reply leaves the list empty and sets no adapter.
            if (home.recommendedItems != null && home.recommendedItems.size() > 0){
                EcoRecommendedAdapter recommendedAdapter = new EcoRecommendedAdapter(home, home.recommendedItems);
                home.recommendedRecycler.setAdapter(recommendedAdapter);
            }
        }
    }

    @Override
    public void onFailure(Call<EcoRecommended> call, Throwable t) {

    }
}
