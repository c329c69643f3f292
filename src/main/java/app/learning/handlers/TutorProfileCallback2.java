/*
 * Retrofit callback that renders a tutor's profile on the tutor profile section from the first
 * record of the reply. A 2xx reply with at least one record replaces the section's profile list,
 * shows the profile layout, fires a view-count request and loads the overview. It then copies the
 * name, expertise, about text and image URL into section fields. Each detail row is filled with a
 * labelled value or hidden when its value is empty, and the follow button is shown last.
 */
package app.learning.handlers;

import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorrinor.R;
import com.dorrinor.activities.learning.TutorProfileSection;
import com.dorrinor.model.Learning.Tutor.TutorProfileModel;
import com.dorrinor.model.Learning.Tutor.TutorProfileModelData;

import java.util.List;

import app.api.ApiClient;
import com.bumptech.glide.Glide;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorProfileCallback2 implements Callback<TutorProfileModel> {
    public final TutorProfileSection tutorSection;

    public TutorProfileCallback2(TutorProfileSection tutorSection) {
        this.tutorSection = tutorSection;
    }

    @Override
    public void onResponse(Call<TutorProfileModel> call, Response<TutorProfileModel> response) {
        // Non-2xx responses leave the screen as it is, but for the progress bar, which any reply
        // hides.
        ProgressBar progressBar = tutorSection.progressBar;

        progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {

            List<TutorProfileModelData> profiles = response.body().getData();
            // The list is replaced in place, and only index 0 is read below, so further records
            // are kept but not shown.
            tutorSection.profileData.clear();
            tutorSection.profileData.addAll(profiles);
            List<TutorProfileModelData> mData = tutorSection.profileData;

            if (mData != null) {
                if (mData.size() > 0) {
                    LinearLayout profileLayout = tutorSection.profileLayout;

                    profileLayout.setVisibility(View.VISIBLE);

                    // The device's ANDROID_ID identifies the viewer in the count request, paired
                    // with this tutor's id.
                    String android_id = Settings.Secure.getString(tutorSection.context.getContentResolver(), Settings.Secure.ANDROID_ID);

                    String tutor_id = tutorSection.tutorId;

                    // The bar shown again here is hidden by TutorViewCountCallback whether the
                    // count request succeeds or fails.
                    progressBar.setVisibility(View.VISIBLE);

                    // Counts this device's view of the tutor profile
                    ApiClient.getApiService().getCourseViewCount(android_id, tutor_id)
                            .enqueue(new TutorViewCountCallback(tutorSection));

                    tutorSection.loadOverview();

                    // These section fields are set first, and the checks below read
                    // aboutSelfValue, profileImageUrl and expertInValue back from them rather than
                    // from the record.
                    tutorSection.tutorNameValue = tutorSection.profileData.get(0).getName();

                    tutorSection.expertInValue = tutorSection.profileData.get(0).getExpert_in();

                    tutorSection.aboutSelfValue = tutorSection.profileData.get(0).getAbout_self();

                    tutorSection.profileImageUrl = tutorSection.profileData.get(0).getProfile();

                    this.tutorSection.profileData.get(0).getCover_image();

                    String education = this.tutorSection.profileData.get(0).getEducation();

                    String experience = this.tutorSection.profileData.get(0).getExperience();

                    String city = this.tutorSection.profileData.get(0).getCity();

                    String country = this.tutorSection.profileData.get(0).getCountry();

                    String languageKnown = this.tutorSection.profileData.get(0).getLanguage_known();

                    // Each profile string must be non-null, since equals is called on it. The
                    // experience card is hidden only when education, experience, city and language
                    // are all empty; country plays no part in this test.
                    if (education.equals("") && experience.equals("") && city.equals("") && languageKnown.equals(""))
                    {
                        tutorSection.experienceCard.setVisibility(View.GONE);
                    }

                    // An empty about text hides both the text view and its card; otherwise the
                    // card is made visible, and the text itself is set further down.
                    if (this.tutorSection.aboutSelfValue.equals(""))
                    {
                        tutorSection.aboutSelf.setVisibility(View.GONE);

                        tutorSection.aboutCard.setVisibility(View.GONE);
                    }
                    else
                    {
                        tutorSection.aboutCard.setVisibility(View.VISIBLE);
                    }

                    // Education, experience and language follow one pattern: an empty value hides
                    // the text and its layout, otherwise the text is a label plus the value, e.g.
                    // "Education - " followed by the education string.
                    if (education.equals(""))
                    {
                        tutorSection.education.setVisibility(View.GONE);

                        tutorSection.educationLayout.setVisibility(View.GONE);
                    }
                    else
                    {
                        tutorSection.education.setText("Education - " + education);
                    }

                    if (experience.equals(""))
                    {
                        tutorSection.experience.setVisibility(View.GONE);

                        tutorSection.experienceLayout.setVisibility(View.GONE);
                    }
                    else
                    {
                        tutorSection.experience.setText("Experience - " + experience);
                    }

                    if (languageKnown.equals(""))
                    {
                        tutorSection.language.setVisibility(View.GONE);

                        tutorSection.languageLayout.setVisibility(View.GONE);
                    }
                    else
                    {
                        tutorSection.language.setText("Language - " + languageKnown);
                    }

                    // Location depends on country alone. With a country set, city and country are
                    // joined by a comma with no space, e.g. "Lyon" and "France" give "Location -
                    // Lyon,France".
                    if (country.equals(""))
                    {
                        tutorSection.location.setVisibility(View.GONE);

                        tutorSection.locationLayout.setVisibility(View.GONE);
                    }
                    else
                    {
                        tutorSection.location.setText("Location - " + city + "," + country);
                    }

                    TextView courseName = tutorSection.courseName;

                    StringBuilder stringBuilder = new StringBuilder();

                    // A tutor name N produces the heading "Courses From N".
                    stringBuilder.append("Courses From ");
                    stringBuilder.append(tutorSection.tutorNameValue);

                    courseName.setText(stringBuilder.toString());

                    String profileVal = tutorSection.profileImageUrl;

                    // An image URL that is empty or the literal text "null" falls back to the
                    // bundled ic_profile drawable; Glide loads either one into the profile image
                    // through the application context.
                    if (!profileVal.equals("") && !profileVal.equals("null"))
                    {
                        Glide.with(tutorSection.getApplicationContext()).load(tutorSection.profileImageUrl).into(tutorSection.profileImage);
                    }
                    else
                    {
                        Glide.with(tutorSection.getApplicationContext()).load(R.drawable.ic_profile).into(tutorSection.profileImage);
                    }

                    // The expertise line is hidden when empty; otherwise it is made visible before
                    // its text is set.
                    if (tutorSection.expertInValue.equals(""))
                    {
                        tutorSection.tutorExpert.setVisibility(View.GONE);
                    }
                    else
                    {
                        TextView tutorExpert = tutorSection.tutorExpert;

                        tutorExpert.setVisibility(View.VISIBLE);

                        tutorExpert.setText(tutorSection.expertInValue);
                    }

                    TextView tutorNameView = tutorSection.tutorName;

                    String tutorNameValue = tutorSection.tutorNameValue;

                    tutorNameView.setText(tutorNameValue);

                    TextView aboutSelf = tutorSection.aboutSelf;

                    String aboutSelfValue = tutorSection.aboutSelfValue;

                    aboutSelf.setText(aboutSelfValue);

                    // The follow button appears only after a non-empty profile has been rendered.
                    tutorSection.followButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<TutorProfileModel> call, Throwable t) {
        // A failed profile call starts no view-count request, so the bar is hidden here directly.
        tutorSection.progressBar.setVisibility(View.GONE);
    }
}
