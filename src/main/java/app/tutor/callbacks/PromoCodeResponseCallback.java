/*
 * Handles the reply to creating a promo code. On data "1" it hides the send button, shows a
 * success snackbar and message, and displays the submitted code. Network failures get an error
 * snackbar.
 */
package app.tutor.callbacks;

import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorCreateCode;
import com.dorrinor.model.Learning.Tutor.TutorCreateCodeModel;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoCodeResponseCallback implements Callback<TutorCreateCodeModel> {

    public final TutorCreateCode code;
    public final String promoCode;

    public PromoCodeResponseCallback(TutorCreateCode code, String promoCode) {
        this.code = code;
        // The submitted code is kept here so it can be shown without reading it from the reply.
        this.promoCode = promoCode;
    }

    @Override
    public void onResponse(Call<TutorCreateCodeModel> call, Response<TutorCreateCodeModel> response) {
        code.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // Any other data value, or an HTTP error, only hides the progress bar.
            if (response.body().getData().equals("1")) {

                // Hiding the send button stops a second submission of the same code from this
                // screen.
                code.sendButton.setVisibility(View.GONE);

                Snackbar.make(code.layout, "Congratulations your promo code has successfully created. it is under review please wait for activation", Snackbar.LENGTH_LONG).show();
                code.messageView.setVisibility(View.VISIBLE);

                code.codeView.setVisibility(View.VISIBLE);
                code.codeView.setText(promoCode);

            }
        }
    }

    @Override
    public void onFailure(Call<TutorCreateCodeModel> call, Throwable t) {
        code.progressBar.setVisibility(View.GONE);
        Snackbar.make(code.layout, "Could not create promo code. Please check your connection and try again", Snackbar.LENGTH_LONG).show();
    }
}
