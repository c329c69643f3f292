/*
 * Second step of the home product chain, enqueued by ProductsCallback. It refills the home
 * products list, shows the deal section, enqueues the deals request and then binds a product
 * adapter to the product recycler.
 */
package app.ecommerce.callbacks;

import android.view.View;

import app.api.ApiClient;
import app.ecommerce.adapters.ProductAdapter;
import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.Deal;
import com.dorrinor.model.ecommerce.EcoProduct;
import com.dorrinor.model.ecommerce.EcoProductItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfferProductsCallback implements Callback<EcoProduct>
{
    private final EcommerceHome home;

    public OfferProductsCallback(EcommerceHome home)
    {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcoProduct> call, Response<EcoProduct> response)
    {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1"))
        {
            List<EcoProductItem> productList = response.body().getData();

            // This replaces the contents ProductsCallback put into the same home.products list
            // before it enqueued this request.
            home.products.clear();
            home.products.addAll(productList);

            home.dealLayout.setVisibility(View.VISIBLE);

            // Deals are requested before the empty check, so the deal slider still loads when this
            // response contains no products.
            Call<Deal> deals = ApiClient.getApi().getDeal();
            deals.enqueue(new DealsCallback(home));

            if (home.products != null && home.products.size() > 0)
            {
                ProductAdapter adapter = new ProductAdapter(home, home.products);
                home.productRecycler.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onFailure(Call<EcoProduct> call, Throwable t)
    {

    }
}
