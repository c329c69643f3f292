/*
 * Hosts the form for adding a product listing and keeps all of its state in public fields, so that
 * listener and callback objects built with this activity can read the inputs and store their
 * results. onCreate reads the signed-in teacher id and an optional listing-type extra, then binds
 * every view. It then attaches the image-pick, category, sub-category and submit listeners, and
 * starts the category request last. A picked image comes back through onActivityResult, which
 * copies it into the cache and keeps the copy in thumbnail. The up arrow is routed to the back
 * dispatcher.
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
import app.tutor.callbacks.CategoriesCallback2;
import app.tutor.callbacks.CategorySelectListener;
import app.tutor.callbacks.PickImagePermissionListener;
import app.tutor.callbacks.SubCategorySelectListener;
import app.tutor.callbacks.SubmitProductListener;
import okhttp3.MultipartBody;

/**
 * Form that lists a product (a course sold through an outside link): thumbnail, link, title,
 * description, category and sub-category, fees, discount, language, certification, duration,
 * chapters and videos. The listeners in app.tutor.callbacks read and fill its public fields.
 */
public class TutorProductAdd extends AppCompatActivity {

    /**
     * Public because the listener classes in another package read and validate these inputs
     * through the activity they were given.
     */
    public EditText titleInput, descriptionInput, feesInput, discountInput, hoursInput, monthInput, chapterInput, videoInput, linkInput;
    public Spinner languageSpinner, certificationSpinner;
    public AwesomeSpinner categorySpinner, subCategorySpinner;
    /**
     * Both lists are created empty in onCreate before any listener is attached or request started,
     * so code holding this activity never sees them null after creation.
     */
    public List<CategoriesItem> categories;
    public List<ObleniaSubCategoryData> subCategories;
    /**
     * listingType holds the final price and productType the listing type.
     */
    public String categoryId, subCategoryId, teacherId, listingType, productType;
    /**
     * Null until a picked image has been copied completely; a failed copy leaves the earlier value
     * in place.
     */
    public File thumbnail;
    /**
     * The thumbnail part sent with the form.
     */
    public MultipartBody.Part thumbnailPart;
    /**
     * Set to this activity in onCreate and exposed so the listener and callback objects have a
     * Context.
     */
    public Context context;
    public View rootLayout;
    public ProgressBar progressBar;
    public ImageView thumbnailImage;
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_product_add);
        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Read once at creation from the session's user, so onCreate expects a signed-in user to
        // be present.
        teacherId = SessionManager.getInstance(this).getUser().getTeacher_id();

        // The product list opens this form without a listing type; the FAQ screen sends
        // "Product".
        productType = "Product";
        Bundle bundle = getIntent().getExtras();
        // Checks both the bundle and the value, so an intent whose bundle lacks the key keeps the
        // default "Product".
        if (bundle != null && bundle.getString("course_listing_type") != null) {
            productType = bundle.getString("course_listing_type");
        }

        // Created before the listeners and the category request below, because those objects add
        // to these lists through the activity.
        categories = new ArrayList<>();
        subCategories = new ArrayList<>();

        rootLayout = findViewById(R.id.rv_layout);
        progressBar = findViewById(R.id.progress);
        thumbnailImage = findViewById(R.id.iv_thumbnail);
        linkInput = findViewById(R.id.et_link);
        titleInput = findViewById(R.id.et_title);
        descriptionInput = findViewById(R.id.et_desc);
        categorySpinner = findViewById(R.id.sp_category);
        subCategorySpinner = findViewById(R.id.sp_sub_category);
        feesInput = findViewById(R.id.et_fees);
        discountInput = findViewById(R.id.et_discount);
        languageSpinner = findViewById(R.id.sp_language);
        certificationSpinner = findViewById(R.id.sp_certification);
        hoursInput = findViewById(R.id.et_hours);
        monthInput = findViewById(R.id.et_month);
        chapterInput = findViewById(R.id.et_chapter);
        videoInput = findViewById(R.id.et_video);
        submitButton = findViewById(R.id.btn_submit);

        // Each listener gets the whole activity and works on its public fields rather than
        // receiving single views.
        thumbnailImage.setOnClickListener(new PickImagePermissionListener(this));
        categorySpinner.setOnSpinnerItemClickListener(new CategorySelectListener(this));
        subCategorySpinner.setOnSpinnerItemClickListener(new SubCategorySelectListener(this));
        submitButton.setOnClickListener(new SubmitProductListener(this));

        // Started only after every view is bound, so the callback can fill the category spinner;
        // Retrofit's enqueue runs it asynchronously and delivers the result later.
        ApiClient.getService().getCategory().enqueue(new CategoriesCallback2(this));
    }

    /**
     * The picked image (request 201 of PickImagePermissionListener) is copied to a file of its
     * own, which the submit listener uploads as the thumbnail.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 201 with RESULT_OK and a Uri is handled; a cancelled pick or any other
        // request code changes nothing.
        if (requestCode == 201 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            try {
                // The name is fixed, so each new pick overwrites the previous copy and only one
                // thumbnail file exists at a time.
                File file = new File(getCacheDir(), "product_thumbnail.jpg");
                InputStream in = getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(file);
                // Copies in 8 KB chunks until read returns -1; only the bytes actually read are
                // written each pass.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.close();
                in.close();
                // Assigned only after the whole copy, so thumbnail never points at a partly
                // written file from this pick.
                thumbnail = file;
                thumbnailImage.setImageURI(uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the up arrow through the back dispatcher so it behaves exactly like a back press.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
