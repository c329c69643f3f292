/*
 * Handles a tap on a pricing plan by choosing one of three paths from the plan's package tag. The
 * "free" tag records a transaction for the tutor id stored in the AccountSetupPref preferences. It
 * shows the TutorPricing screen's progress bar until the reply arrives, and opens TutorDashboard
 * when the data is "1". The "enteprice" tag opens AppPolicy with a title and a form address. Any
 * other tag opens TutorPricingPremium with the tutor id and the plan's details. The owner's
 * context must be a TutorPricing for the free path's casts.
 */
package app.tutor.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dorrinor.activities.AppPolicy;
import com.dorrinor.activities.learning.Tutor.TutorDashboard;
import com.dorrinor.activities.learning.Tutor.TutorPricing;
import com.dorrinor.activities.learning.Tutor.TutorPricingPremium;
import com.dorrinor.model.Learning.Tutor.TutorPricingModelItem;
import com.dorrinor.model.Learning.Tutor.TutorPricingTransaction;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PricingClickListener implements View.OnClickListener {
    public final TutorPricingAdapter owner;
    public final TutorPricingModelItem pricingItem;

    public PricingClickListener(TutorPricingAdapter tutorPricingAdapter, TutorPricingModelItem tutorPricingModelItem) {
        this.owner = tutorPricingAdapter;
        this.pricingItem = tutorPricingModelItem;
    }

    @Override
    public void onClick(View v) {
        // Tags are compared exactly and case-sensitively, so a tag such as "Free" goes to the
        // premium branch. getPackage_tag must not be null.
        if (pricingItem.getPackage_tag().equals("free")) {
            SharedPreferences tutor = owner.context.getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE);
            // A missing teacherID reads as the empty string, and the request is sent with it
            // anyway.
            String tutor_id = tutor.getString("teacherID", "");
            ((TutorPricing) owner.context).progressBar.setVisibility(View.VISIBLE);
            // The progress bar is hidden in both onResponse and onFailure, so every finished call
            // clears it. The dashboard opens only on a successful reply whose data equals "1".
            ApiClient.getApi().tutorTransaction(tutor_id, pricingItem.getPackage_name(), "-", pricingItem.getPackage_validity()).enqueue(new Callback<TutorPricingTransaction>() {
                @Override
                public void onResponse(Call<TutorPricingTransaction> call, Response<TutorPricingTransaction> response) {
                    ((TutorPricing) owner.context).progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        if (response.body().getData().equals("1")) {
                            Intent intent = new Intent(owner.context, TutorDashboard.class);
                            owner.context.startActivity(intent);
                        }
                    }
                }

                @Override
                public void onFailure(Call<TutorPricingTransaction> call, Throwable t) {
                    ((TutorPricing) owner.context).progressBar.setVisibility(View.GONE);
                }
            });

        } else if (pricingItem.getPackage_tag().equals("enteprice")) {
            // The enterprise path makes no server call and passes only a fixed title and address,
            // as the name and url extras.
            Intent i = new Intent(owner.context, AppPolicy.class);
            i.putExtra("name", "Enterprice Package");
            i.putExtra("url", "https://form.example/to/enterprise");
            owner.context.startActivity(i);
        } else {
            SharedPreferences tutor = owner.context.getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE);
            String tutor_id = tutor.getString("teacherID", "");

            // The tutor id is read from preferences again on this path. It travels with the plan's
            // name, validity and price, plus a fixed payment method string, as extras for the paid
            // flow.
            Intent intent = new Intent(owner.context, TutorPricingPremium.class);
            intent.putExtra("tutor_id", tutor_id);
            intent.putExtra("package_name", pricingItem.getPackage_name());
            intent.putExtra("payment_method", "RazorPay");
            intent.putExtra("validity", pricingItem.getPackage_validity());
            intent.putExtra("price", pricingItem.getPackage_price());
            owner.context.startActivity(intent);
        }
    }
}
