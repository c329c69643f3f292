/*
 * Receives the reply of DocumentsFragment's upload through its public progressBar and rootLayout.
 * Only success and data both "1", ignoring case, show a snackbar; other replies and network
 * failures just hide the progress bar. The picked files stay recorded, so another submit sends
 * them again.
 */
package app.fragments;

import android.view.View;

import com.dorrinor.model.ecommerce.Seller.SellerAccountSetup;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply to a document upload: hides the fragment's progress bar and reports the
 * result.
 */
public class DocumentsUpdateCallback implements Callback<SellerAccountSetup> {

    public final DocumentsFragment fragment;

    public DocumentsUpdateCallback(DocumentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<SellerAccountSetup> call, Response<SellerAccountSetup> response) {

        fragment.progressBar.setVisibility(View.GONE);

        if (response.isSuccessful()) {

            if (response.body().getSuccess().equalsIgnoreCase("1") && response.body().getData().equalsIgnoreCase("1")) {

                Snackbar.make(fragment.rootLayout,
                        "Your documents uploaded successfully they are under review", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onFailure(Call<SellerAccountSetup> call, Throwable t) {

        fragment.progressBar.setVisibility(View.GONE);
    }
}
