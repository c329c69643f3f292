package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.model.Affiliate.AffiliateCategory;
import com.dorrinor.model.Affiliate.AffiliateCategoryData;

import java.util.List;

import app.affiliate.list.AffiliateCategoryAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads affiliate categories into the main activity's list.
 */
public class AffiliateCategoryCallback implements Callback<AffiliateCategory> {

    public final MainActivity activity;

    public AffiliateCategoryCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AffiliateCategory> call, Response<AffiliateCategory> response) {

        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {


            // Only success flag "1" updates the data.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {

                List<AffiliateCategoryData> items = response.body().getData();
                // Clearing first keeps reloads from accumulating duplicates.
                activity.affiliateCategoryItems.clear();
                activity.affiliateCategoryItems.addAll(items);

                // Empty data sets no adapter; the old adapter stays attached and is notified.
                if (activity.affiliateCategoryItems != null && activity.affiliateCategoryItems.size() > 0) {

                    AffiliateCategoryAdapter adapter = new AffiliateCategoryAdapter(activity, activity.affiliateCategoryItems);
                    activity.affiliateCategoryList.setAdapter(adapter);

                } else if (activity.affiliateCategoryList.getAdapter() != null) {
                    activity.affiliateCategoryList.getAdapter().notifyDataSetChanged();
                }

            }

        }
    }

    @Override
    public void onFailure(Call<AffiliateCategory> call, Throwable t) {

        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Unable to load categories", Toast.LENGTH_SHORT).show();

    }
}
