/*
 * Reports the result of the listing edit request on the product edit screen. Each path first hides
 * the progress bar, then shows a long snackbar on the root layout. The success message appears
 * only when both the success flag and the data field are "1". The failure message appears when the
 * HTTP status is not successful or the call itself fails.
 */
package app.tutor.callbacks;

import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorProductEdit;
import com.dorrinor.model.Learning.Tutor.Course.TutorEditProductModel;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorEditProductCallback implements Callback<TutorEditProductModel> {

    public final TutorProductEdit productEdit;

    public TutorEditProductCallback(TutorProductEdit productEdit) {
        this.productEdit = productEdit;
    }

    @Override
    public void onResponse(Call<TutorEditProductModel> call, Response<TutorEditProductModel> response) {
        productEdit.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // Any other success value ends silently with no message. A null body or null field
            // would throw here.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                if (response.body().getData().equalsIgnoreCase("1")) {
                    Snackbar.make(productEdit.rootLayout, "Your listing successfully edited", Snackbar.LENGTH_LONG)
                            .show();

                }
            }
        } else {
            Snackbar.make(productEdit.rootLayout, "Your listing could not be edited", Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void onFailure(Call<TutorEditProductModel> call, Throwable t) {
        // Called for network errors or when the body cannot be converted, so the user gets the
        // same message as for an HTTP error.
        productEdit.progressBar.setVisibility(View.GONE);
        Snackbar.make(productEdit.rootLayout, "Your listing could not be edited", Snackbar.LENGTH_LONG)
                .show();
    }
}
