/*
 * Binds the form's views to public fields and hands all behaviour to listener classes that receive
 * this activity: image picking, the two category spinners, submission, and the category request
 * started at the end of onCreate. onActivityResult is the one step handled here: it copies the
 * picked thumbnail into the cache and records it in selectedImage for the submit listener.
 * teacherId comes from the session user, and courseType defaults to "Course" unless the launching
 * intent carries course_listing_type.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrinor.R;
import com.dorrinor.model.Learning.CategoriesItem;
import com.dorrinor.model.Learning.ObleniaSubCategoryData;
import com.isapanah.awesomespinner.AwesomeSpinner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.main.session.SessionManager;
import app.tutor.callbacks.AddCourseCategoriesCallback;
import app.tutor.callbacks.CategorySpinnerListener;
import app.tutor.callbacks.CourseAddImagePickListener;
import app.tutor.callbacks.CourseAddSubmitListener;
import app.tutor.callbacks.CourseSpinnerListener;
import okhttp3.MultipartBody;

/**
 * Form that creates a course: thumbnail, title, description, category and sub-category, fees,
 * discount, language, certification, duration, chapters and videos. The listeners in
 * app.tutor.callbacks read and fill its public fields; the new course is stored as a draft.
 */
public class TutorCourseAdd extends AppCompatActivity {

    public EditText titleField, descriptionField, feesField, discountField, hoursField, monthField, chapterField, videoField;
    public Spinner languageSpinner, certificationSpinner;
    public AwesomeSpinner categorySpinner, subCategorySpinner;
    /**
     * Both lists are created empty here and are not filled by code in this class; the listeners
     * and the callback given this activity can reach them.
     */
    public List<CategoriesItem> categories;
    public List<ObleniaSubCategoryData> subCategories;
    /**
     * courseCode holds the final price and courseType the listing type.
     */
    public String categoryId, subCategoryId, courseCode, courseType, teacherId;
    /**
     * Null until a thumbnail is picked and copied; each new pick overwrites the same cache file
     * and this field.
     */
    public File selectedImage;
    public MultipartBody.Part imagePart;
    /**
     * Kept as a field so the listener classes holding this activity can reach a Context.
     */
    public Context context;
    public View rootLayout;
    public ProgressBar progressBar;
    public ImageView thumbnailImage;
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_course_add);
        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Read once on create from the session's signed-in user.
        teacherId = SessionManager.getInstance(this).getUser().getTeacher_id();

        // The course list and the package screen open this form without a listing type; the FAQ
        // screen sends "Course".
        courseType = "Course";
        Bundle bundle = getIntent().getExtras();
        // A missing bundle or a null value keeps the default "Course".
        if (bundle != null && bundle.getString("course_listing_type") != null) {
            courseType = bundle.getString("course_listing_type");
        }

        categories = new ArrayList<>();
        subCategories = new ArrayList<>();

        rootLayout = findViewById(R.id.rv_layout);
        progressBar = findViewById(R.id.progress);
        thumbnailImage = findViewById(R.id.iv_thumbnail);
        titleField = findViewById(R.id.et_title);
        descriptionField = findViewById(R.id.et_desc);
        categorySpinner = findViewById(R.id.sp_category);
        subCategorySpinner = findViewById(R.id.sp_sub_category);
        feesField = findViewById(R.id.et_fees);
        discountField = findViewById(R.id.et_discount);
        languageSpinner = findViewById(R.id.sp_language);
        certificationSpinner = findViewById(R.id.sp_certification);
        hoursField = findViewById(R.id.et_hours);
        monthField = findViewById(R.id.et_month);
        chapterField = findViewById(R.id.et_chapter);
        videoField = findViewById(R.id.et_video);
        submitButton = findViewById(R.id.btn_submit);

        // Each listener is given this activity and works through its public fields.
        thumbnailImage.setOnClickListener(new CourseAddImagePickListener(this));
        categorySpinner.setOnSpinnerItemClickListener(new CategorySpinnerListener(this));
        subCategorySpinner.setOnSpinnerItemClickListener(new CourseSpinnerListener(this));
        submitButton.setOnClickListener(new CourseAddSubmitListener(this));

        // Started only after every view is bound, so the callback finds the views already set.
        ApiClient.getService().getCategory().enqueue(new AddCourseCategoriesCallback(this));
    }

    /**
     * The picked image (request 201 of CourseAddImagePickListener) is copied to a file of its own,
     * which the submit listener uploads as the course thumbnail.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 201 with RESULT_OK and a non-null Uri is handled; a cancelled pick
        // leaves the earlier image and preview in place.
        if (requestCode == 201 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            try {
                // A fixed name in the cache directory, so each pick replaces the previous copy
                // instead of adding files.
                File file = new File(getCacheDir(), "course_thumbnail.jpg");
                InputStream in = getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int read;
                // Copies in 8 KB chunks until read returns -1 at end of stream; the last chunk may
                // be shorter, so only the bytes read are written.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.close();
                in.close();
                // Set only after the whole copy completes; if any step throws, the stack trace is
                // printed, selectedImage keeps its earlier value and the preview is not changed.
                selectedImage = file;
                thumbnailImage.setImageURI(uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
