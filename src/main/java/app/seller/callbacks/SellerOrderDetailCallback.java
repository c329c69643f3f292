/*
 * Loads one order's detail items into the SellerOrderDetail activity. The progress bar is hidden
 * on every response and on failure. When the HTTP call succeeds and success is "1", orderItems is
 * replaced with the response data and, if non-empty, a new SellerOrderDetailAdapter over that list
 * is set on orderRecycler. A non-2xx status, another success value or a failure leaves the list
 * and the recycler untouched, with no message.
 */
package app.seller.callbacks;

import android.view.View;

import com.dorrinor.activities.ecommerce.Seller.SellerOrderDetail;
import com.dorrinor.model.ecommerce.Seller.SellerOrderDetailModel;
import com.dorrinor.model.ecommerce.Seller.SellerOrderDetailModelItem;

import java.util.List;

import app.seller.product.SellerOrderDetailAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellerOrderDetailCallback implements Callback<SellerOrderDetailModel> {

    public final SellerOrderDetail sellerOrderDetailActivity;

    public SellerOrderDetailCallback(SellerOrderDetail sellerOrderDetailActivity) {
        this.sellerOrderDetailActivity=sellerOrderDetailActivity;
    }

    @Override
    public void onResponse(Call<SellerOrderDetailModel> call, Response<SellerOrderDetailModel> response) {


        // Hidden before the status check, so it disappears even for error statuses.
        sellerOrderDetailActivity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){



            if (response.body().getSuccess().equalsIgnoreCase("1")){


                List<SellerOrderDetailModelItem> response_data=response.body().getData();


                // clear followed by addAll replaces the previous contents rather than appending to
                // them.
                sellerOrderDetailActivity.orderItems.clear();
                sellerOrderDetailActivity.orderItems.addAll(response_data);

                if (sellerOrderDetailActivity.orderItems!=null && sellerOrderDetailActivity.orderItems.size()>0){



                    // The adapter is given the activity's own list, not a copy made here.
                    SellerOrderDetailAdapter orderDetailAdapter=new SellerOrderDetailAdapter(sellerOrderDetailActivity,sellerOrderDetailActivity.orderItems);
                    sellerOrderDetailActivity.orderRecycler.setAdapter(orderDetailAdapter);

                }
            }
        }

    }

    @Override
    public void onFailure(Call<SellerOrderDetailModel> call, Throwable t) {
        // A failure only hides the progress bar; no message is shown.
        sellerOrderDetailActivity.progressBar.setVisibility(View.GONE);
    }
}
