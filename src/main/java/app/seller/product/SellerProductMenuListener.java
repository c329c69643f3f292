/*
 * Shows a popup menu of product actions anchored on a seller product row's menu button. Each click
 * inflates seller_product_menu, reads the seller id from the "sellerLogin" preferences and
 * installs a menu handler. The deactivate entry shows the row's progress bar and enqueues
 * sellerDeactiveProduct with that seller id and the product's id. The Retrofit callback then hides
 * the bar and shows a Snackbar on the row layout. The adapter supplies the context, and the holder
 * supplies the button, progress bar and layout.
 */
package app.seller.product;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.dorrinor.R;
import com.dorrinor.model.ecommerce.Seller.SellerProductDisabled;
import com.dorrinor.model.ecommerce.Seller.SellerProductListingItem;
import com.google.android.material.snackbar.Snackbar;

import app.api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellerProductMenuListener implements View.OnClickListener {

    public final SellerProductAdapter adapter;
    public final SellerProductAdapter.SellerProductViewHolder holder;
    public final SellerProductListingItem item;

    public SellerProductMenuListener(SellerProductAdapter sellerProductAdapter,
                                     SellerProductAdapter.SellerProductViewHolder holder, SellerProductListingItem item) {
        this.adapter = sellerProductAdapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Anchoring to the holder's menu button makes the popup open next to that row's button.
        PopupMenu popupMenu = new PopupMenu(adapter.context, holder.menuButton);
        popupMenu.inflate(R.menu.seller_product_menu);
        // MODE_PRIVATE keeps this preferences file readable only by this app.
        SharedPreferences sharedPreferences = adapter.context.getSharedPreferences("sellerLogin", Context.MODE_PRIVATE);
        // The seller id comes from the "sellerLogin" preferences and falls back to an empty string
        // if it is not stored.
        final String item_seller_id = sharedPreferences.getString("seller_id", "");
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.edit:
                        break;
                    case R.id.active:
                        break;
                    case R.id.media:
                        break;
                    case R.id.deactive:

                        holder.progressBar.setVisibility(View.VISIBLE);
                        // The seller id read earlier is sent as it is, including an empty string
                        // when nothing was stored.
                        ApiClient.getInstance().sellerDeactiveProduct(item_seller_id, SellerProductMenuListener.this.item.getId()).enqueue(new Callback<SellerProductDisabled>() {
                            @Override
                            public void onResponse(Call<SellerProductDisabled> call, Response<SellerProductDisabled> response) {
                                // The progress bar is hidden on every response; onFailure
                                // hides it too.
                                holder.progressBar.setVisibility(View.GONE);
                                if (response.isSuccessful()) {
                                    // A successful response with a null body throws here; a
                                    // success value other than "1" shows no message.
                                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                                        Snackbar.make(holder.layout, "Your product deactiveted successfully", Snackbar.LENGTH_LONG).show();
                                    }
                                }

                            }

                            @Override
                            public void onFailure(Call<SellerProductDisabled> call, Throwable t) {
                                holder.progressBar.setVisibility(View.GONE);
                                Snackbar.make(holder.layout, "Could not deactivate the product, please try again", Snackbar.LENGTH_LONG).show();
                            }
                        });
                        break;
                    default:
                        // Unknown menu ids return false and leave the click to other handlers; the
                        // ids listed above return true and consume it.
                        return false;
                }
                return true;
            }
        });
        // show returns at once; the handler runs later, when an entry is chosen, after this
        // onClick has finished.
        popupMenu.show();
    }
}
