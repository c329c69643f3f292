/*
 * Fills the tutor section of the course preview screen from a tutor-profile reply. On a successful
 * reply the activity's tutorProfiles list is refilled, and only its first entry is used. Its name
 * and company name are stored on the activity, and its name, company, picture, expertise and about
 * text drive the visible views. The profile card, the picture and the name each get a click
 * listener that opens the tutor profile screen for that tutor's id. An empty reply list only
 * clears tutorProfiles, and failures change nothing.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.CoursePreview;
import com.dorrinor.activities.learning.TutorProfileSection;
import com.dorrinor.model.Learning.Tutor.TutorProfileModel;
import com.dorrinor.model.Learning.Tutor.TutorProfileModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorProfileCallback implements Callback<TutorProfileModel> {
    public final CoursePreview coursePreview;

    public TutorProfileCallback(CoursePreview coursePreview) {
        this.coursePreview = coursePreview;
    }

    @Override
    public void onResponse(Call<TutorProfileModel> call, Response<TutorProfileModel> response) {
        // Only the HTTP status is checked here; the reply's success field is not read.
        if (response.isSuccessful()){
            List<TutorProfileModelData> tutors = response.body().getData();
            coursePreview.tutorProfiles.clear();
            coursePreview.tutorProfiles.addAll(tutors);
            if (coursePreview.tutorProfiles != null && coursePreview.tutorProfiles.size() > 0){
                // tutorId is never reassigned, so the anonymous click listeners below can capture
                // it; each listener opens the profile of the tutor loaded by this reply.
                String tutorId = coursePreview.tutorProfiles.get(0).getId();
                coursePreview.tutorName= coursePreview.tutorProfiles.get(0).getName();
                String tutorEmail = coursePreview.tutorProfiles.get(0).getEmail();
                String tutorUsername = coursePreview.tutorProfiles.get(0).getEmail();
                coursePreview.companyName= coursePreview.tutorProfiles.get(0).getCompany_name();
                String expertIn = coursePreview.tutorProfiles.get(0).getExpert_in();
                String tutorAbout = coursePreview.tutorProfiles.get(0).getAbout_self();
                String tutorPic = coursePreview.tutorProfiles.get(0).getProfile();
                String tag = coursePreview.tutorProfiles.get(0).getTag();
                coursePreview.tutorNameText.setText(coursePreview.tutorName);
                // With an empty company name, the byline reads "Course by " plus the tutor's name.
                // Otherwise the company name is used there, while the name view still shows the
                // tutor.
                if (coursePreview.companyName.equalsIgnoreCase("")){
                    coursePreview.tutorNameText.setText(coursePreview.tutorName);
                    coursePreview.courseByText.setText("Course by " + coursePreview.tutorName);
                }
                else {
                    coursePreview.courseByText.setText("Course by " + coursePreview.companyName);
                }
                if (tag.equals("")){

                }
                else {

                }
                // Either an empty string or the literal text "null" counts as no picture, and the
                // bundled ic_profile drawable is loaded instead. Glide is given the application
                // context, so the load follows the application's lifecycle rather than the
                // activity's.
                if (tutorPic.equals("") || tutorPic.equals("null")){
                    Glide.with(coursePreview.getApplicationContext()).load(Integer.valueOf(R.drawable.ic_profile)).into(coursePreview.profileImage);
                }
                else {
                    Glide.with(coursePreview.getApplicationContext()).load(tutorPic).into(coursePreview.profileImage);
                }
                // Empty expertise or about text hides that view. Non-empty text is set, but the
                // view's visibility is not changed.
                if (expertIn.equals("")){
                    coursePreview.expertInText.setVisibility(View.GONE);
                }
                else {
                    coursePreview.expertInText.setText(expertIn);
                }
                if (tutorAbout.equals("")){
                    coursePreview.aboutTutorText.setVisibility(View.GONE);
                }
                else {
                    coursePreview.aboutTutorText.setText(tutorAbout);
                }

                // The three listeners are identical, so tapping the card, the picture or the name
                // opens the same screen with the same tutor_id extra.
                coursePreview.profileCard.setOnClickListener(new View.OnClickListener() {
                    @Override

                    public void onClick(View view) {
                        Intent intent = new Intent(coursePreview.context, TutorProfileSection.class);
                        intent.putExtra("tutor_id", tutorId);
                        coursePreview.context.startActivity(intent);
                    }
                });
                coursePreview.profileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(coursePreview.context, TutorProfileSection.class);
                        intent.putExtra("tutor_id", tutorId);
                        coursePreview.context.startActivity(intent);
                    }
                });
                coursePreview.tutorNameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(coursePreview.context, TutorProfileSection.class);
                        intent.putExtra("tutor_id", tutorId);
                        coursePreview.context.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void onFailure(Call<TutorProfileModel> call, Throwable t) {

    }
}
