/*
 * Loads the home screen's retailer section from a server reply. On the first non-empty load of
 * each calendar day, it also shows a popup. After an HTTP success with a success flag of "1", the
 * items replace home.retailerItems and get a new adapter. The last popup day is kept in the
 * "ecom_app_launch" preferences under "ECOMMERCE_LAUNCH_DATE". An empty list hides the retailer
 * layout and skips the popup.
 */
package app.ecommerce.callbacks;

import com.bumptech.glide.Glide;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrinor.R;
import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.ecommerce.EcomFromRetailer;
import com.dorrinor.model.ecommerce.EcomFromRetailerItem;

import app.ecommerce.adapters.EcomFromRetailerAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetailerCallback implements Callback<EcomFromRetailer>
{
    public final EcommerceHome home;

    public RetailerCallback(EcommerceHome ecommerceHome)
    {
        this.home = ecommerceHome;
    }

    @Override
    public void onResponse(Call<EcomFromRetailer> call, Response<EcomFromRetailer> response)
    {
        if (response.isSuccessful())
            if(response.body().getSuccess().equalsIgnoreCase("1"))
            {
                List<EcomFromRetailerItem> retailerItemList = response.body().getData();
                home.retailerItems.clear();
                // The list is refilled in place, so home keeps the same list object.
                home.retailerItems.addAll(retailerItemList);

                if(home.retailerItems != null && home.retailerItems.size() > 0) {
                    EcomFromRetailerAdapter retailerAdapter = new EcomFromRetailerAdapter(home, home.retailerItems);
                    home.retailerRecycler.setAdapter(retailerAdapter);

                    // The preferences are read only when there are retailer items to show, so an
                    // empty reply never shows or records the popup.
                    SharedPreferences preferences = home.getSharedPreferences("ecom_app_launch", Context.MODE_PRIVATE);
                    // Today's date is formatted as eight digits, year then month then day, in the
                    // device's default time zone.
                    String currentDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
                    String prefDate = preferences.getString("ECOMMERCE_LAUNCH_DATE", "noedate");

                // The popup is shown at most once per day
                if (!prefDate.contains(currentDate))
                {
                    // This runs when the stored value does not contain today's string, including
                    // the first run when the key is still unset. The dialog is kept on home so the
                    // close handler can dismiss it.
                    home.dialog = new Dialog(home.context);
                    home.dialog.setContentView(R.layout.custom_ecommerce_popup);
                    TextView close = home.dialog.findViewById(R.id.tv_close);
                    ImageView coupon = home.dialog.findViewById(R.id.iv_image);
                    // Glide loads the image asynchronously into the dialog's image view, so the
                    // dialog can appear before its picture does.
                    Glide.with(home.context)
                            .load("http://store-assets.example/storage/app/app_resources/applevel/popup/store.png")
                            .into(coupon);
                    close.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            home.dialog.dismiss();
                        }
                    });

                    // A transparent window background lets only the popup layout's own shape show.
                    home.dialog.getWindow().setBackgroundDrawable
                            (new ColorDrawable(Color.TRANSPARENT));

                    home.dialog.show();

                    // The date is saved right after show(), so the popup counts as seen for the
                    // day even if it is closed at once. commit() writes synchronously and returns
                    // whether the write succeeded.
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("ECOMMERCE_LAUNCH_DATE", currentDate);
                    editor.commit();
                }
            }else
                    {
                        // An empty retailer list removes the whole section from the page.
                        home.retailerLayout.setVisibility(View.GONE);
                    }

          }
    }

    @Override
    public void onFailure(Call<EcomFromRetailer> call, Throwable t)
    {

    }
}
