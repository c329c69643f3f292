/*
 * Takes the best-brands reply of a Retrofit call and shows it in the home screen's brand recycler.
 * The reply's items replace the contents of home.bestBrands, and a new adapter is built over that
 * same shared list and set on brandRecycler. A failed call leaves both the list and the recycler
 * as they were.
 */
package app.ecommerce.callbacks;

import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.ecommerce.EcoBestBrands;
import com.dorrinor.model.ecommerce.EcoBestBrandsItem;

import app.ecommerce.adapters.EcoBestBrandsAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BestBrandsCallback implements Callback<EcoBestBrands> {
    public final EcommerceHome home;

    public BestBrandsCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcoBestBrands> call, Response<EcoBestBrands> response) {
        // Only a successful HTTP reply whose success flag is "1", in any letter case, touches the
        // list.
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")){
            List<EcoBestBrandsItem>bestBrandsItems = response.body().getData();
            home.bestBrands.clear();
            home.bestBrands.addAll(bestBrandsItems);
            if(home.bestBrands != null && home.bestBrands.size() > 0){
                EcoBestBrandsAdapter bestBrandsAdapter = new EcoBestBrandsAdapter(home, home.bestBrands);
                home.brandRecycler.setAdapter(bestBrandsAdapter);
            }
        }
    }

    @Override
    public void onFailure(Call<EcoBestBrands> call, Throwable t) {

    }
}
