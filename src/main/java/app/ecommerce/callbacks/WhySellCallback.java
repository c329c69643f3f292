/*
 * Fills the home screen's why-to-sell list from a server reply. Only an HTTP success whose success
 * flag is "1", compared ignoring case, is used. The items replace home.whyToSellItems and a new
 * WhyToSellAdapter is attached to the matching recycler.
 */
package app.ecommerce.callbacks;

import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.ecommerce.WhySell;
import com.dorrinor.model.ecommerce.WhytoSellItem;

import app.ecommerce.adapters.WhyToSellAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WhySellCallback implements Callback<WhySell>
{
    public final EcommerceHome home;

    public WhySellCallback(EcommerceHome ecommerceHome)
    {
        this.home = ecommerceHome;
    }

    @Override
    public void onResponse(Call<WhySell> call, Response<WhySell> response)
    {
        if (response.isSuccessful())
            if(response.body().getSuccess().equalsIgnoreCase("1"))
            {
                List<WhytoSellItem> whytoSellItemList = response.body().getData();
                // The list is emptied and refilled rather than reassigned, so the list object held
                // by home does not change.
                home.whyToSellItems.clear();
                home.whyToSellItems.addAll(whytoSellItemList);

                // With no items, no adapter is set and the section's layout keeps its visibility.
                if(home.whyToSellItems != null && home.whyToSellItems.size() > 0)
                {
                    WhyToSellAdapter whyToSellAdapter = new WhyToSellAdapter(home,home.whyToSellItems);
                    home.whyToSellRecycler.setAdapter(whyToSellAdapter);
                }
            }
    }

    @Override
    public void onFailure(Call<WhySell> call, Throwable t)
    {

    }
}
