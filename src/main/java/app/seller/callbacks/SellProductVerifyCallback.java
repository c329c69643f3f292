/*
 * Loads the seller's profile into the SellProduct activity's profileItems list. When the first
 * item reports ac_verified as "no", it warns by Snackbar that products cannot be posted yet.
 * Unsuccessful responses and transport failures leave the list and the screen untouched.
 */
package app.seller.callbacks;

import com.dorrinor.activities.ecommerce.Seller.SellProduct;
import com.dorrinor.model.ecommerce.Seller.SellerProfileItem;
import com.dorrinor.model.ecommerce.Seller.SellerProfileModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellProductVerifyCallback implements Callback<SellerProfileModel> {

    public final SellProduct sellProduct;


    public SellProductVerifyCallback(SellProduct sellProduct) {

        this.sellProduct=sellProduct;
    }

    @Override
    public void onResponse(Call<SellerProfileModel> call, Response<SellerProfileModel> response) {


        if (response.isSuccessful()){


            List<SellerProfileItem> response_data=response.body().getData();

            // The list is cleared before it is refilled, so it holds only this response's items
            // and never rows from an earlier call.
            sellProduct.profileItems.clear();

            sellProduct.profileItems.addAll(response_data);

            if (sellProduct.profileItems!=null && sellProduct.profileItems.size()>0){


                // Only the first item's verification flag is checked; any further items are
                // ignored.
                String ac_verify_status=sellProduct.profileItems.get(0).getAc_verified();

                // equals is case-sensitive, so "No" or "NO" show no warning; any value other than
                // exactly "no" is treated as verified.
                if (ac_verify_status.equals("no")){


                    Snackbar.make(sellProduct.rootLayout,"we are processing your account verifation till you can not post your product",Snackbar.LENGTH_LONG).show();
                }

            }

        }

    }

    /**
     * Transport failures are ignored, so no message shows and profileItems keeps its previous
     * contents.
     */
    @Override
    public void onFailure(Call<SellerProfileModel> call, Throwable t) {


    }
}
