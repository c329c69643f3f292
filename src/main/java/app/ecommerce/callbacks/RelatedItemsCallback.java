/*
 * Fills the product detail screen's related-items list from a server reply. When the reply is an
 * HTTP success and its success flag is "1", ignoring case, the items replace detail.relatedItems
 * and a new RelatedAdapter is attached to detail.relatedList.
 */
package app.ecommerce.callbacks;

import com.dorrinor.activities.ecommerce.EcoProductDetail;
import com.dorrinor.model.ecommerce.EcoRelated;
import com.dorrinor.model.ecommerce.EcoRelatedItem;

import app.ecommerce.adapters.RelatedAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RelatedItemsCallback implements Callback<EcoRelated>
{
    public final EcoProductDetail detail;

    public RelatedItemsCallback(EcoProductDetail ecoProductDetail)
    {
        this.detail = ecoProductDetail;
    }

    @Override
    public void onResponse(Call<EcoRelated> call, Response<EcoRelated> response)
    {
        if (response.isSuccessful())
            if(response.body().getSuccess().equalsIgnoreCase("1"))
            {
                List<EcoRelatedItem> itemList = response.body().getData();
                // The list is emptied and refilled rather than reassigned, so the detail screen's
                // reference stays valid.
                detail.relatedItems.clear();
                detail.relatedItems.addAll(itemList);

                // With no items, no adapter is set and the related section stays as it is.
                if((detail.relatedItems != null) && (detail.relatedItems.size() >0))
                {
                    RelatedAdapter adapter = new RelatedAdapter(detail,detail.relatedItems);
                    detail.relatedList.setAdapter(adapter);
                }
            }
    }

    @Override
    public void onFailure(Call<EcoRelated> call, Throwable t)
    {

    }
}
