/*
 * Takes the discount reply of a Retrofit call and shows it in the home screen's discount recycler.
 * The reply's items replace what home.discounts held, and a new DiscountAdapter is set over that
 * same shared list. A call that fails, or whose success flag is not "1", changes nothing.
 */
package app.ecommerce.callbacks;

import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.ecommerce.EcoDiscount;
import com.dorrinor.model.ecommerce.EcoDiscountItem;

import app.ecommerce.adapters.DiscountAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscountCallback implements Callback<EcoDiscount> {
    public final EcommerceHome home;

    public DiscountCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcoDiscount> call, Response<EcoDiscount> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")){
            List<EcoDiscountItem>discountItems = response.body().getData();
          home.discounts.clear();
          home.discounts.addAll(discountItems);
          if (home.discounts !=null && home.discounts.size() > 0){
              // Setting a new adapter makes the recycler draw from the refilled list.
              DiscountAdapter discountAdapter = new DiscountAdapter(home, home.discounts);
              home.discountRecycler.setAdapter(discountAdapter);

          }
        }
    }

    @Override
    public void onFailure(Call<EcoDiscount> call, Throwable t) {

    }
}
