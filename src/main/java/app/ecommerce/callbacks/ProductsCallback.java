/*
 * First step of the home product chain, enqueued by TopCategoriesCallback. It refills the home
 * products list, shows the product section, requests the offer products and binds the newest-offer
 * adapter.
 */
package app.ecommerce.callbacks;

import android.view.View;

import app.api.ApiClient;
import app.ecommerce.adapters.EcoNewestOfferAdapter;
import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.ecommerce.EcoProduct;
import com.dorrinor.model.ecommerce.EcoProductItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductsCallback implements Callback<EcoProduct>
{
    private final EcommerceHome home;

    public ProductsCallback(EcommerceHome home)
    {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcoProduct> call, Response<EcoProduct> response)
    {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1"))
        {
            List<EcoProductItem> productList = response.body().getData();

            home.products.clear();
            home.products.addAll(productList);

            home.productLayout.setVisibility(View.VISIBLE);

            // The same product endpoint is called again, this time with OfferProductsCallback,
            // which refills this same list when its response arrives.
            ApiClient.getApi().getEcoProduct().enqueue(new OfferProductsCallback(home));

            // The adapter is bound only when the first product has a non-empty offer string; an
            // empty first offer leaves the offer recycler without a new adapter, even if later
            // products carry offers.
            if (home.products != null && home.products.size() > 0 && !home.products.get(0).getProduct_offer().equals(""))
            {
                EcoNewestOfferAdapter adapter = new EcoNewestOfferAdapter(home, home.products);
                home.offerRecycler.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onFailure(Call<EcoProduct> call, Throwable t)
    {

    }
}
