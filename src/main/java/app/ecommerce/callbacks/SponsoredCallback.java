/*
 * Fills the home screen's sponsored list from a server reply. When the reply is an HTTP success
 * with a success flag of "1", ignoring case, the items replace the contents of
 * home.sponsoredItems. A new SponsoredAdapter over that list is then set on the sponsored
 * recycler.
 */
package app.ecommerce.callbacks;

import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.ecommerce.Sponsored;
import com.dorrinor.model.ecommerce.SponsoredItem;

import app.ecommerce.adapters.SponsoredAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SponsoredCallback implements Callback<Sponsored>
{
    public final EcommerceHome home;

    public SponsoredCallback(EcommerceHome ecommerceHome)
    {
        this.home = ecommerceHome;
    }

    @Override
    public void onResponse(Call<Sponsored> call, Response<Sponsored> response)
    {
        if (response.isSuccessful())
            if(response.body().getSuccess().equalsIgnoreCase("1"))
            {
                List<SponsoredItem> sponsoredItemList = response.body().getData();
                // The list is cleared and refilled in place rather than replaced, so home's
                // reference stays the same.
                home.sponsoredItems.clear();
                home.sponsoredItems.addAll(sponsoredItemList);

                // An empty reply sets no adapter, and no layout is hidden for this section.
                if(home.sponsoredItems != null && home.sponsoredItems.size() > 0)
                {
                    SponsoredAdapter sponsoredAdapter = new SponsoredAdapter(home,home.sponsoredItems);
                    home.sponsoredRecycler.setAdapter(sponsoredAdapter);
                }
            }
    }

    @Override
    public void onFailure(Call<Sponsored> call, Throwable t)
    {

    }
}
