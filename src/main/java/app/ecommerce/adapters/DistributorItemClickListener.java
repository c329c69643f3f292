package app.ecommerce.adapters;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ecommerce.Seller.SellerHome;

/**
 * Click handler built with a WhyToSellAdapter; opens the seller side (SellerHome) with the
 * adapter's context.
 */
public class DistributorItemClickListener implements View.OnClickListener {

    public final WhyToSellAdapter adapter;

    public DistributorItemClickListener(WhyToSellAdapter whyToSellAdapter) {
        this.adapter = whyToSellAdapter;
    }

    @Override
    public void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context, SellerHome.class));
    }

}
