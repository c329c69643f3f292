/*
 * Takes the latest-deal reply of a Retrofit call and shows it in the home screen's latest-product
 * recycler. The reply's items replace the contents of home.latestDeals, and a LatestDealAdapter
 * over that list is then set on latestProductRecycler.
 */
package app.ecommerce.callbacks;

import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.ecommerce.EcoLatestDeal;
import com.dorrinor.model.ecommerce.EcoLatestDealItem;

import app.ecommerce.adapters.LatestDealAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LatestDealCallback implements Callback <EcoLatestDeal> {
    public final EcommerceHome home;

    public LatestDealCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcoLatestDeal> call, Response<EcoLatestDeal> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")){
            List<EcoLatestDealItem> latestDealItems = response.body().getData();
            home.latestDeals.clear();
            // Clearing before adding makes each successful reply a full replacement: 5 old deals
            // and 3 new ones leave 3, not 8.
            home.latestDeals.addAll(latestDealItems);

            if (home.latestDeals != null && home.latestDeals.size() > 0){
                LatestDealAdapter latestDealAdapter = new LatestDealAdapter(home, home.latestDeals);
                home.latestProductRecycler.setAdapter(latestDealAdapter);
            }

        }
    }

    @Override
    public void onFailure(Call<EcoLatestDeal> call, Throwable t) {

    }
}
