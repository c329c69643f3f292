/*
 * Fills the tutor account screen's header from the profile reply. It replaces account.profiles
 * with the returned rows, then uses the first row to set the name, the contact text and, through
 * Glide, the profile image. The progress bar is hidden on both success and failure.
 */
package app.tutor.callbacks;

import android.view.View;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorAccount;
import com.dorrinor.model.Learning.Tutor.TutorProfileModel;
import com.dorrinor.model.Learning.Tutor.TutorProfileModelData;

import java.util.List;

import com.bumptech.glide.Glide;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileResponseCallback implements Callback<TutorProfileModel> {

    public final TutorAccount account;

    public ProfileResponseCallback(TutorAccount account) {
        this.account = account;
    }

    @Override
    public void onResponse(Call<TutorProfileModel> call, Response<TutorProfileModel> response) {
        account.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {

            List<TutorProfileModelData> profile = response.body().getData();
            account.profiles.clear();
            account.profiles.addAll(profile);

            String nameString;
            // When no rows come back, the header views keep whatever they showed before.
            if (account.profiles != null && account.profiles.size() > 0) {
                nameString = account.profiles.get(0).getName();
                String contact = account.profiles.get(0).getContact();
                String imageUrl = account.profiles.get(0).getProfile();

                // An empty image URL or the literal text "null" loads the bundled ic_profile
                // drawable instead of a remote image.
                if (imageUrl.equals("") || imageUrl.equals("null")) {
                    Glide.with(account.context)
                            .load(R.drawable.ic_profile)
                            .into(account.profileImage);
                } else {
                    // Any other value is handed to Glide as the URL to load into profileImage.
                    Glide.with(account.context)
                            .load(imageUrl)
                            .into(account.profileImage);
                }

                account.usernameText.setText(nameString);
                // An empty contact shows a placeholder sentence; otherwise the stored number is
                // shown as given.
                if (contact.equals("")) {
                    account.contactText.setText("Number is not registered yet");
                } else {
                    account.contactText.setText(contact);
                }

            }
        }
    }

    @Override
    public void onFailure(Call<TutorProfileModel> call, Throwable t) {
        account.progressBar.setVisibility(View.GONE);
    }
}
