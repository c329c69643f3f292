/*
 * Takes the product reply of a Retrofit call and shows it as search history on the home screen.
 * Unlike the other home callbacks it keeps no copy in a shared list. The reply's own list goes
 * straight into a new SearchHistoryAdapter on searchHistoryRecycler.
 */
package app.ecommerce.callbacks;

import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.ecommerce.EcoProduct;
import com.dorrinor.model.ecommerce.EcoProductItem;

import app.ecommerce.adapters.SearchHistoryAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductCallback implements Callback<EcoProduct> {
    public final EcommerceHome home;

    public ProductCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcoProduct> call, Response<EcoProduct> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")){
            // Kept apart from home.products, which backs the product grid and the offer strip.
            List<EcoProductItem> productItems = response.body().getData();

            // An empty or missing list leaves the recycler with whatever adapter it already had.
            if (productItems != null && productItems.size() > 0){
                SearchHistoryAdapter searchHistoryAdapter = new SearchHistoryAdapter(home, productItems);
                home.searchHistoryRecycler.setAdapter(searchHistoryAdapter);

            }
        }
    }

    @Override
    public void onFailure(Call<EcoProduct> call, Throwable t) {

    }
}
