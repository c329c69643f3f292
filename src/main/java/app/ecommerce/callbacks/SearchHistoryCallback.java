/*
 * Handles the reply to a search-history request. It checks HTTP success, then a success flag of
 * "1", then a data value of "1", each compared ignoring case. The detail screen passed to the
 * constructor is not stored.
 */
package app.ecommerce.callbacks;

import com.dorrinor.activities.ecommerce.EcoProductDetail;
import com.dorrinor.model.ecommerce.EcoAddSearchHistoryModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchHistoryCallback implements Callback<EcoAddSearchHistoryModel>
{
    public SearchHistoryCallback(EcoProductDetail ecoProductDetail)
    {

    }

    @Override
    public void onResponse(Call<EcoAddSearchHistoryModel> call, Response<EcoAddSearchHistoryModel> response)
    {
        if (response.isSuccessful())
            if(response.body().getSuccess().equalsIgnoreCase("1"))
            {
                String data = response.body().getData();
                if(data.equalsIgnoreCase("1")) {
                    }
            }
    }

    @Override
    public void onFailure(Call<EcoAddSearchHistoryModel> call, Throwable t)
    {

    }
}
