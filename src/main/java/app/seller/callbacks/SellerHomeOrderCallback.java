/*
 * Fills the SellerHome activity's orderItems list from a successful response whose success field
 * is "1". If the list is non-empty, it attaches a new SellerOrderAdapter over that list to
 * orderRecycler. Other responses and failures change nothing on screen.
 */
package app.seller.callbacks;

import com.dorrinor.activities.ecommerce.Seller.SellerHome;
import com.dorrinor.model.ecommerce.Seller.SellerOrder;
import com.dorrinor.model.ecommerce.Seller.SellerOrderItem;

import java.util.List;

import app.seller.product.SellerOrderAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellerHomeOrderCallback implements Callback<SellerOrder> {

    public final SellerHome sellerHomeActivity;

    public SellerHomeOrderCallback(SellerHome sellerHomeActivity) {
        this.sellerHomeActivity=sellerHomeActivity;
    }

    @Override
    public void onResponse(Call<SellerOrder> call, Response<SellerOrder> response) {


        if (response.isSuccessful()){


            if (response.body().getSuccess().equalsIgnoreCase("1")){


                    List<SellerOrderItem> response_data=response.body().getData();

                    // Cleared first, so a refresh replaces the earlier orders instead of appending
                    // to them.
                    sellerHomeActivity.orderItems.clear();

                    sellerHomeActivity.orderItems.addAll(response_data);

                    // No adapter is created when the response holds no orders.
                    if (sellerHomeActivity.orderItems!=null && sellerHomeActivity.orderItems.size()>0){


                        // A new adapter is built on each response rather than notifying an
                        // existing one, and it is given the activity's shared list itself.
                        SellerOrderAdapter orderAdapter=new SellerOrderAdapter(sellerHomeActivity,sellerHomeActivity.orderItems);
                        sellerHomeActivity.orderRecycler.setAdapter(orderAdapter);

                    }
            }
        }
    }

    @Override
    public void onFailure(Call<SellerOrder> call, Throwable t) {

    }
}
