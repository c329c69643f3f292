/*
 * Fills MainActivity's student greeting and avatar from a Retrofit student profile reply. The
 * reply's data replaces the shared studentProfiles list, and only the first entry is read. Network
 * failures and unsuccessful statuses change nothing, and no progress bar is touched.
 */
package app.listeners;

import com.bumptech.glide.Glide;

import com.dorrinor.R;
import com.dorrinor.activities.MainActivity;
import com.dorrinor.model.Learning.Student.StudentProfile;
import com.dorrinor.model.Learning.Student.StudentProfileData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentProfileCallback implements Callback<StudentProfile> {
  public final MainActivity activity;

  public StudentProfileCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Call<StudentProfile> call, Response<StudentProfile> response) {
    if (response.isSuccessful()) {
      List<StudentProfileData> studentProfileData = response.body().getData();
      this.activity.studentProfiles.clear();
      this.activity.studentProfiles.addAll(studentProfileData);
      if (this.activity.studentProfiles != null && this.activity.studentProfiles.size() > 0) {
        // Only the first profile is used, and an empty data list skips both the greeting and the
        // image.
        String userName = this.activity.studentProfiles.get(0).getUsername();
        String profileImage = this.activity.studentProfiles.get(0).getProfile();

        this.activity.studentUsernameText.setText("Hi " + userName);

        //Profile Image Set
        if (profileImage.equals("https://academy-portal.example/e-learning/public/assets/img/ic_profile.PNG") || profileImage.equals("null")) {
          Glide.with(this.activity.context).load(Integer.valueOf(R.drawable.ic_profile)).into(this.activity.studentProfileImage);
        } else {
          Glide.with(this.activity.context).load(profileImage).into(this.activity.studentProfileImage);
        }
      }
    }
  }

  @Override
  public void onFailure(Call<StudentProfile> call, Throwable t) {
  }
}
