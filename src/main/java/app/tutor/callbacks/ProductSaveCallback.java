/*
 * Retrofit callback for the product save request sent by SubmitProductListener. It first hides the
 * progress bar that the submit step showed. When the HTTP call succeeds and both the success and
 * data fields equal "1" (ignoring case), it confirms with a Snackbar and, after a short delay,
 * returns to TutorProductList and finishes the add screen. HTTP error codes and network failures
 * show an error Snackbar instead.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorProductAdd;
import com.dorrinor.activities.learning.Tutor.TutorProductList;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddProductModel;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductSaveCallback implements Callback<TutorAddProductModel> {
    public final TutorProductAdd activity;

    public ProductSaveCallback(TutorProductAdd activity) {

        this.activity = activity;
    }

    @Override
    public void onResponse(Call<TutorAddProductModel> call, Response<TutorAddProductModel> response) {
        // The progress bar is hidden on any response; failures hide it in onFailure.
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                // A successful HTTP response whose success or data field is not "1" shows no
                // message at all; only non-2xx codes reach the error Snackbar below.
                if (response.body().getData().equalsIgnoreCase("1")) {
                    Snackbar.make(activity.rootLayout, "Your course listing saved successfully", BaseTransientBottomBar.LENGTH_LONG).show();
                    // This Handler binds to the current thread's looper, the main thread where
                    // Retrofit delivers Android callbacks, so the navigation runs on the UI thread
                    // 750 ms later, after the Snackbar has appeared.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            Intent intent = new Intent(activity, TutorProductList.class);
                            // FLAG_ACTIVITY_CLEAR_TOP brings back an existing TutorProductList and
                            // clears the activities above it; finish() then removes this add
                            // screen as well.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }, 750);
                }
            }


        } else {
            Snackbar.make(activity.rootLayout, "Unable to save your course listing", BaseTransientBottomBar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<TutorAddProductModel> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        Snackbar.make(activity.rootLayout, "Unable to save your course listing", BaseTransientBottomBar.LENGTH_LONG).show();
    }
}
