/*
 * Handles the premium-plan transaction reply. It hides the progress bar and, when data equals "1",
 * shows the success image and a button that leads back to the dashboard.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorDashboard;
import com.dorrinor.activities.learning.Tutor.TutorPricingPremium;
import com.dorrinor.model.Learning.Tutor.TutorPricingTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PremiumPaymentResponseCallback implements Callback<TutorPricingTransaction> {

    public final TutorPricingPremium premium;

    public PremiumPaymentResponseCallback(TutorPricingPremium premium) {
        this.premium = premium;
    }

    @Override
    public void onResponse(Call<TutorPricingTransaction> call, Response<TutorPricingTransaction> response) {
        premium.progressBar.setVisibility(View.GONE);

        if (response.isSuccessful()) {
            // This is an exact, case-sensitive match on "1"; any other data value or a failed
            // request does not reveal the success views.
            if (response.body().getData().equals("1")) {

                premium.paymentSuccessImage.setVisibility(View.VISIBLE);
                premium.successButton.setVisibility(View.VISIBLE);

                premium.successButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(premium, TutorDashboard.class);
                        premium.startActivity(intent);
                        // finishAffinity closes this screen and the ones below it in the task, so
                        // back cannot return to the payment flow from the new dashboard.
                        premium.finishAffinity();
                    }
                });
            }
        }
    }

    @Override
    public void onFailure(Call<TutorPricingTransaction> call, Throwable t) {
        premium.progressBar.setVisibility(View.GONE);
    }
}
