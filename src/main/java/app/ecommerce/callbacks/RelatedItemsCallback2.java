/*
 * Loads related items into the cart screen. When the success flag is "1", it refills the cart's
 * related list and binds a new related adapter; when nothing comes back, it notifies any existing
 * adapter instead.
 */
package app.ecommerce.callbacks;

import com.dorrinor.activities.ecommerce.EcommerceCart;
import com.dorrinor.model.ecommerce.EcoRelated;
import com.dorrinor.model.ecommerce.EcoRelatedItem;

import java.util.List;

import app.ecommerce.adapters.RelatedAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RelatedItemsCallback2 implements Callback<EcoRelated>
{
    private final EcommerceCart cart;

    public RelatedItemsCallback2(EcommerceCart cart)
    {
        this.cart = cart;
    }

    @Override
    public void onResponse(Call<EcoRelated> call, Response<EcoRelated> response)
    {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1"))
        {
            List<EcoRelatedItem> relatedList = response.body().getData();

            // Refilled in place, so the cart keeps the same list object.
            cart.relatedItems.clear();
            cart.relatedItems.addAll(relatedList);

            if (cart.relatedItems != null && cart.relatedItems.size() > 0)
            {
                RelatedAdapter adapter = new RelatedAdapter(cart, cart.relatedItems);
                cart.relatedRecycler.setAdapter(adapter);
            }
            else if (cart.relatedRecycler.getAdapter() != null)
            {
                cart.relatedRecycler.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * A failed request leaves the related list unchanged.
     */
    @Override
    public void onFailure(Call<EcoRelated> call, Throwable t)
    {

    }
}
