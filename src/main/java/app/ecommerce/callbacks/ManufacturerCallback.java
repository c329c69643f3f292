/*
 * Loads the home screen's manufacturer section from a server reply. On an HTTP success whose
 * success flag is "1", ignoring case, it replaces the contents of home.manufacturerItems and sets
 * a new ManufacturerAdapter on the recycler. When the returned list is empty, it hides the
 * manufacturer layout. A failed call or another flag leaves everything untouched.
 */
package app.ecommerce.callbacks;

import android.view.View;

import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.ecommerce.EcomFromManufacturer;
import com.dorrinor.model.ecommerce.EcomFromManufacturerItem;

import app.ecommerce.adapters.ManufacturerAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManufacturerCallback implements Callback<EcomFromManufacturer>
{
    public final EcommerceHome home;

    public ManufacturerCallback(EcommerceHome ecommerceHome)
    {
        this.home = ecommerceHome;
    }

    @Override
    public void onResponse(Call<EcomFromManufacturer> call, Response<EcomFromManufacturer> response)
    {
        if (response.isSuccessful())
            if(response.body().getSuccess().equalsIgnoreCase("1"))
            {
                List<EcomFromManufacturerItem> manufacturerItemList = response.body().getData();
                // The list is cleared and then refilled, so home keeps the same list object
                // throughout.
                home.manufacturerItems.clear();
                home.manufacturerItems.addAll(manufacturerItemList);

                if(home.manufacturerItems != null && home.manufacturerItems.size() > 0)
                {
                    ManufacturerAdapter manufacturerAdapter = new ManufacturerAdapter(home,home.manufacturerItems);
                    home.manufacturerRecycler.setAdapter(manufacturerAdapter);
                }else
                {
                    // GONE removes the section from the layout flow entirely, and nothing in this
                    // callback shows it again.
                    home.manufacturerLayout.setVisibility(View.GONE);
                }
            }
    }

    @Override
    public void onFailure(Call<EcomFromManufacturer> call, Throwable t)
    {

    }
}
