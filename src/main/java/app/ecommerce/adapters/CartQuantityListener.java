/*
 * Handles a quantity choice on one cart row. It reads the chosen quantity from the row's spinner
 * and multiplies it by the item's unit price. The result goes into the adapter's total field and
 * the row's price label. It then sends an asynchronous cart-update request with the device's
 * Android ID, product id, quantity and an amount. One instance is built per row and holds the
 * adapter, that row's holder and its cart item. Both branches do the same work and differ only in
 * the amount argument.
 */
package app.ecommerce.adapters;

import android.annotation.SuppressLint;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;

import com.dorrinor.model.ecommerce.EcoCartItem;
import com.dorrinor.model.ecommerce.EcoUpdateCart;

import app.api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartQuantityListener implements AdapterView.OnItemSelectedListener {
    /**
     * Supplies the Context and the total field. Listeners built on the same adapter all overwrite
     * that field, so it holds the most recently computed line total, not a sum over the cart.
     */
    public final CartAdapter adapter;
    public final CartAdapter.CartViewHolder holder;
    public final EcoCartItem item;

    public CartQuantityListener(CartAdapter adapter, CartAdapter.CartViewHolder holder, EcoCartItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

         // Position 0 is the spinner's first entry. The quantity itself is still read from the
         // selected item's text, not derived from position.
         if(position == 0){

             String quantity = holder.qtySpinner.getSelectedItem().toString();
             // Example: price "120.5" and quantity "3" give 361.5, stored as the string "361.5". A
             // non-numeric price or quantity makes the parse throw NumberFormatException.
             adapter.total =  String.valueOf(Float.parseFloat(item.getProduct_price()) * Integer.parseInt(quantity));

             holder.price.setText("₹" + adapter.total);

             @SuppressLint("HardwareIds")
             String id_no = Settings.Secure.getString(adapter.context.getContentResolver(),
                     Settings.Secure.ANDROID_ID);

             // The first position sends the unit price as the amount.
             Call<EcoUpdateCart> call = ApiClient.getApi()
                     .getEcoUpdateCart(id_no,item.getProduct_id(),quantity,item.getProduct_price());

             call.enqueue(new Callback<EcoUpdateCart>() {
                 @Override
                 public void onResponse(Call<EcoUpdateCart> call, Response<EcoUpdateCart> response) {

                     if(response.isSuccessful()){

                         String status = response.body().getData();
                         if(status.equals("true")){

                         }else{

                         }
                     }
                 }

                 @Override
                 public void onFailure(Call<EcoUpdateCart> call, Throwable t) {

                 }
             });

         }else{


             String quantity = holder.qtySpinner.getSelectedItem().toString();
             adapter.total =  String.valueOf(Float.parseFloat(item.getProduct_price()) * Integer.parseInt(quantity));

             holder.price.setText("₹" + adapter.total);

             @SuppressLint("HardwareIds")
             String id_no = Settings.Secure.getString(adapter.context.getContentResolver(),
                     Settings.Secure.ANDROID_ID);

             // Here the amount is the freshly computed line total, e.g. "361.5" for three units at
             // 120.5.
             Call<EcoUpdateCart> call = ApiClient.getApi()
                     .getEcoUpdateCart(id_no,item.getProduct_id(),quantity,adapter.total);

             call.enqueue(new Callback<EcoUpdateCart>() {
                 @Override
                 public void onResponse(Call<EcoUpdateCart> call, Response<EcoUpdateCart> response) {

                     if(response.isSuccessful()){

                         String status = response.body().getData();
                         if(status.equals("true")){

                         }else{

                         }
                     }
                 }

                 @Override
                 public void onFailure(Call<EcoUpdateCart> call, Throwable t) {

                 }
             });

         }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
