/*
 * Fills the wallet screen's total-earnings label from the overall earnings reply. The progress bar
 * is hidden whatever the outcome, and wallet.earnings is replaced with the returned rows.
 */
package app.tutor.callbacks;

import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorWallet;
import com.dorrinor.model.Learning.Tutor.TutorOverallEarningModel;
import com.dorrinor.model.Learning.Tutor.TutorOverallEarningModelList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EarningsResponseCallback implements Callback<TutorOverallEarningModel> {

    public final TutorWallet wallet;

    public EarningsResponseCallback(TutorWallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public void onResponse(Call<TutorOverallEarningModel> call, Response<TutorOverallEarningModel> response) {
        wallet.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {

            List<TutorOverallEarningModelList> data = response.body().getData();

            wallet.earnings.clear();
            // A null data list still clears earnings, so the label falls back to zero below.
            if (data != null) {
                wallet.earnings.addAll(data);
            }

            if (wallet.earnings != null && wallet.earnings.size() > 0) {

                // Only the first row's total is shown; any later rows are kept in wallet.earnings
                // but not displayed.
                String amountTotal = wallet.earnings.get(0).getTotal_earning();

                // Example: a total of "1500" shows "₹ 1500", while a null total or an empty list
                // shows "₹ 0".
                if (amountTotal != null) {
                    wallet.amountView.setText("₹ " + amountTotal);
                } else {
                    wallet.amountView.setText("₹ " + "0");
                }

            } else {
                wallet.amountView.setText("₹ " + "0");
            }
        }
    }

    @Override
    public void onFailure(Call<TutorOverallEarningModel> call, Throwable t) {
        wallet.progressBar.setVisibility(View.GONE);
    }
}
