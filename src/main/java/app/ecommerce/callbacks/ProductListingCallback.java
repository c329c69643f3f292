/*
 * Takes the product-listing reply of a Retrofit call and fills the listing screen's product list.
 * The screen's progress bar is hidden both when the call returns and when it fails. When the
 * success flag is "1", the items replace listing.products and a new EcoProductListingAdapter over
 * that list is set on productList.
 */
package app.ecommerce.callbacks;

import android.view.View;

import com.dorrinor.activities.ecommerce.EcommerceProductListing;
import com.dorrinor.model.ecommerce.EcoProductListing;
import com.dorrinor.model.ecommerce.EcoProductListingItem;

import app.ecommerce.adapters.EcoProductListingAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductListingCallback implements Callback<EcoProductListing>{
    public final EcommerceProductListing listing;

    public ProductListingCallback(EcommerceProductListing listing) {
        this.listing = listing;
    }

    @Override
    public void onResponse(Call<EcoProductListing> call, Response<EcoProductListing> response) {
        // The spinner hides on any reply, even when the success flag is not "1" and no list is
        // shown.
        listing.progressBar.setVisibility(View.GONE);
        if(response.isSuccessful()){
            if (response.body().getSuccess().equalsIgnoreCase("1")){
                List<EcoProductListingItem> items = response.body().getData();
                listing.products.clear();
                // A reply with no data leaves listing.products empty, and no adapter is set.
                if (items != null) listing.products.addAll(items);
                if (listing.products != null && listing.products.size() > 0){
                    EcoProductListingAdapter ecoProductListingAdapter = new EcoProductListingAdapter(listing, listing.products);
                    listing.productList.setAdapter(ecoProductListingAdapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<EcoProductListing> call, Throwable t) {
        // On a network or parsing failure the spinner still goes away, and nothing is shown.
        listing.progressBar.setVisibility(View.GONE);
    }
}
