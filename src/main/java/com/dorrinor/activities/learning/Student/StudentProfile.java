/*
 * Edits the signed-in student's profile. onCreate reads the student id and account type from
 * SessionManager, binds the form, attaches the picture and save listeners, and calls loadProfile.
 * loadProfile fills the fields from the first returned row. onActivityResult copies a picked
 * picture into imageFile, the file the save listener uploads. Once such a file exists, loadProfile
 * leaves the preview alone. The form and this state live in public fields.
 */
package com.dorrinor.activities.learning.Student;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.Learning.Student.StudentProfileData;
import com.dorrinor.model.authmodel.Account;

import de.hdodenhof.circleimageview.CircleImageView;

import app.api.ApiClient;
import app.main.session.SessionManager;
import app.student.ui.StudentProfileImagePickListener;
import app.student.ui.StudentProfileSaveListener;
import okhttp3.MultipartBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Student profile form. The stored profile is loaded into the fields; the picture is picked by
 * StudentProfileImagePickListener, and StudentProfileSaveListener sends the form, after which
 * StudentProfileUpdateCallback updates the stored session through {@link #prefs}.
 */
public class StudentProfile extends AppCompatActivity {

    public EditText usernameInput, emailInput, contactInput, pincodeInput, areaInput, cityInput,
            addressInput, countryInput, standardInput;
    public Spinner stateSpinner;
    /**
     * Taken from the session once in onCreate; studentId selects the profile that loadProfile
     * requests.
     */
    public String studentId, accountType;
    /**
     * Null until a picture is picked on this screen; once it is set, loadProfile no longer
     * replaces the preview.
     */
    public File imageFile;
    public MultipartBody.Part profileImagePart;
    public ProgressBar progressBar;
    public RelativeLayout rvLayout;
    public SharedPreferences prefs;
    public CircleImageView profileImage;
    public Button saveButton;
    public List<StudentProfileData> profiles;

    /**
     * The up arrow goes through the same dispatcher as Back, so both leave the screen the same
     * way.
     */
    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_profile);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The same preferences file the rest of the app reads the signed-in account from.
        prefs = getSharedPreferences("AccountSetupPref", MODE_PRIVATE);
        Account student = SessionManager.getInstance(this).getStudent();
        studentId = student.getStudent_id();
        accountType = student.getType();
        profiles = new ArrayList<>();

        rvLayout = findViewById(R.id.rv_layout);
        progressBar = findViewById(R.id.progress);
        profileImage = findViewById(R.id.iv_profile);
        usernameInput = findViewById(R.id.et_username);
        emailInput = findViewById(R.id.et_email);
        contactInput = findViewById(R.id.et_contact);
        pincodeInput = findViewById(R.id.et_pincode);
        areaInput = findViewById(R.id.et_area);
        cityInput = findViewById(R.id.et_city);
        stateSpinner = findViewById(R.id.sp_state);
        addressInput = findViewById(R.id.et_address);
        countryInput = findViewById(R.id.et_country);
        standardInput = findViewById(R.id.et_standard);
        saveButton = findViewById(R.id.btn_save);

        profileImage.setOnClickListener(new StudentProfileImagePickListener(this));
        saveButton.setOnClickListener(new StudentProfileSaveListener(this));

        // loadProfile runs last, after every view it writes to is bound.
        loadProfile();
    }

    /**
     * Fetches the stored profile and fills the form with its first row.
     */
    public void loadProfile() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApi().getStudentProfile(studentId).enqueue(new Callback<com.dorrinor.model.Learning.Student.StudentProfile>() {
            @Override
            public void onResponse(Call<com.dorrinor.model.Learning.Student.StudentProfile> call, Response<com.dorrinor.model.Learning.Student.StudentProfile> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    List<StudentProfileData> data = response.body().getData();
                    profiles.clear();
                    // Clearing first keeps only the latest rows; an empty reply leaves the fields
                    // as they were.
                    profiles.addAll(data);
                    if (profiles.size() > 0) {
                        StudentProfileData profile = profiles.get(0);
                        usernameInput.setText(profile.getUsername());
                        emailInput.setText(profile.getEmail());
                        contactInput.setText(profile.getContact());
                        pincodeInput.setText(profile.getPincode());
                        areaInput.setText(profile.getArea());
                        cityInput.setText(profile.getCity());
                        addressInput.setText(profile.getAddress());
                        countryInput.setText(profile.getCountry());
                        standardInput.setText(profile.getStandard());
                        // The cast requires the spinner to already have an ArrayAdapter.
                        // getPosition returns -1 when the saved state is not one of its entries,
                        // and then the current selection stays.
                        ArrayAdapter stateAdapter = (ArrayAdapter) stateSpinner.getAdapter();
                        int statePosition = stateAdapter.getPosition(profile.getState());
                        if (statePosition >= 0) {
                            stateSpinner.setSelection(statePosition);
                        }
                        // A new picture picked on this screen is kept until it is saved.
                        if (imageFile == null) {
                            String picture = profile.getProfile();
                            // An empty value or the literal "null" shows the bundled placeholder;
                            // any other value is handed to Glide as the picture's location.
                            if (picture.equals("") || picture.equals("null")) {
                                Glide.with(StudentProfile.this).load(Integer.valueOf(R.drawable.ic_profile)).into(profileImage);
                            } else {
                                Glide.with(StudentProfile.this).load(picture).into(profileImage);
                            }
                        }
                    }
                }
            }

            // A failed call leaves the form as it was, which is empty on the first load.
            @Override
            public void onFailure(Call<com.dorrinor.model.Learning.Student.StudentProfile> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Request 201 comes from StudentProfileImagePickListener: the picked picture is copied into a
     * file in the cache, which the save listener uploads.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancel, or a result without a URI is ignored, and imageFile
        // keeps its value.
        if (requestCode == 201 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            try {
                // Every pick uses the same cache file name, so a second pick overwrites the first
                // and imageFile points at the newest copy.
                File file = new File(getCacheDir(), "student_profile.jpg");
                InputStream in = getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int read;
                // read returns -1 at the end of the stream, and each pass writes only the bytes
                // just read, at most 8192. For example, reads of 8192, 8192 and 3616 copy a
                // 20000-byte picture.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.close();
                in.close();
                // Set only after the whole copy succeeds; if any step throws, imageFile keeps its
                // earlier value.
                imageFile = file;
                // The preview loads from the picked URI, not from the cached copy.
                Glide.with(this).load(uri).into(profileImage);
            } catch (Exception e) {
                // On failure the error is only printed, and the preview and imageFile stay
                // unchanged.
                e.printStackTrace();
            }
        }
    }
}
