/*
 * Retrofit callback for the profile request made from the account screen. On a successful reply it
 * replaces the screen's profiles list with the returned rows, then writes the first row's
 * username, contact and picture into the header views. It reads and writes the activity's public
 * fields directly, so that list and those views must already exist when the reply arrives.
 */
package app.student.ui;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.activities.learning.Student.StudentAccount;
import com.dorrinor.model.Learning.Student.StudentProfile;
import com.dorrinor.model.Learning.Student.StudentProfileData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the account screen's header (name, contact and picture) from the student profile.
 */
public class ProfileCallback implements Callback<StudentProfile> {
    public final StudentAccount activity;

    public ProfileCallback(StudentAccount activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<StudentProfile> call, Response<StudentProfile> response) {
        if (response.isSuccessful()) {
            List<StudentProfileData> data = response.body().getData();
            // Clearing first means a repeated request leaves only the newest rows instead of
            // appending them to the old ones.
            activity.profiles.clear();
            activity.profiles.addAll(data);
            // Only the first row is used for the header.
            if (activity.profiles != null && activity.profiles.size() > 0) {
                String userName = activity.profiles.get(0).getUsername();
                String contact = activity.profiles.get(0).getContact();
                String profileImage = activity.profiles.get(0).getProfile();
                activity.usernameText.setText(userName);
                activity.contactText.setText(contact);
                // An empty value or the literal "null" falls back to the bundled placeholder.
                if (profileImage.equals("") || profileImage.equals("null")) {
                    Glide.with(activity.context).load(Integer.valueOf(R.drawable.ic_profile)).into(activity.profileImage);
                } else {
                    Glide.with(activity.context).load(profileImage).into(activity.profileImage);
                }
            }
        }
    }

    /**
     * A failed request leaves the header as it was and shows the user nothing.
     */
    @Override
    public void onFailure(Call<StudentProfile> call, Throwable t) {
    }
}
