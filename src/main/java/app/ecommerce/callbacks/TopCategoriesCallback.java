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

            home.topCategories.clear();
            home.topCategories.addAll(topCategories);

            home.offerLayout.setVisibility(View.VISIBLE);
            home.sellerLayout.setVisibility(View.VISIBLE);

            Call<EcoProduct> offers = ApiClient.getApi().getProducts();
            offers.enqueue(new ProductsCallback(home));

            ApiClient.getApi().getBestBrands().enqueue(new BestBrandsCallback(home));

            ApiClient.getApi().getDiscounts().enqueue(new DiscountCallback(home));

            ApiClient.getApi().getLatestDeals().enqueue(new LatestDealCallback(home));

            ApiClient.getApi().getManufacturers().enqueue(new ManufacturerCallback(home));

            ApiClient.getApi().getDistributors().enqueue(new DistributorCallback(home));

            ApiClient.getApi().getRetailers().enqueue(new RetailerCallback(home));

            ApiClient.getApi().getTrending().enqueue(new TrendingCallback(home));

            ApiClient.getApi().getSuggestions().enqueue(new SuggestCallback(home));

            ApiClient.getApi().getRecommended().enqueue(new RecommendedCallback(home));

            ApiClient.getApi().getFeaturedCourses().enqueue(new FeaturedCourseCallback(home));

            ApiClient.getApi().getProductsSold().enqueue(new ProductCallback(home));

            ApiClient.getApi().getBestSellers().enqueue(new BestSellerCallback(home));

            ApiClient.getApi().getSponsored().enqueue(new SponsoredCallback(home));

            ApiClient.getApi().getWhySell().enqueue(new WhySellCallback(home));

            if(home.topCategories != null && home.topCategories.size() >0)
            {
                EcoTopCategoriesAdapter adapter = new EcoTopCategoriesAdapter(home,home.topCategories);
                home.categoryRecycler.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onFailure(Call<EcoTopCategories> call, Throwable t)
    {

    }
}
