/*
 * Shows a tutor's referral earnings and decides whether the refer button is offered. A successful
 * reply refills the activity's referData list and reads the total from the first entry. The total
 * is written to the total_reward view with a rupee sign in front, and referButton is shown only
 * when the total is at least 500.
 */
package app.tutor.callbacks;

import android.view.View;
import android.widget.TextView;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorReferall;
import com.dorrinor.model.Learning.Tutor.TutorReferModel;
import com.dorrinor.model.Learning.Tutor.TutorReferModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorReferralCallback implements Callback<TutorReferModel> {
    public final TutorReferall referral;

    public TutorReferralCallback(TutorReferall referral) {
        this.referral = referral;
    }

    @Override
    public void onResponse(Call<TutorReferModel> call, Response<TutorReferModel> response) {
        if (response.isSuccessful()){
            List<TutorReferModelData> tutorReferData =  response.body().getData();
            referral.referData.clear();
            referral.referData.addAll(tutorReferData);
            // The total is read from the first entry only; an empty data list counts as no earning.
            double totalEarning = referral.referData.isEmpty() ? 0 : referral.referData.get(0).getTotal_earn();
            TextView totalReward = referral.findViewById(R.id.total_reward);
            totalReward.setText("₹" + totalEarning);
            // Example: a total of 499.5 shows "₹499.5" and hides the button, while 500.0 shows
            // "₹500.0" and shows it. A failure leaves both unchanged.
            if (totalEarning >= 500) {
                referral.referButton.setVisibility(View.VISIBLE);
            }
            else referral.referButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call<TutorReferModel> call, Throwable t) {

    }
}
