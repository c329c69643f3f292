/*
 * Loads the home screen's distributor section from a server reply. On an HTTP success whose
 * success flag is "1" (any case), it refills home.distributorItems and attaches a new
 * DistributorAdapter. When the returned list is empty, it hides the section's whole layout
 * instead. Any other reply, or a failed call, leaves the section as it was.
 */
package app.ecommerce.callbacks;

import android.view.View;

import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.ecommerce.EcomFromDistributor;
import com.dorrinor.model.ecommerce.EcomFromDistributorItem;

import app.ecommerce.adapters.DistributorAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DistributorCallback implements Callback<EcomFromDistributor>
{
    public final EcommerceHome home;

    public DistributorCallback(EcommerceHome ecommerceHome)
    {
        this.home = ecommerceHome;
    }

    @Override
    public void onResponse(Call<EcomFromDistributor> call, Response<EcomFromDistributor> response)
    {
        if (response.isSuccessful())
            if(response.body().getSuccess().equalsIgnoreCase("1"))
            {
                List<EcomFromDistributorItem> distributorItemList = response.body().getData();
                // The list is cleared and refilled in place, so the object that home holds does
                // not change.
                home.distributorItems.clear();
                home.distributorItems.addAll(distributorItemList);

                if(home.distributorItems != null && home.distributorItems.size() > 0)
                {
                    DistributorAdapter distributorAdapter = new DistributorAdapter(home,home.distributorItems);
                    home.distributorRecycler.setAdapter(distributorAdapter);
                }else
                {
                        // View.GONE also removes the section's space from the page, and this
                        // callback never sets it visible again.
                        home.distributorLayout.setVisibility(View.GONE);
                }
            }
    }

    @Override
    public void onFailure(Call<EcomFromDistributor> call, Throwable t)
    {

    }
}
