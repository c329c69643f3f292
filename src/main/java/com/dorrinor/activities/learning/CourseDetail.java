/*
 * Shows one course's detail page from values passed in the launching intent, then fills the
 * remaining sections through network requests. onCreate reads the extras into public fields, binds
 * the views, writes the price, duration and certification rows, and picks the buy button's
 * listener by listing type. It then creates empty lists and enqueues one request per section, each
 * handled by a callback object that is given this activity; the tutor profile callback in turn
 * calls recordCourseView. Click handlers add the course to the wishlist or share a Firebase
 * dynamic link, and Razorpay payment results arrive through the PaymentResultListener methods.
 */
package com.dorrinor.activities.learning;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.activities.GetStarted;
import com.dorrinor.model.Learning.CouseDetail.CTopicData;
import com.dorrinor.model.Learning.CouseDetail.CourseDemoVideoModelData;
import com.dorrinor.model.Learning.CouseDetail.CourseFaqModelData;
import com.dorrinor.model.Learning.PopularCourseItem;
import com.dorrinor.model.Learning.ReviewsItem;
import com.dorrinor.model.Learning.Student.TutorAddCourseViewCount;
import com.dorrinor.model.Learning.Tutor.TutorDashboardCourseViewModelList;
import com.dorrinor.model.Learning.Tutor.TutorProfileModelData;
import com.dorrinor.model.ProductItem;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.razorpay.PaymentResultListener;

import app.api.ApiClient;
import app.learning.handlers.CourseDetailClickListener;
import app.learning.handlers.CourseEnrollClickListener;
import app.learning.handlers.CourseFaqCallback;
import app.learning.handlers.CourseDetailSheetCallback;
import app.learning.handlers.CourseTopicsCallback;
import app.learning.handlers.CourseTopicsGridCallback;
import app.learning.handlers.CourseTopicsListCallback;
import app.learning.handlers.DemoVideosCallback;
import app.learning.handlers.PopularCoursesCallback;
import app.learning.handlers.ProductCallback;
import app.learning.handlers.ReviewsCallback;
import app.learning.handlers.TutorDashboardCallback;
import app.learning.handlers.TutorProfileCallback;
import app.learning.handlers.WishlistCallback;
import app.main.session.SessionManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives Razorpay payment outcomes through onPaymentSuccess, which does nothing, and
 * onPaymentError, which shows a snackbar.
 */
public class CourseDetail extends AppCompatActivity implements PaymentResultListener {

    /**
     * Course values come from the intent extras and studentId from the session; tutorProfileId
     * must hold a value before recordCourseView runs, since it is sent with the view count.
     */
    public String courseId, courseName, courseMonth, coursePrice, courseDiscount, certification,
            courseDescription, thumbnailUrl, finalAmount, videoCount, chapterCount, hours,
            studentId, tutorId, listingType, productLink, tutorProfileId, tutorName, companyName;
    public TextView chapterText, videoText, monthText, hoursText, courseNameText, priceText, price1Text, discountText,
            courseDescText, certificateText, titleText, bottomFinalAmountText, bottomPriceText,
            bottomDiscountText, courseByText, tutorNameText, profileViewText, expertInText, aboutTutorText;
    public Button buyButton;
    public RecyclerView demoVideosList, includesList, coveringList, curriculumList, reviewsList, faqList,
            similarList, productList;
    public CardView reviewCard, includeCard, curriculumCard, faqCard, whatYouLearnCard, profileCard, similarCard;
    public LinearLayout videoLayout, chapterLayout, monthLayout, certificationLayout;
    /**
     * These lists are public and created empty in onCreate before any request is enqueued, so the
     * callback objects that receive this activity find them non-null.
     */
    public List<ReviewsItem> reviews;
    public List<TutorDashboardCourseViewModelList> tutorCourses;
    public List<CTopicData> topics;
    public List<CourseDemoVideoModelData> demoVideos;
    public List<CourseFaqModelData> faqs;
    public List<PopularCourseItem> popularCourses;
    public List<ProductItem> products;
    public List<TutorProfileModelData> tutorProfiles;

    public ImageView hoursIcon, cartImage, shareImage, profileImage, thumbnailImage;
    public RelativeLayout rootLayout, bottomSheetLayout;
    /**
     * Controls the bottom sheet built from bottomSheetLayout; its state changes are reported to
     * the CourseDetailSheetCallback registered in onCreate.
     */
    public BottomSheetBehavior bottomSheet;
    /**
     * Set to this activity in onCreate; recordCourseView uses it to reach the content resolver.
     */
    public Context context;

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow goes through the same back dispatcher as the system back button,
        // and returning true marks the navigation as handled.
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
        setContentView(R.layout.activity_course_detail);
        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        titleText = findViewById(R.id.tv_title);
        setSupportActionBar(toolbar);

