/*
 * Handles the Retrofit reply for the affiliate institute list on behalf of MainActivity. It writes
 * into the activity's shared affiliateInstituteItems list, its progress bar and its instituteList
 * view. A successful reply whose success flag matches "1" replaces the whole list and installs a
 * fresh adapter over it.
 */
package app.listeners;

import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.model.Affiliate.AffiliateInsituteModel;
import com.dorrinor.model.Affiliate.AffiliateInsituteModelData;

import java.util.List;

import app.affiliate.list.InstituteAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AffiliateInstitutesCallback implements Callback<AffiliateInsituteModel> {
    public final MainActivity activity;

    public AffiliateInstitutesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AffiliateInsituteModel> call, Response<AffiliateInsituteModel> response) {
        // Only HTTP success is handled; error statuses leave the list unchanged, and any reply or
        // network failure hides the progress bar.
        this.activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            // The flag is compared as text, ignoring case, so any value other than "1" leaves the
            // list and adapter as they were.
            if (success.equalsIgnoreCase("1")) {
                List<AffiliateInsituteModelData> affiliateInsituteModelData = response.body().getData();
                this.activity.affiliateInstituteItems.clear();
                this.activity.affiliateInstituteItems.addAll(affiliateInsituteModelData);
                //Adapter
                if (this.activity.affiliateInstituteItems != null && this.activity.affiliateInstituteItems.size() > 0) {
                    InstituteAdapter instituteAdapter = new InstituteAdapter(this.activity, this.activity.affiliateInstituteItems);
                    this.activity.instituteList.setAdapter(instituteAdapter);
                } else if (this.activity.instituteList.getAdapter() != null) {
                    this.activity.instituteList.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<AffiliateInsituteModel> call, Throwable t) {
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
