/*
 * Shows the signed-in teacher's profile for editing: about, education, experience and expertise
 * fields, a language spinner and a category spinner. onCreate queues two independent requests, one
 * for top categories handled by TutorBioCategoriesCallback and one for the profile in loadProfile,
 * and sends the save button's clicks to TutorBioSaveListener; each of these receives this
 * activity. loadProfile fills the fields from the first profile record, picks matching spinner
 * entries, loads the photo with Glide and builds a time-of-day greeting with the name.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.Learning.CategoriesItem;
import com.dorrinor.model.Learning.Tutor.TutorProfileModel;
import com.dorrinor.model.Learning.Tutor.TutorProfileModelData;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import app.tutor.callbacks.TutorBioSaveListener;
import app.tutor.callbacks.TutorBioCategoriesCallback;
import app.api.ApiClient;
import app.main.session.SessionManager;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorBio extends AppCompatActivity {

    public EditText aboutSelf, education, experience, expertIn;
    public Spinner languageKnown, category;
    public FloatingActionButton fab;
    public ProgressBar progressBar;
    public List<CategoriesItem> categoriesItems;
    public CircleImageView ivProfile;
    public TextView tvUserName;
    public List<TutorProfileModelData> profileModels;
    public Context context;
    public String teacher_id;
    public RelativeLayout layout;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_bio);
        context = TutorBio.this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        categoriesItems = new ArrayList<>();
        profileModels = new ArrayList<>();
        // Read once from the stored session; every profile request uses it.
        teacher_id = SessionManager.getInstance(TutorBio.this).getUserDetails().getTeacher_id();

        layout = findViewById(R.id.rv_layout);
        aboutSelf = findViewById(R.id.et_about_self);
        education = findViewById(R.id.et_education);
        experience = findViewById(R.id.et_experience);
        expertIn = findViewById(R.id.et_expert_in);
        languageKnown = findViewById(R.id.et_language_known);
        category = findViewById(R.id.sp_category);
        progressBar = findViewById(R.id.progressBar);
        ivProfile = findViewById(R.id.iv_profile);
        tvUserName = findViewById(R.id.tv_username);

        fab = findViewById(R.id.fab);
        fab.setOnClickListener(new TutorBioSaveListener(this));
        // The categories and profile requests are both queued here without waiting on each other,
        // so their replies can arrive in either order.
        ApiClient.getInstance().getTopCategory().enqueue(new TutorBioCategoriesCallback(this));
        loadProfile();
    }

    public void loadProfile() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getTutoProfile(teacher_id).enqueue(new Callback<TutorProfileModel>() {
            @Override
            public void onResponse(Call<TutorProfileModel> call, Response<TutorProfileModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    List<TutorProfileModelData> data = response.body().getData();
                    profileModels.clear();
                    // clear then addAll replaces the list in place; an empty reply leaves the
                    // screen as it was.
                    profileModels.addAll(data);

                    if (profileModels != null && profileModels.size() > 0) {
                        // Only the first record is used; any further records are ignored.
                        String name = profileModels.get(0).getName();
                        String contact = profileModels.get(0).getContact();
                        String profileImage = profileModels.get(0).getProfile();
                        String about_self = profileModels.get(0).getAbout_self();
                        String edu = profileModels.get(0).getEducation();
                        String exp = profileModels.get(0).getExperience();
                        String expert = profileModels.get(0).getExpert_in();
                        String language = profileModels.get(0).getLanguage_known();
                        String category = profileModels.get(0).getExpert_category();

                        aboutSelf.setText(about_self);
                        education.setText(edu);
                        experience.setText(exp);
                        expertIn.setText(expert);
                        // Spinner selection relies on the spinner already holding an ArrayAdapter;
                        // getPosition compares by equals, and a value not among its items gives
                        // -1.
                        if (!language.equals("")) {
                            ArrayAdapter myAdap = (ArrayAdapter) languageKnown.getAdapter();
                            int spinnerPosition = myAdap.getPosition(language);
                            languageKnown.setSelection(spinnerPosition);
                        }
                        if (!category.equals("")) {
                            // The local String named category shadows the Spinner field, so the
                            // field is reached through TutorBio.this.
                            ArrayAdapter myAdap = (ArrayAdapter) TutorBio.this.category.getAdapter();
                            int spinnerPosition = myAdap.getPosition(category);
                            TutorBio.this.category.setSelection(spinnerPosition);
                        }

                        // Both an empty value and the literal text "null" fall back to the bundled
                        // profile drawable.
                        if (profileImage.equals("") || profileImage.equals("null")) {
                            Glide.with(context).load(R.drawable.ic_profile).into(ivProfile);
                        } else {
                            Glide.with(context).load(profileImage).into(ivProfile);
                        }
                        // Both Calendar instances use the device's default time zone, and the hour
                        // read runs from 0 to 23.
                        Date currentTime = Calendar.getInstance().getTime();
                        String greeting = "";
                        Calendar c = Calendar.getInstance();
                        c.setTime(currentTime);
                        int timeOfDay = c.get(Calendar.HOUR_OF_DAY);
                        // The ranges are 12 to 16 afternoon, 17 to 20 evening, 21 to 23 night, and
                        // 0 to 11 morning through the else branch; for example, hour 14 gives Good
                        // Afternoon and hour 3 gives Good Morning.
                        if (timeOfDay >= 12 && timeOfDay < 17) {
                            greeting = "Good Afternoon";
                        } else if (timeOfDay >= 17 && timeOfDay < 21) {
                            greeting = "Good Evening";
                        } else if (timeOfDay >= 21 && timeOfDay < 24) {
                            greeting = "Good Night";
                        } else {
                            greeting = "Good Morning";
                        }

                        // The greeting and the profile name go on two lines of the same text view.
                        tvUserName.setText(greeting + "\n" + name);
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorProfileModel> call, Throwable t) {
                // Failure only hides the progress bar; the fields keep whatever they held.
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
