/*
 * Retrofit callback that fills the tutor section of the course detail screen from the first
 * profile in a successful reply; only the HTTP status is checked. It copies the id, name and
 * company name into fields on the CourseDetail, then calls recordCourseView and sets the "Course
 * by" line. It also loads the profile picture with Glide, shows or hides the expertise and about
 * texts, and makes the profile card and tutor name open the tutor profile screen. Failures do
 * nothing.
 */
package app.learning.handlers;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.activities.learning.CourseDetail;
import com.dorrinor.activities.learning.TutorProfileSection;
import com.dorrinor.model.Learning.Tutor.TutorProfileModel;
import com.dorrinor.model.Learning.Tutor.TutorProfileModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorProfileCallback implements Callback<TutorProfileModel> {

    public final CourseDetail detail;

    public TutorProfileCallback(CourseDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResponse(Call<TutorProfileModel> call, Response<TutorProfileModel> response) {
        if (response.isSuccessful()) {
            List<TutorProfileModelData> items = response.body().getData();
            detail.tutorProfiles.clear();
            detail.tutorProfiles.addAll(items);
            if (detail.tutorProfiles != null && detail.tutorProfiles.size() > 0) {
                // Only the first profile is used; any further entries are stored in tutorProfiles
                // but not shown.
                detail.tutorProfileId = detail.tutorProfiles.get(0).getId();
                detail.tutorName = detail.tutorProfiles.get(0).getName();
                String username = detail.tutorProfiles.get(0).getEmail();
                String email = detail.tutorProfiles.get(0).getEmail();
                detail.companyName = detail.tutorProfiles.get(0).getCompany_name();
                final String expertise = detail.tutorProfiles.get(0).getExpert_in();
                final String aboutme = detail.tutorProfiles.get(0).getAbout_self();
                final String profile = detail.tutorProfiles.get(0).getProfile();
                final String tag = detail.tutorProfiles.get(0).getTag();
                detail.tutorNameText.setText(detail.tutorName);
                // This runs after the id, name and company fields are set, so those fields already
                // hold this reply's values when it is called.
                detail.recordCourseView();
                // An empty company name credits the tutor instead: a name of "Tutor A" with
                // company "" gives "Course by Tutor A", and any non-empty company name takes
                // precedence.
                if (detail.companyName.equalsIgnoreCase("")) {
                    detail.tutorNameText.setText(detail.tutorName);
                    detail.courseByText.setText("Course by " + detail.tutorName);
                } else {
                    detail.courseByText.setText("Course by " + detail.companyName);
                }
                if (tag.equals("")) {

                }

                // The literal text "null" is treated like an empty string, and both fall back to
                // the bundled ic_profile drawable; any other value is handed to Glide as the image
                // source.
                if (profile.equals("") || profile.equals("null")) {
                    Glide.with(detail.getApplicationContext())
                            .load(Integer.valueOf(R.drawable.ic_profile))
                            .into(detail.profileImage);
                } else {
                    Glide.with(detail.getApplicationContext())
                            .load(profile)
                            .into(detail.profileImage);
                }

                // Empty texts are hidden, and no branch shows them again, so a later reply with
                // text sets it on a view that stays gone.
                if (expertise.equals("")) {
                    detail.expertInText.setVisibility(View.GONE);
                } else {
                    detail.expertInText.setText(expertise);
                }

                if (aboutme.equals("")) {
                    detail.aboutTutorText.setVisibility(View.GONE);
                } else {
                    detail.aboutTutorText.setText(aboutme);
                }

                // The tutor id is read from detail at click time, not when the listener is set, so
                // the click opens the tutor from the latest reply under the tutor_id extra.
                detail.profileCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent profile = new Intent(detail.context, TutorProfileSection.class);
                        profile.putExtra("tutor_id", detail.tutorProfileId);
                        detail.context.startActivity(profile);
                    }
                });

                // The name text opens the same screen as the profile card.
                detail.tutorNameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent profile = new Intent(detail.context, TutorProfileSection.class);
                        profile.putExtra("tutor_id", detail.tutorProfileId);
                        detail.context.startActivity(profile);
                    }
                });
            }
        }
    }

    @Override
    public void onFailure(Call<TutorProfileModel> call, Throwable t) {

    }
}
