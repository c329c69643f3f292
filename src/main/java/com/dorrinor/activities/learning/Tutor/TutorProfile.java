/*
 * Shows and edits the tutor's profile. onCreate reads the teacher id, account type and contact
 * from the session account and opens the shared preferences. It binds the form and attaches the
 * picture-pick and save listeners. It then starts the category request and the profile load, which
 * run in parallel. loadProfile fills the text fields and the three fixed spinners from the first
 * profile row, and shows the stored picture only while no new picture has been picked.
 * onActivityResult copies a picked picture into a cache file and keeps it in imageFile. All state
 * sits in public fields so the listener and callback objects built with this activity can use it.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.Learning.CategoriesItem;
import com.dorrinor.model.Learning.Tutor.TutorProfileModel;
import com.dorrinor.model.Learning.Tutor.TutorProfileModelData;
import com.dorrinor.model.authmodel.Account;
import com.isapanah.awesomespinner.AwesomeSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.main.session.SessionManager;
import app.tutor.callbacks.CategoriesCallback;
import app.tutor.callbacks.ProfilePermissionClickListener;
import app.tutor.callbacks.ProfileSubmitClickListener;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The tutor's profile form: personal details, teaching details, business details and bank
 * details. The stored profile is loaded into the form; the picture is picked by
 * ProfilePermissionClickListener, and ProfileSubmitClickListener sends the form, after which
 * ProfileUpdateCallback stores the session fields through {@link #preferences}.
 */
public class TutorProfile extends AppCompatActivity {

