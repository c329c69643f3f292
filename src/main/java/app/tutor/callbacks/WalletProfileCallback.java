/*
 * Shows the tutor's name and picture at the top of the wallet screen from a profile reply. The
 * progress bar is hidden first. On a successful reply the activity's profiles list is refilled,
 * and only the first entry is shown, as a greeting of "Hi " plus the name and as the profile
 * image. Empty lists and failures leave the greeting and the image untouched.
 */
package app.tutor.callbacks;

import android.view.View;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorWallet;
import com.dorrinor.model.Learning.Tutor.TutorProfileModel;
import com.dorrinor.model.Learning.Tutor.TutorProfileModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletProfileCallback implements Callback<TutorProfileModel> {
    public final TutorWallet wallet;

    public WalletProfileCallback(TutorWallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public void onResponse(Call<TutorProfileModel> call, Response<TutorProfileModel> response) {
        wallet.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){
            List<TutorProfileModelData> profiles = response.body().getData();
            wallet.profiles.clear();
            wallet.profiles.addAll(profiles);
            if (wallet.profiles != null && wallet.profiles.size() > 0){
                String username = wallet.profiles.get(0).getName();
                String avatar = wallet.profiles.get(0).getProfile();
                // An empty avatar or the literal text "null" loads the bundled ic_profile
                // drawable; otherwise Glide loads the avatar string itself, tied to the
                // application context.
                if (avatar.equals("") || avatar.equals("null")){
                    Glide.with(wallet.getApplicationContext()).load(Integer.valueOf(R.drawable.ic_profile)).into(wallet.profileImage);
                }
                else {
                    Glide.with(wallet.getApplicationContext()).load(avatar).into(wallet.profileImage);
                }
                wallet.usernameView.setText("Hi " + username);
            }
        }
    }

    @Override
    public void onFailure(Call<TutorProfileModel> call, Throwable t) {
        wallet.progressBar.setVisibility(View.GONE);
    }
}
