/*
 * Starts the home screen's section loading. A successful top-categories response fills the
 * category list, shows the offer and seller sections and sends one request per home section, each
 * with its own callback holding the home activity. The products request leads on to offer products
 * and then to deals, so those three load in sequence while the other sections load independently
 * of one another.
 */
package app.ecommerce.callbacks;

import android.view.View;

import app.api.ApiClient;
import app.ecommerce.adapters.EcoTopCategoriesAdapter;
import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.ecommerce.EcoProduct;
import com.dorrinor.model.ecommerce.EcoTopCategories;
import com.dorrinor.model.ecommerce.EcoTopCategoriesItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopCategoriesCallback implements Callback<EcoTopCategories>
{
    private final EcommerceHome home;

    public TopCategoriesCallback(EcommerceHome home)
    {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcoTopCategories> call, Response<EcoTopCategories> response)
    {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1"))
        {
            List<EcoTopCategoriesItem> topCategories = response.body().getData();

            // The category list is refilled in place before the adapter is built over it.
            home.topCategories.clear();
            home.topCategories.addAll(topCategories);

            home.offerLayout.setVisibility(View.VISIBLE);
            home.sellerLayout.setVisibility(View.VISIBLE);

            // enqueue returns at once, and the order of these calls does not decide the order in
            // which responses arrive, so the sections may fill in any order.
            Call<EcoProduct> offers = ApiClient.getApi().getEcoProduct();
            offers.enqueue(new ProductsCallback(home));

            ApiClient.getApi().getBestBrands().enqueue(new BestBrandsCallback(home));

            ApiClient.getApi().getEcoDiscount().enqueue(new DiscountCallback(home));

            ApiClient.getApi().getEcoLatestDeal().enqueue(new LatestDealCallback(home));

            ApiClient.getApi().getEcomFromManufacturer().enqueue(new ManufacturerCallback(home));

            ApiClient.getApi().getEcomFromDistributor().enqueue(new DistributorCallback(home));

            ApiClient.getApi().getEcomFromRetailer().enqueue(new RetailerCallback(home));

            ApiClient.getApi().getTrending().enqueue(new TrendingCallback(home));

            ApiClient.getApi().getEcoSuggest().enqueue(new SuggestCallback(home));

            ApiClient.getApi().getEcoRecommended().enqueue(new RecommendedCallback(home));

            ApiClient.getApi().getModeFeaturedCourses().enqueue(new FeaturedCourseCallback(home));

            ApiClient.getApi().getEcoSearchHistory().enqueue(new ProductCallback(home));

            ApiClient.getApi().getBestSeller().enqueue(new BestSellerCallback(home));

            ApiClient.getApi().getSponsor().enqueue(new SponsoredCallback(home));

            ApiClient.getApi().getWhySell().enqueue(new WhySellCallback(home));

            // All section requests are sent before this check, so an empty category list still
            // loads the other sections.
            if(home.topCategories != null && home.topCategories.size() >0)
            {
                EcoTopCategoriesAdapter adapter = new EcoTopCategoriesAdapter(home,home.topCategories);
                home.categoryRecycler.setAdapter(adapter);
            }
        }
    }

    /**
     * A failed category request starts none of the section requests above, so those home sections
     * stay unloaded.
     */
    @Override
    public void onFailure(Call<EcoTopCategories> call, Throwable t)
    {

    }
}
