/*
 * Takes the trending reply of a Retrofit call and shows it in the home screen's trending recycler.
 * The items replace home.trendingItems, and a new TrendingAdapter over that shared list is set on
 * trendingRecycler.
 */
package app.ecommerce.callbacks;

import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.ecommerce.EcoTrending;
import com.dorrinor.model.ecommerce.EcoTrendingItem;

import app.ecommerce.adapters.TrendingAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrendingCallback implements Callback <EcoTrending> {
    public final EcommerceHome home;

    public TrendingCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcoTrending> call, Response<EcoTrending> response) {
        if(response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")){
            List<EcoTrendingItem>trendingItems = response.body().getData();
            home.trendingItems.clear();
            home.trendingItems.addAll(trendingItems);

            // An empty reply leaves the list empty, and no new adapter is set.
            if(home.trendingItems != null && home.trendingItems.size() > 0){
                TrendingAdapter trendingAdapter = new TrendingAdapter(home, home.trendingItems);
                    home.trendingRecycler.setAdapter(trendingAdapter);
            }
        }
    }

    /**
     * A network or parsing failure is ignored, and the trending list and recycler stay as they
     * were.
     */
    @Override
    public void onFailure(Call<EcoTrending> call, Throwable t) {

    }
}
