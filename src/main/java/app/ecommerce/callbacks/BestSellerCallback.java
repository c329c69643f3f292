/*
 * Fills the home screen's best-seller list from a server reply and attaches a new SellerAdapter to
 * its recycler. Nothing changes unless the reply is an HTTP success with a success flag of "1",
 * compared ignoring case.
 */
package app.ecommerce.callbacks;

import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.ecommerce.BestSeller;
import com.dorrinor.model.ecommerce.BestSellerItem;

import app.ecommerce.adapters.SellerAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BestSellerCallback implements Callback<BestSeller>
{
    public final EcommerceHome home;

    public BestSellerCallback(EcommerceHome ecommerceHome)
    {
        this.home = ecommerceHome;
    }

    @Override
    public void onResponse(Call<BestSeller> call, Response<BestSeller> response)
    {
        if (response.isSuccessful())
            if(response.body().getSuccess().equalsIgnoreCase("1"))
            {
                List<BestSellerItem> bestSellerItemList = response.body().getData();
                // The shared list is cleared and refilled in place rather than replaced, so the
                // list object held by home stays the same one.
                home.bestSellers.clear();
                home.bestSellers.addAll(bestSellerItemList);

                // An empty reply leaves the list empty and sets no new adapter. Unlike the
                // distributor and manufacturer sections, no layout is hidden here.
                if(home.bestSellers != null && home.bestSellers.size() > 0)
                {
                    SellerAdapter sellerAdapter = new SellerAdapter(home,home.bestSellers);
                    home.bestSellerRecycler.setAdapter(sellerAdapter);
                }
            }
    }

    @Override
    public void onFailure(Call<BestSeller> call, Throwable t)
    {

    }
}