        // A null student id is later taken to mean no signed-in student: the cart click then opens
        // GetStarted instead of calling the wishlist endpoint.
        studentId = SessionManager.getInstance(this).getUser().getStudent_id();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // With no extras every course field stays null. The code below calls equals on
        // listingType, certification, videoCount, chapterCount and courseMonth, so those five
        // extras must be present.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            courseId = extras.getString("course_id");
            tutorId = extras.getString("tutor_id");
            courseName = extras.getString("course_name");
            coursePrice = extras.getString("course_price");
            courseDiscount = extras.getString("course_discount");
            finalAmount = extras.getString("course_final_amount");
            courseDescription = extras.getString("course_desc");
            thumbnailUrl = extras.getString("course_thumbnail");
            certification = extras.getString("course_certification");
            certification = extras.getString("course_certification");
            extras.getString("course_mode");
            courseMonth = extras.getString("course_month");
            chapterCount = extras.getString("course_chapter");
            videoCount = extras.getString("course_video");
            hours = extras.getString("course_hours");
            extras.getString("course_selling_for");
            listingType = extras.getString("course_listing_type");
            productLink = extras.getString("product_link");
        }
        titleText.setText(courseName);

        rootLayout = findViewById(R.id.rv_layout);
        LinearLayout bottom = findViewById(R.id.ll_bottom);
        videoLayout = findViewById(R.id.ll_video);
        chapterLayout = findViewById(R.id.ll_chapter);
        monthLayout = findViewById(R.id.ll_month);
        certificationLayout = findViewById(R.id.ll_certification);
        includeCard = findViewById(R.id.cv_course_include);
        whatYouLearnCard = findViewById(R.id.cv_wyl);
        curriculumCard = findViewById(R.id.cv_curriculam);
        reviewCard = findViewById(R.id.cv_review);
        faqCard = findViewById(R.id.cv_faq);
        reviewCard = findViewById(R.id.cv_review);
        profileCard = findViewById(R.id.cv_profile);
        CardView studentViewingCard = findViewById(R.id.cv_student_viewing);
        similarCard = findViewById(R.id.cv_smililar_course);
        hoursIcon = findViewById(R.id.iv_hours);
        cartImage = findViewById(R.id.img_cart);
        shareImage = findViewById(R.id.img_share);
        profileImage = findViewById(R.id.iv_profile);
        thumbnailImage = findViewById(R.id.iv_thumbnail);
        ImageView ivTick = findViewById(R.id.iv_tick);
        ImageView ivUpcoming = findViewById(R.id.iv_upcoming);

        demoVideosList = findViewById(R.id.rv_demo_videos);
        includesList = findViewById(R.id.rv_course_includes);
        coveringList = findViewById(R.id.rv_course_coveing);
        curriculumList = findViewById(R.id.rv_course_curriculam);
        reviewsList = findViewById(R.id.rv_course_reviews);
        faqList = findViewById(R.id.rv_course_faq);
        RecyclerView sViewingList = findViewById(R.id.rv_sviewing);
        similarList = findViewById(R.id.rv_similar);
        productList = findViewById(R.id.rv_product);


        bottomSheetLayout = findViewById(R.id.bottom_sheet);
        bottomSheet = BottomSheetBehavior.from(bottomSheetLayout);
        // The sheet starts hidden. Whatever reveals it is left to CourseDetailSheetCallback and the
        // buy or enroll listeners.
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);

        chapterText = findViewById(R.id.tv_chapter);
        videoText = findViewById(R.id.tv_video);
        TextView topVideoText = findViewById(R.id.tv_top_video);
        monthText = findViewById(R.id.tv_month);
        hoursText = findViewById(R.id.tv_hours);
        courseByText = findViewById(R.id.tv_course_by);
        tutorNameText = findViewById(R.id.tv_tutor_name);
        expertInText = findViewById(R.id.expert_in);
        aboutTutorText = findViewById(R.id.about_tutor);
        profileViewText = findViewById(R.id.tv_total_profile_view);
        courseNameText = findViewById(R.id.tv_course_name);
        priceText = findViewById(R.id.tv_price);
        price1Text = findViewById(R.id.tv_price1);
        discountText = findViewById(R.id.tv_discount);
        courseDescText = findViewById(R.id.tv_course_desc);
        certificateText = findViewById(R.id.tv_certificate);
        bottomFinalAmountText = findViewById(R.id.tv_b_final_amount);
        bottomPriceText = findViewById(R.id.tv_b_price1);
        bottomDiscountText = findViewById(R.id.tv_b_price2);

        // Registered after the sheet is set to hidden, so the callback only sees state changes
        // made from here on.
        bottomSheet.addBottomSheetCallback(new CourseDetailSheetCallback(this));
        buyButton = findViewById(R.id.btn_buy);

        // The bottom bar repeats the prices: final amount, then the original price struck through,
        // then the discount; a discount of 20 becomes "20% OFF".
        bottomFinalAmountText.setText("₹ " + finalAmount);
        bottomPriceText.setText("₹ " + coursePrice);
        String du_amount = courseDiscount + "% OFF";
        bottomDiscountText.setText(du_amount);
        bottomPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The match is exact and case-sensitive: only "Course" gets Buy Now with
        // CourseDetailClickListener, and every other listing type, null excepted, gets Know More
        // with CourseEnrollClickListener.
        if (listingType.equals("Course")) {
            buyButton.setText("Buy Now");
            buyButton.setOnClickListener(new CourseDetailClickListener(CourseDetail.this));
        } else {
            buyButton.setText("Know More");
            buyButton.setOnClickListener(new CourseEnrollClickListener(CourseDetail.this));
        }


        courseNameText.setText(courseName);
        priceText.setText("₹" + finalAmount);
        price1Text.setText("₹" + coursePrice);
        price1Text.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        String dAmount = courseDiscount + "% OFF";
        discountText.setText(dAmount);

        courseDescText.setText(courseDescription);

        // An empty string hides the whole row; any other value is shown after the word
        // "Certification".
        if (certification.equals("")) {
            certificationLayout.setVisibility(View.GONE);
        } else {

            certificateText.setText("Certification " + certification);
        }

        // Video, chapter and month counts follow one rule: an empty string hides the row,
        // otherwise the number gets a unit, so "12" becomes "12 Videos".
        if (videoCount.equals("")) {
            videoLayout.setVisibility(View.GONE);
        } else {
            videoText.setText(videoCount + " Videos");

        }

        if (chapterCount.equals("")) {
            chapterLayout.setVisibility(View.GONE);
        } else {

            chapterText.setText(chapterCount + " Chapter");
        }

        // Hours is tested for null rather than for an empty string, so an empty value still shows
        // the row with the text " hours".
        if (hours != null) {
            hoursText.setText(hours + " hours");
        } else {

            hoursIcon.setVisibility(View.GONE);
            hoursText.setVisibility(View.GONE);
        }


        if (courseMonth.equals("")) {
            monthLayout.setVisibility(View.GONE);
        } else {
            monthText.setText(courseMonth + " Month");
        }

        // The lists are created before the requests below are enqueued, because the responses can
        // arrive at any time after onCreate returns.
        reviews = new ArrayList<>();
        new ArrayList<>();
        products = new ArrayList<>();
        topics = new ArrayList<>();
        tutorProfiles = new ArrayList<>();
        faqs = new ArrayList<>();
        demoVideos = new ArrayList<>();
        tutorCourses = new ArrayList<>();
        popularCourses = new ArrayList<>();

        ApiClient.getService().getTutoProfile(tutorId).enqueue(new TutorProfileCallback(this));

        // The course view is recorded by TutorProfileCallback once the tutor id is known.

        ApiClient.getService().getTutorCourseView(tutorId).enqueue(new TutorDashboardCallback(this));
        // Each list gets its layout manager before its request starts, so the callback only has to
        // attach an adapter; demo videos, reviews and similar courses scroll sideways.
        demoVideosList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ApiClient.getService().getCourseDemoVideo(courseId).enqueue(new DemoVideosCallback(this));

        includesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ApiClient.getService().getIncludeTopics(courseId).enqueue(new CourseTopicsListCallback(this));

        coveringList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ApiClient.getService().getCoveringTopics(courseId).enqueue(new CourseTopicsGridCallback(this));

        curriculumList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ApiClient.getService().getCourseCurriculam(courseId).enqueue(new CourseTopicsCallback(this));

        faqList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ApiClient.getService().getCourseFaq(courseId).enqueue(new CourseFaqCallback(this));

        reviewsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ApiClient.getService().getCourseReviews(courseId).enqueue(new ReviewsCallback(this));

        similarList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Unlike the other section requests, this one sends no course or tutor id, so the similar
        // list does not depend on the course shown.
        ApiClient.getService().getPopularCourse().enqueue(new PopularCoursesCallback(this));

        // Products are laid out in a grid of two columns.
        productList.setLayoutManager(new GridLayoutManager(this, 2));
        ApiClient.getService().Moviedata().enqueue(new ProductCallback(this));

        cartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (studentId != null) {
                    ApiClient.getService().addWishlist(studentId, courseId).enqueue(new WishlistCallback(CourseDetail.this));
                } else {
                    Intent intent = new Intent(CourseDetail.this, GetStarted.class);
                    CourseDetail.this.startActivity(intent);
                }


            }
        });

        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a path segment from the displayed course name: "Java & Spring" becomes
                // "Java-and-Spring".
                String coursename = courseNameText.getText().toString();
                coursename = coursename.replace(" ", "-").replace("&", "and");

                DynamicLink.Builder builder = FirebaseDynamicLinks.getInstance().createDynamicLink();
                // The course path is placed in the domain prefix, and buildDynamicLink assembles
                // the link on the device without a network request.
                builder.setDomainUriPrefix("https://skillhub.example/e-learning/course/" + courseId + "/" + coursename);

                Uri dynamicLinkUri = builder.buildDynamicLink().getUri();

                try {

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Skillhub E-Learning App & Marketplace");

                    String shareText = "Hey I'm learning";
                    // The text reads courseByText at click time, so it carries whatever the tutor
                    // callbacks have set there by then.
                    shareText = shareText + " " + courseNameText.getText().toString() + " on Skillhub E-Learning App & Marketplace " + courseByText.getText().toString() + " i recommend you to join " + courseNameText.getText().toString() + " click on below link for more details \n";
                    shareText = shareText + dynamicLinkUri + " \nor Download our app now \n";
                    shareText = shareText + "https://play.google.com/store/apps/details?id=com.example.skillhub\nor visit our website \nhttps://skillhub.example";

                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);

                    // Any exception while building or launching the share chooser is caught and
                    // ignored, so a failed share shows nothing to the user.
                    CourseDetail.this.startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {
                }

            }
        });

    }

    /**
     * Sends the device's ANDROID_ID together with tutorProfileId to increment the course view count.
     * tutorProfileId is set by TutorProfileCallback, which calls this once the tutor profile arrives.
     */
    public void recordCourseView() {


        // ANDROID_ID identifies the device to the server, which lets it count the view per device.
        String android_id = Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

        // Sends the device id with tutorProfileId, so it must run after that field is set.
        Call<TutorAddCourseViewCount> addCourseCount = ApiClient.getService().getCourseViewCount(android_id, tutorProfileId);
        addCourseCount.enqueue(new Callback<TutorAddCourseViewCount>() {
            @Override
            public void onResponse(Call<TutorAddCourseViewCount> call, Response<TutorAddCourseViewCount> response) {
                // Only a successful response is read; an unsuccessful response or a network
                // failure leaves the screen unchanged and is not retried.
                if (response.isSuccessful()) {
                    String success = response.body().getData();
                    success.equalsIgnoreCase("1");
                }
            }

            @Override
            public void onFailure(Call<TutorAddCourseViewCount> call, Throwable t) {
            }
        });
    }

    @Override
    public void onDestroy() {
        // Glide is reached through the application context, so the pause applies to its
        // application-wide request manager, not just this activity's requests.
        super.onDestroy();
        if (!isDestroyed())
            Glide.with(this.getApplicationContext()).pauseRequests();
    }

    /**
     * Abbreviates a count for display, e.g. 1500 gives "1.5k" and 2000000 gives "2.0M"; counts
     * below 1000 are shown as whole numbers.
     */
    public String formatCount(double count) {
        // Index 0 is never reached, because a suffix is only used when the value has at least four
        // digits.
        char[] suffixes = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        // The cast drops any fraction, so 1500.9 is treated as 1500.
        long value = (long) count;
        // A digit count minus one: 12345 gives floor(4.09) = 4. For 0 the logarithm is negative
        // infinity and the cast gives the smallest int, so the grouped branch is skipped and "0"
        // is returned.
        int digits = (int) Math.floor(Math.log10(value));
        // Every three digits is one suffix step: digits 4 gives group 1, so 12345 / 10^3 = 12.345
        // prints as "12.3k".
        int group = digits / 3;
        if (digits >= 3 && group < 7) {
            return new DecimalFormat("#0.0").format(value / Math.pow(10.0, group * 3)) + suffixes[group];
        }
        // Values under 1000 take this branch and print with grouping separators, such as "999".
        return new DecimalFormat("#,##0").format(value);
    }

    @Override
    public void onPaymentSuccess(String s) {
    }

    @Override
    public void onPaymentError(int i, String s) {
        try {
            // The snackbar is anchored to the root layout, and any exception from showing it is
            // logged rather than thrown.
            Snackbar.make(rootLayout, "Transaction cancel buy you!", Snackbar.LENGTH_LONG)
                    .show();
        } catch (Exception e) {
            Log.e("GatewaySelection", "Exception in onPaymentError", e);
        }
    }
}