    /**
     * Public so the submit listener can read every input through the activity.
     */
    public EditText usernameInput, emailInput, contactInput, pincodeInput, areaInput, cityInput, stateInput,
            addressInput, aboutSelfInput, educationInput, experienceInput, expertInInput, companyNameInput,
            websiteInput, holderNameInput, accountNoInput, bankNameInput, ifscCodeInput;
    public Spinner countrySpinner, languageSpinner, companyTypeSpinner;
    public AwesomeSpinner categorySpinner;
    public List<CategoriesItem> categories;
    /**
     * Replaced in full by each successful load; only its first row fills the form.
     */
    public List<TutorProfileModelData> profiles;
    public Context context;
    /**
     * Null until a picture is picked and copied; loadProfile checks it so a late response does not
     * replace the new preview.
     */
    public File imageFile;
    public MultipartBody.Part profileImagePart;
    /**
     * Taken from the session account once, at creation.
     */
    public String contact, teacherId, accountType;
    public SharedPreferences preferences;
    public ProgressBar progressBar;
    public View rootLayout;
    public CircleImageView profileImage;
    public Button saveButton;

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_profile);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        context = TutorProfile.this;
        // The same preferences file the rest of the app reads the signed-in account from.
        preferences = getSharedPreferences("AccountSetupPref", MODE_PRIVATE);
        // onCreate expects a signed-in account; its teacher id selects which profile loadProfile
        // fetches.
        Account account = SessionManager.getInstance(this).getAccount();
        teacherId = account.getTeacher_id();
        accountType = account.getType();
        contact = account.getContact();

        categories = new ArrayList<>();
        profiles = new ArrayList<>();

        rootLayout = findViewById(R.id.rv_layout);
        progressBar = findViewById(R.id.progress);
        profileImage = findViewById(R.id.iv_profile);
        usernameInput = findViewById(R.id.et_username);
        emailInput = findViewById(R.id.et_email);
        contactInput = findViewById(R.id.et_contact);
        countrySpinner = findViewById(R.id.sp_country);
        pincodeInput = findViewById(R.id.et_pincode);
        areaInput = findViewById(R.id.et_area);
        cityInput = findViewById(R.id.et_city);
        stateInput = findViewById(R.id.et_state);
        addressInput = findViewById(R.id.et_address);
        aboutSelfInput = findViewById(R.id.et_about_self);
        educationInput = findViewById(R.id.et_education);
        experienceInput = findViewById(R.id.et_experience);
        categorySpinner = findViewById(R.id.sp_category);
        expertInInput = findViewById(R.id.et_expert_in);
        languageSpinner = findViewById(R.id.sp_language);
        companyNameInput = findViewById(R.id.et_company_name);
        companyTypeSpinner = findViewById(R.id.sp_company_type);
        websiteInput = findViewById(R.id.et_website);
        holderNameInput = findViewById(R.id.et_holder_name);
        accountNoInput = findViewById(R.id.et_account_no);
        bankNameInput = findViewById(R.id.et_bank_name);
        ifscCodeInput = findViewById(R.id.et_ifsc_code);
        saveButton = findViewById(R.id.btn_save);

        profileImage.setOnClickListener(new ProfilePermissionClickListener(this));
        saveButton.setOnClickListener(new ProfileSubmitClickListener(this));

        // Both requests run at once, so the profile may arrive before or after the categories.
        ApiClient.getApiService().getTopCategory().enqueue(new CategoriesCallback(this));
        loadProfile();
    }

    /**
     * Fetches the stored profile and fills the form with its first row.
     */
    public void loadProfile() {
        // The spinner is hidden in both onResponse and onFailure, so each finished request clears
        // it.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getTutoProfile(teacherId).enqueue(new Callback<TutorProfileModel>() {
            @Override
            public void onResponse(Call<TutorProfileModel> call, Response<TutorProfileModel> response) {
                progressBar.setVisibility(View.GONE);
                // A non-successful response changes nothing in the form and only hides the
                // progress bar.
                if (response.isSuccessful()) {
                    List<TutorProfileModelData> data = response.body().getData();
                    profiles.clear();
                    profiles.addAll(data);
                    // An empty data list leaves the form as it was.
                    if (profiles.size() > 0) {
                        TutorProfileModelData profile = profiles.get(0);
                        usernameInput.setText(profile.getName());
                        emailInput.setText(profile.getEmail());
                        contactInput.setText(profile.getContact());
                        pincodeInput.setText(profile.getPincode());
                        areaInput.setText(profile.getArea());
                        cityInput.setText(profile.getCity());
                        stateInput.setText(profile.getState());
                        addressInput.setText(profile.getAddress());
                        aboutSelfInput.setText(profile.getAbout_self());
                        educationInput.setText(profile.getEducation());
                        experienceInput.setText(profile.getExperience());
                        expertInInput.setText(profile.getExpert_in());
                        companyNameInput.setText(profile.getCompany_name());
                        websiteInput.setText(profile.getWebsite());
                        holderNameInput.setText(profile.getAcname());
                        accountNoInput.setText(profile.getAcno());
                        bankNameInput.setText(profile.getBankname());
                        ifscCodeInput.setText(profile.getIfsc());
                        selectValue(countrySpinner, profile.getCountry());
                        selectValue(languageSpinner, profile.getLanguage_known());
                        selectValue(companyTypeSpinner, profile.getCompany_type());
                        // Selected only if the categories have already arrived.
                        categorySpinner.setSelection(profile.getExpert_category());
                        // A new picture picked on this screen is kept until it is saved.
                        if (imageFile == null) {
                            String picture = profile.getProfile();
                            // The literal text "null" is treated like an empty value, and the
                            // bundled ic_profile drawable is shown instead.
                            if (picture == null || picture.equals("") || picture.equals("null")) {
                                Glide.with(context).load(R.drawable.ic_profile).into(profileImage);
                            } else {
                                Glide.with(context).load(picture).into(profileImage);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorProfileModel> call, Throwable t) {
                // A failed request only hides the progress bar; the form keeps whatever it already
                // held.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Selects the spinner entry equal to the value; an unknown or empty value keeps the
     * placeholder.
     */
    public void selectValue(Spinner spinner, String value) {
        // getPosition returns -1 for a value missing from the adapter, null included, so the
        // spinner stays on its placeholder. Example: a country not in the list gives -1 and no
        // selection change.
        ArrayAdapter adapter = (ArrayAdapter) spinner.getAdapter();
        int position = adapter.getPosition(value);
        if (position >= 0) {
            spinner.setSelection(position);
        }
    }

    /**
     * Request 201 comes from ProfilePermissionClickListener: the picked picture is copied into a
     * file in the cache, which ProfileSubmitClickListener uploads.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 201 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            try {
                // A fixed name, so each new pick overwrites the previous copy.
                File file = new File(getCacheDir(), "tutor_profile.jpg");
                InputStream in = getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.close();
                in.close();
                // Set only after the copy completes; this is the field that stops loadProfile from
                // replacing the preview.
                imageFile = file;
                // The preview is loaded from the picked Uri, while the copy in the cache is what
                // imageFile holds.
                Glide.with(this).load(uri).into(profileImage);
            } catch (Exception e) {
                // A failed copy is only printed; imageFile and the preview keep their earlier
                // state.
                e.printStackTrace();
            }
        }
    }
}
