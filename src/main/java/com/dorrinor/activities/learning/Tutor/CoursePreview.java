/*
 * Shows a course's details before purchase. The price block and the summary rows come straight
 * from the launching intent's extras. Tutor profile, demo videos, included topics, covered topics,
 * curriculum, FAQs and reviews are each fetched by a separate asynchronous request. onCreate reads
 * the extras, binds the views, and fills in the prices. It hides any summary row whose extra is an
 * empty string and picks the buy button's label and listener from the listing type. Finally, it
 * gives each list a layout manager and enqueues that list's request. Each callback and listener is
 * given this activity, whose public views, ids and lists it can then reach.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.CouseDetail.CTopicData;
import com.dorrinor.model.Learning.CouseDetail.CourseDemoVideoModelData;
import com.dorrinor.model.Learning.CouseDetail.CourseFaqModelData;
import com.dorrinor.model.Learning.ReviewsItem;
import com.dorrinor.model.Learning.Tutor.TutorProfileModelData;

import app.api.ApiClient;
import app.tutor.callbacks.CoursePreviewClickListener;
import app.tutor.callbacks.CoursePreviewLinkListener;
import app.tutor.callbacks.CoursePreviewDemoVideoCallback;
import app.tutor.callbacks.PreviewTopicsCallback;
import app.tutor.callbacks.PreviewTopicsAdapterCallback;
import app.tutor.callbacks.PreviewTopicsGridCallback;
import app.tutor.callbacks.CourseFaqCallback;
import app.tutor.callbacks.ReviewsCallback;
import app.tutor.callbacks.TutorProfileCallback;

import java.util.ArrayList;
import java.util.List;

public class CoursePreview extends AppCompatActivity {

    public TextView titleText, discountText, courseNameText, priceText, originalPriceText, chapterText, courseByText, tutorNameText, bottomFinalAmountText, bottomOriginalPriceText, bottomDiscountText;
    public TextView descriptionText, certificateText, monthText, videoText, topVideoText, aboutTutorText, expertInText;
    public Button buyButton;
    public ImageView profileImage, thumbnailImage;
    /**
     * Filled from the intent extras in onCreate; each stays null when the activity is launched
     * without extras.
     */
    public String courseId, tutorId, courseName, coursePrice, courseDiscount, courseFinalAmount, courseDescription, courseCertification, courseMonth, courseChapter,
    courseThumbnail, courseVideo, courseListingType, status, productLink;
    public LinearLayout videoLayout, chapterLayout, certificationLayout, monthLayout;
    public CardView coveringCard, curriculumCard, faqCard, reviewCard, profileCard, courseIncludeCard;
    /**
     * This and the other model lists are created empty in onCreate, before any request is
     * enqueued.
     */
    public List<CTopicData> topics;
    public RecyclerView coveringList, curriculumList;
    public List<TutorProfileModelData> tutorProfiles;
    public String tutorName, companyName;
    public List<CourseFaqModelData> faqs;
    public RecyclerView faqList;
    public Context context;
    public List<CourseDemoVideoModelData> demoVideos;
    public RecyclerView demoVideosList;
    public List<ReviewsItem> reviews;
    public RecyclerView reviewsList;
    public RelativeLayout contentLayout;
    public RecyclerView courseIncludesList;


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
        setContentView(R.layout.activity_course_preview);
        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        titleText = findViewById(R.id.tv_title);
        // The toolbar must be installed as the action bar before getSupportActionBar is called
        // below.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Intent intent = getIntent();
        final Bundle bundle = intent.getExtras();
        // Despite this check, the extras are effectively required. Later lines call methods on
        // courseListingType, courseCertification, courseVideo, courseChapter and courseMonth, and
        // any of them that is null throws NullPointerException.
        if (bundle != null) {
            courseId = bundle.getString("course_id");
            tutorId = bundle.getString("tutor_id");
            courseName = bundle.getString("course_name");
            coursePrice = bundle.getString("course_price");
            courseDiscount = bundle.getString("course_discount");
            courseFinalAmount = bundle.getString("course_final_amount");
            courseDescription = bundle.getString("course_desc");
            courseThumbnail = bundle.getString("course_thumbnail");
            courseCertification = bundle.getString("course_certification");
            courseMonth = bundle.getString("course_month");
            courseChapter = bundle.getString("course_chapter");
            courseVideo = bundle.getString("course_video");
            String courseSellFor = bundle.getString("course_selling_for");
            courseListingType = bundle.getString("course_listing_type");
            productLink = bundle.getString("product_link");
            status = bundle.getString("status");
        }

        contentLayout = findViewById(R.id.rv_layout);

        courseIncludeCard = findViewById(R.id.cv_course_include);
        coveringCard = findViewById(R.id.cv_wyl);
        curriculumCard = findViewById(R.id.cv_curriculam);
        reviewCard = findViewById(R.id.cv_review);
        faqCard = findViewById(R.id.cv_faq);
        reviewCard = findViewById(R.id.cv_review);
        profileCard = findViewById(R.id.cv_profile);
        profileImage = findViewById(R.id.iv_profile);
        thumbnailImage = findViewById(R.id.iv_thumbnail);
        ImageView tickImage = findViewById(R.id.iv_tick);

        videoLayout = findViewById(R.id.ll_video);
        chapterLayout = findViewById(R.id.ll_chapter);
        certificationLayout = findViewById(R.id.ll_certification);
        monthLayout = findViewById(R.id.ll_month);

        demoVideosList = findViewById(R.id.rv_demo_videos);

        courseIncludesList = findViewById(R.id.rv_course_includes);

        coveringList = findViewById(R.id.rv_course_coveing);

        curriculumList = findViewById(R.id.rv_course_curriculam);

        reviewsList = findViewById(R.id.rv_course_reviews);


        faqList = findViewById(R.id.rv_course_faq);

        chapterText = findViewById(R.id.tv_chapter);
        videoText = findViewById(R.id.tv_video);
        topVideoText = findViewById(R.id.tv_top_video);
        monthText = findViewById(R.id.tv_month);
        courseByText = findViewById(R.id.tv_course_by);
        tutorNameText = findViewById(R.id.tv_tutor_name);
        expertInText = findViewById(R.id.expert_in);
        aboutTutorText = findViewById(R.id.about_tutor);
        courseNameText = findViewById(R.id.tv_course_name);
        priceText = findViewById(R.id.tv_price);
        originalPriceText = findViewById(R.id.tv_price1);
        discountText = findViewById(R.id.tv_discount);
        descriptionText = findViewById(R.id.tv_course_desc);
        certificateText = findViewById(R.id.tv_certificate);
        bottomFinalAmountText = findViewById(R.id.tv_b_final_amount);
        bottomOriginalPriceText = findViewById(R.id.tv_b_price1);
        bottomDiscountText = findViewById(R.id.tv_b_price2);
        // String concatenation turns a final amount of "499" into "₹ 499"; a missing extra shows
        // as "₹ null".
        bottomFinalAmountText.setText("₹ " + courseFinalAmount);
        bottomOriginalPriceText.setText("₹ " + coursePrice);
        // For example, a discount of "20" is shown as "20% OFF".
        bottomDiscountText.setText(courseDiscount + "% OFF");
        // Strike-through marks the price before the discount in the bottom bar; the same is done
        // to the upper price block further down.
        bottomOriginalPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        buyButton = findViewById(R.id.btn_buy);
        // The comparison ignores case, so "course" or "COURSE" also gets Buy Now; any other
        // non-null value gets Know More. Both listeners are given this activity.
        if (courseListingType.equalsIgnoreCase("Course")) {
            buyButton.setText("Buy Now");
            buyButton.setOnClickListener(new CoursePreviewClickListener(this));
        } else {
            buyButton.setText("Know More");
            buyButton.setOnClickListener(new CoursePreviewLinkListener(this));
        }

        // The toolbar title shows the status extra, not the course name.
        titleText.setText(status);

        courseNameText.setText(courseName);
        // Unlike the bottom bar, there is no space after the currency sign here, so "499" is shown
        // as "₹499".
        priceText.setText("₹" + courseFinalAmount);
        originalPriceText.setText("₹" + coursePrice);
        originalPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        discountText.setText(courseDiscount + "% OFF");
        descriptionText.setText(courseDescription);

        // Only an exact empty string hides the row; a value of " " is still shown with the prefix.
        if (courseCertification.equals("")){
            certificationLayout.setVisibility(View.GONE);
        }else {
            certificateText.setText("Certification " + courseCertification);
        }

        // The video count fills two text views; for example, "12" becomes "12 Videos" in both.
        if (courseVideo.equals("")){
            videoLayout.setVisibility(View.GONE);
        }else {
            topVideoText.setText(courseVideo+" Videos");
            videoText.setText(courseVideo + " Videos");
        }

        if (courseChapter.equals("")){
            chapterLayout.setVisibility(View.GONE);
        }else {
            // For example, "5" is shown as "5 Chapter"; no plural form is chosen.
            chapterText.setText(courseChapter + " Chapter");
        }

        if (courseMonth.equals("")){
            monthLayout.setVisibility(View.GONE);
        }else {
            // For example, "3" is shown as "3 Month".
            monthText.setText(courseMonth + " Month");
        }

        reviews = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        topics = new ArrayList<>();
        tutorProfiles = new ArrayList<>();
        faqs = new ArrayList<>();
        demoVideos = new ArrayList<>();

        // The tutor profile is looked up by tutorId, while every other request below uses
        // courseId.
        ApiClient.getService().getTutoProfile(tutorId).enqueue(new TutorProfileCallback(this));

        // Demo videos and reviews scroll horizontally, and the other lists scroll vertically.
        demoVideosList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Each layout manager is set before its request is enqueued. The seven requests run at the
        // same time and can complete in any order.
        ApiClient.getService().getCourseDemoVideo(courseId).enqueue(new CoursePreviewDemoVideoCallback(this));

        courseIncludesList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        ApiClient.getService().getIncludeTopics(courseId).enqueue(new PreviewTopicsAdapterCallback(this));

        coveringList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        ApiClient.getService().getCoveringTopics(courseId).enqueue(new PreviewTopicsGridCallback(this));

       curriculumList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
       ApiClient.getService().getCourseCurriculam(courseId).enqueue(new PreviewTopicsCallback(this));

       faqList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
       ApiClient.getService().getCourseFaq(courseId).enqueue(new CourseFaqCallback(this));

        reviewsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        ApiClient.getService().getCourseReviews(courseId).enqueue(new ReviewsCallback(this));


    }

}
