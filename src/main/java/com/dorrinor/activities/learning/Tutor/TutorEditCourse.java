/*
 * Edits an existing course: onCreate fills the form from the intent extras and selects the fixed
 * spinners by their text. It requests the category list and, when a category id came with the
 * extras, that category's sub-categories, through callback classes that receive the activity and
 * work through its public fields. The two category spinners turn a picked name into an id kept in
 * categoryId and subCategoryId, which submit checks and sends. submit validates the fields in a
 * fixed order, stops at the first problem, works out the discounted price and posts every value as
 * a text part, and EditCourseCallback handles the answer.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.Learning.CategoriesItem;
import com.dorrinor.model.Learning.ObleniaSubCategoryData;
import com.google.android.material.snackbar.Snackbar;
import com.isapanah.awesomespinner.AwesomeSpinner;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.tutor.callbacks.EditCourseCallback;
import app.tutor.callbacks.EditCourseCategoriesCallback;
import app.tutor.callbacks.EditCourseSubCategoryCallback;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Edits a course opened from the course menu. The form starts with the values passed as extras;
 * the category and sub-category keep their ids until another one is picked. Saving sends the
 * form to tutoreditcourse.
 */
public class TutorEditCourse extends AppCompatActivity {

    /**
     * Searched by display name in the spinner listeners to turn a picked entry into its id.
     */
    public List<CategoriesItem> categories;
    public List<ObleniaSubCategoryData> subCategories;
    public AwesomeSpinner categorySpinner, subCategorySpinner;
    public Spinner languageSpinner, certificationSpinner;
    public EditText titleField, descriptionField, feesField, discountField, hoursField, monthField, chapterField, videoField;
    public ImageView thumbnailImage;
    public Button submitButton;
    public Context context;
    public View layout;
    public ProgressBar progressBar;
    /**
     * All come from the extras; categoryId and subCategoryId change when another entry is picked,
     * and the others are sent back unchanged on submit.
     */
    public String courseId, categoryId, subCategoryId, courseSellingFor, courseListingType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_edit_course);
        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        categories = new ArrayList<>();
        subCategories = new ArrayList<>();

        layout = findViewById(R.id.rv_layout);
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

        // Without extras the form stays empty and courseId stays null, which text() sends as an
        // empty string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseId = bundle.getString("course_id");
            categoryId = bundle.getString("category_id");
            subCategoryId = bundle.getString("sub_category_id");
            courseSellingFor = bundle.getString("course_selling_for");
            courseListingType = bundle.getString("course_listing_type");
            titleField.setText(bundle.getString("course_name"));
            descriptionField.setText(bundle.getString("course_desc"));
            feesField.setText(bundle.getString("course_price"));
            discountField.setText(bundle.getString("course_discount"));
            hoursField.setText(bundle.getString("course_hours"));
            monthField.setText(bundle.getString("course_month"));
            chapterField.setText(bundle.getString("course_chapter"));
            videoField.setText(bundle.getString("course_video"));
            // Matched case-insensitively against the spinner's entries; a value that is not found
            // leaves the spinner on its current entry.
            selectEntry(languageSpinner, bundle.getString("course_language"));
            selectEntry(certificationSpinner, bundle.getString("course_certification"));
            String thumbnail = bundle.getString("course_thumbnail");
            // A missing or empty thumbnail leaves the image view as laid out.
            if (thumbnail != null && !thumbnail.equals("")) {
                Glide.with(context).load(thumbnail).into(thumbnailImage);
            }
        }

        // Picking a category keeps its id and loads its sub-categories; picking a sub-category
        // keeps its id. Matching is by display name, as on the add form.
        categorySpinner.setOnSpinnerItemClickListener(new AwesomeSpinner.onSpinnerItemClickListener<String>() {
            @Override
            public void onItemSelected(int position, String itemAtPosition) {
                // The first category with the picked name wins, so duplicate names resolve to the
                // earlier id; a name that is not in the list changes nothing.
                for (int i = 0; i < categories.size(); i++) {
                    if (categories.get(i).getName().equals(itemAtPosition)) {
                        categoryId = categories.get(i).getId();
                        // Cleared because the old sub-category belongs to the previous category;
                        // submit refuses to send until a sub-category is picked again.
                        subCategoryId = "";
                        ApiClient.getService().getObleniaSubCategory(categoryId).enqueue(new EditCourseSubCategoryCallback(TutorEditCourse.this));
                        break;
                    }
                }
            }
        });
        subCategorySpinner.setOnSpinnerItemClickListener(new AwesomeSpinner.onSpinnerItemClickListener<String>() {
            @Override
            public void onItemSelected(int position, String itemAtPosition) {
                // Searches subCategories as it stands at the moment the entry is picked.
                for (int i = 0; i < subCategories.size(); i++) {
                    if (subCategories.get(i).getName().equals(itemAtPosition)) {
                        subCategoryId = subCategories.get(i).getId();
                        break;
                    }
                }
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // The category list and the sub-categories of the stored category are requested in
        // parallel, so the form can offer both without the tutor picking the category again.
        ApiClient.getService().getCategory().enqueue(new EditCourseCategoriesCallback(this));
        if (categoryId != null && !categoryId.equals("")) {
            ApiClient.getService().getObleniaSubCategory(categoryId).enqueue(new EditCourseSubCategoryCallback(this));
        }
    }

    /**
     * Selects the entry of a fixed spinner whose text equals the value, if there is one.
     */
    public void selectEntry(Spinner spinner, String value) {
        // The spinner's adapter has to be an ArrayAdapter for this cast; with no adapter or a null
        // value the loop body never runs.
        ArrayAdapter<?> adapter = (ArrayAdapter<?>) spinner.getAdapter();
        for (int i = 0; adapter != null && value != null && i < adapter.getCount(); i++) {
            if (String.valueOf(adapter.getItem(i)).equalsIgnoreCase(value)) {
                spinner.setSelection(i);
                break;
            }
        }
    }

    /**
     * Checks the fields as the add form does and sends the edit; the thumbnail stays the stored one.
     */
    public void submit() {
        String name = titleField.getText().toString();
        String desc = descriptionField.getText().toString();
        String fees = feesField.getText().toString();
        String discount = discountField.getText().toString();
        // Both fixed spinners are read before any check, so each needs a selected entry here.
        String language = languageSpinner.getSelectedItem().toString();
        String certification = certificationSpinner.getSelectedItem().toString();

        // The checks run in this order, and the first one that fails shows its message and stops;
        // hours, months, chapters and videos are not checked and are sent as typed.
        if (name.isEmpty()) {
            titleField.setError("Name is required");
            titleField.requestFocus();
            return;
        } else if (desc.isEmpty()) {
            descriptionField.setError("Description is required");
            descriptionField.requestFocus();
            return;
        } else if (categoryId == null || categoryId.equals("")) {
            Snackbar.make(layout, "Please select course category", Snackbar.LENGTH_LONG).show();
            return;
        } else if (subCategoryId == null || subCategoryId.equals("")) {
            Snackbar.make(layout, "Please select course sub category", Snackbar.LENGTH_LONG).show();
            return;
        } else if (fees.isEmpty()) {
            feesField.setError("Fees is required");
            feesField.requestFocus();
            return;
        } else if (language.equals("Course Language")) {
            Snackbar.make(layout, "Please select course language", Snackbar.LENGTH_LONG).show();
            return;
        } else if (certification.equals("Certification")) {
            Snackbar.make(layout, "Please select course certification", Snackbar.LENGTH_LONG).show();
            return;
        }

        // Final price is the fee minus the percentage discount, as on the add form.
        float feesValue;
        float discountValue;
        try {
            feesValue = Float.parseFloat(fees);
            // An empty discount counts as 0, so fees of 500 give a final amount of "500.0"; text
            // that is not a number shows a message and nothing is sent.
            discountValue = discount.equals("") ? 0 : Float.parseFloat(discount);
        } catch (NumberFormatException e) {
            Snackbar.make(layout, "Please enter valid fees and discount", Snackbar.LENGTH_LONG).show();
            return;
        }
        // With fees 500 and discount 10: 500 - 10 * 500 / 100 = 450, sent as "450.0"; the discount
        // itself is sent as typed, even when it is empty.
        String finalAmount = String.valueOf(feesValue - discountValue * feesValue / 100);

        progressBar.setVisibility(View.VISIBLE);
        // The second argument is passed as null rather than as a text part; every other value goes
        // through text().
        ApiClient.getService().tutorEditCourse(text(courseId), null, text(courseSellingFor), text(name), text(desc),
                text(categoryId), text(subCategoryId), text(fees), text(discount), text(finalAmount), text(language),
                text(certification), text(hoursField.getText().toString()), text(monthField.getText().toString()),
                text(chapterField.getText().toString()), text(videoField.getText().toString()), text(courseListingType))
                .enqueue(new EditCourseCallback(this));
    }

    /**
     * Wraps a value as a text/plain part; null becomes an empty string, so no part is ever built
     * from null.
     */
    public RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    /**
     * Makes the toolbar's up arrow act like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
