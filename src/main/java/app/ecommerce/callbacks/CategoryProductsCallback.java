/*
 * Retrofit callback that loads a category's products into the listing screen. It hides the
 * progress bar on every outcome. When the success flag is "1", it refills the activity's product
 * list and binds a new products adapter to the recycler.
 */
package app.ecommerce.callbacks;

import android.view.View;

import app.adapters.ProductsAdapter;
import com.dorrinor.activities.ecommerce.EcommerceCategoryListing;
import com.dorrinor.model.Product;
import com.dorrinor.model.ProductItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryProductsCallback implements Callback<Product>
{
    private final EcommerceCategoryListing listing;

    public CategoryProductsCallback(EcommerceCategoryListing listing)
    {
        this.listing = listing;
    }

    @Override
    public void onResponse(Call<Product> call, Response<Product> response)
    {
        // Hidden before any checks, so the spinner stops even on an HTTP error or a failure flag.
        listing.progressBar.setVisibility(View.GONE);

        if (response.isSuccessful())
        {
            if (response.body().getSuccess().equalsIgnoreCase("1"))
            {
                List<ProductItem> products = response.body().getData();

                // The list is cleared and refilled in place, so the activity keeps the same list
                // object; when the result is empty, no new adapter is created and the recycler
                // keeps the adapter it already had.
                listing.products.clear();
                listing.products.addAll(products);

                if (listing.products != null && listing.products.size() > 0)
                {
                    ProductsAdapter adapter = new ProductsAdapter(listing, listing.products);
                    listing.productRecycler.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<Product> call, Throwable t)
    {
        listing.progressBar.setVisibility(View.GONE);
    }
}
