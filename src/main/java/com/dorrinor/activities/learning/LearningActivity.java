/*
 * Builds the learning home screen: onCreate inflates the layout, binds the toolbar, slide pagers,
 * RecyclerViews and section images, and wires their clicks to handler objects that each receive
 * this activity. Course categories are requested through ApiClient with a CategoriesCallback, once
 * on creation and again on each swipe-to-refresh. A bottom bar sends its tabs to the student
 * dashboard, wishlist, login or live chat, depending on whether the session holds a student id. A
 * drawer header holds course and product checkboxes, 29 category checkboxes and 6 language
 * checkboxes. Apply joins the checked labels into comma-terminated strings and starts
 * AdvancedFilter only when at least one category and one language are chosen.
 */
package com.dorrinor.activities.learning;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Student.StudentDashboard;
import com.dorrinor.activities.learning.Student.StudentLogin;
import com.dorrinor.activities.learning.Student.StudentWishlist;
import com.dorrinor.activities.learning.Tutor.TutorLiveChat;
import com.dorrinor.model.Learning.CategoriesItem;
import com.dorrinor.model.Learning.FeaturedCourseItem;
import com.dorrinor.model.Learning.LearingOffersItem;
import com.dorrinor.model.Learning.PopularCourseItem;
import com.dorrinor.model.Learning.RecommendedCourseItem;
import com.dorrinor.model.Learning.TopBannerItem;
import com.dorrinor.model.Learning.UpcomingCourseItem;
import com.dorrinor.model.PortfolioItem;
import com.dorrinor.model.SimpleLearningVideoItem;
import com.dorrinor.model.TutorCommunityModelList;
import com.dorrinor.utils.AppViewPager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;
import com.viewpagerindicator.CirclePageIndicator;

import app.api.ApiClient;
import app.learning.handlers.AvailableCoursesButtonListener;
import app.learning.handlers.AvailableCoursesClickListener;
import app.learning.handlers.AvailableCoursesClickListener2;
import app.learning.handlers.AvailableCoursesNavListener;
import app.learning.handlers.AvailableCoursesOpenListener;
import app.learning.handlers.CategoriesCallback;
import app.learning.handlers.SearchCoursesClickListener;
import app.learning.handlers.TopCategoryClickListener;
import app.learning.handlers.TutorCommunityClickListener;
import app.learning.handlers.TutorRegistrationClickListener;
import app.main.session.SessionManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * One activity hosts every section of the learning home screen; its views, lists and filter
 * strings are public fields, so any object handed this activity can read and change the same
 * instances onCreate sets up.
 */
public class LearningActivity extends AppCompatActivity {

    /**
     * Set to this at the start of onCreate and null before then; the Glide call in onCreate loads
     * through it.
     */
    public Context context;
    /**
     * Section header images, looked up in onCreate; all but teachSellImage get a click handler
     * there, while teachSellImage only receives a remote banner through Glide.
     */
    public ImageView recentlyImage,featuredImage, recommendedImage, sviewingImage,forYouImage,teachSellImage,topCategoriesImage,communityImage;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Each list gets its layout manager in onCreate; categoryRecycler is the only one on a grid.
     */
    public RecyclerView introRecycler,modeRecycler,recyclerFeaturedCourses,categoryRecycler,communityRecycler,recyclerPortfolio, recyclerNewAdded, recyclerVideos, recyclerRecommended, recyclerUpcoming, recyclerReviews, recyclerTrending, recyclerSviewing;
    public Toolbar toolbar;
    public AppViewPager slidePager1,slidePager3;
    public CirclePageIndicator indicator1,indicator3;
    /**
     * Data lists for the screen sections, each replaced with an empty ArrayList in onCreate, so
     * code given the activity sees size zero rather than null once onCreate has run.
     */
    public List<TutorCommunityModelList> tutorCommunities;
    public List<SimpleLearningVideoItem> learningVideos;
    public List<FeaturedCourseItem> featuredCourses;
    public List<RecommendedCourseItem> recommendedCourses;
    public List<PortfolioItem> portfolioItems;
    public List<UpcomingCourseItem> upcomingCourses;
    public List<LearingOffersItem> offers;
    public List<PopularCourseItem> popularCourses;
    public List<TopBannerItem> topBanners;
    public List<CategoriesItem> categories;
    public LinearLayout recommendedCoursesLayout, upcomingLayout,expertLayout, viewingLayout, trendingLayout,offersLayout;
    public RelativeLayout searchLayout, becomeTutorLayout;
    public ImageView filterImage;
    public BottomBar bottomBar;
    public NavigationView navigationView;
    /**
     * One fragment per drawer checkbox, each either "" or the box label followed by ","; all are
     * null until Apply is first tapped, and every tap reassigns each of them.
     */
    public String filterCh1, filterCh2, filterCh3, filterCh4, filterCh5, filterCh6, filterCh7, filterCh8, filterCh9, filterCh10, filterCh11, filterCh12, filterCh13, filterCh14, filterCh15, filterCh16, filterCh17, filterCh18, filterCh19, filterCh20, filterCh21, filterCh22, filterCh23, filterCh24,filterCh25, filterCh26, filterCh27, filterCh28, filterCh29,filterGujarati,filterHindi,filterEnglish,filterMarathi,filterTamil,filterTelugu;
    /**
     * courseFilter is "Course" or "", productFilter is "Product" or "", and the other two are
     * joins of the fragments above, rebuilt on each Apply tap.
     */
    public String courseFilter,productFilter,categoryFilter, languageFilter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView so AppCompat can install its window and theme handling.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_learning);

        context = this;
        toolbar = findViewById(R.id.toolbar);
        // Registers the toolbar as the action bar; getSupportActionBar on the next line relies on
        // this and would return null without it.
        setSupportActionBar(toolbar);
        // Shows the up arrow, whose press reaches onSupportNavigateUp at the end of this class.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        ProgressBar progress = findViewById(R.id.progress);
        filterImage = findViewById(R.id.img_filter);

        slidePager1 = findViewById(R.id.slide1);
        indicator1 =  findViewById(R.id.indicator1);
        AppViewPager slidePager2 = findViewById(R.id.slide2);
        CirclePageIndicator indicator2 =  findViewById(R.id.indicator2);
        slidePager3 = findViewById(R.id.slide3);
        indicator3 =  findViewById(R.id.indicator3);
        introRecycler = findViewById(R.id.rv_intro);
        recyclerFeaturedCourses = findViewById(R.id.rv_featured_courses);
        categoryRecycler = findViewById(R.id.rv_category);
        communityRecycler = findViewById(R.id.rv_community);
        RecyclerView popularCoursesRecycler = findViewById(R.id.rv_popular_courses);
        modeRecycler = findViewById(R.id.rv_mode);
        recyclerPortfolio = findViewById(R.id.rv_portfolio);
        recyclerNewAdded = findViewById(R.id.rv_newadded);
        recyclerVideos = findViewById(R.id.rv_videos);
        recyclerRecommended = findViewById(R.id.rv_recommended);
        recyclerUpcoming = findViewById(R.id.rv_upcoming);
        recyclerReviews = findViewById(R.id.rv_reviews);
        recyclerTrending = findViewById(R.id.rv_trending);
        recyclerSviewing = findViewById(R.id.rv_sviewing);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollView);
        RelativeLayout slideLayout = findViewById(R.id.ll_slide);
        offersLayout = findViewById(R.id.ll_offers);
        RelativeLayout introLayout = findViewById(R.id.ll_intro);
        searchLayout = findViewById(R.id.ll_search);
        // Handlers here and below are separate classes built with the activity itself, so they can
        // use its public fields and start screens from it.
        searchLayout.setOnClickListener(new SearchCoursesClickListener(this));
        featuredImage = findViewById(R.id.iv_featured);
        topCategoriesImage = findViewById(R.id.iv_topcategories);
        recommendedImage = findViewById(R.id.iv_recommended);
        sviewingImage = findViewById(R.id.iv_sviewing);
        forYouImage = findViewById(R.id.iv_for_you);
        recentlyImage = findViewById(R.id.iv_recently);
        teachSellImage = findViewById(R.id.iv_teach_sell);
        // DiskCacheStrategy.ALL keeps the fetched image on disk while skipMemoryCache bypasses the
        // in-memory cache, so each load of this banner reads from disk or network instead of RAM.
        Glide.with(context).load("https://courses.example/e-learning/public/banner/ic_become_tutor.jpg").diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(teachSellImage);
        communityImage = findViewById(R.id.iv_community);
        communityImage.setOnClickListener(new TutorCommunityClickListener(this));
        LinearLayout popularLayout = findViewById(R.id.ll_popular_course);
        LinearLayout featuredCoursesLayout = findViewById(R.id.ll_featured_course);
        recommendedCoursesLayout = findViewById(R.id.ll_recommended_courses);
        expertLayout = findViewById(R.id.ll_expert);
        upcomingLayout = findViewById(R.id.ll_upcoming);
        LinearLayout reviewLayout = findViewById(R.id.ll_student_say);
        LinearLayout newAddedLayout = findViewById(R.id.ll_newley_added);
        trendingLayout = findViewById(R.id.ll_trending);
        viewingLayout = findViewById(R.id.ll_viewing);

        // Each section image has its own listener class, so behaviour changes go in that handler
        // rather than here.
        featuredImage.setOnClickListener(new AvailableCoursesClickListener(this));
        forYouImage.setOnClickListener(new AvailableCoursesOpenListener(this));
        recentlyImage.setOnClickListener(new AvailableCoursesNavListener(this));
        recommendedImage.setOnClickListener(new AvailableCoursesClickListener2(this));
        sviewingImage.setOnClickListener(new AvailableCoursesButtonListener(this));
        topCategoriesImage.setOnClickListener(new TopCategoryClickListener(this));
        becomeTutorLayout = findViewById(R.id.iv_become_tutor);
        // The become-tutor row is a RelativeLayout, not an image, but takes a click handler in the
        // same way.
        becomeTutorLayout.setOnClickListener(new TutorRegistrationClickListener(this));

        bottomBar = findViewById(R.id.bottombar);
        bottomBar = findViewById(R.id.bottombar);
        // Fetched once and captured by the tab listener, which can only reach it because the local
        // is final.
        final SessionManager session = SessionManager.getInstance(this);
        // Tab selection decides which screen to open; the student id is read at tap time through
        // getStudent, not cached when onCreate runs.
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId) {
                // Selecting the home tab does nothing, so the user stays on this screen.
                if (tabId == R.id.home) {
                    // already on the home screen
                } else if (tabId == R.id.courses) {
                    Intent intent;
                    // A stored student id counts as signed in, the same test CourseDetail makes;
                    // a null id means no student is signed in.
                    if (session.getStudent().getStudent_id() != null) {
                        intent = new Intent(LearningActivity.this, StudentDashboard.class);
                    } else {
                        intent = new Intent(LearningActivity.this, StudentLogin.class);
                    }
                    // startActivity pushes the new screen on top without finishing this one, so
                    // back returns here.
                    startActivity(intent);
                } else if (tabId == R.id.wishlist) {
                    Intent intent;
                    // The wishlist tab makes the same student-id test, opening StudentWishlist
                    // when signed in and the login screen otherwise.
                    if (session.getStudent().getStudent_id() != null) {
                        intent = new Intent(LearningActivity.this, StudentWishlist.class);
                    } else {
                        intent = new Intent(LearningActivity.this, StudentLogin.class);
                    }
                    startActivity(intent);
                } else if (tabId == R.id.account) {
                    Intent intent;
                    // The account tab leads to the same StudentDashboard as the courses tab when a
                    // student id is stored.
                    if (session.getStudent().getStudent_id() != null) {
                        intent = new Intent(LearningActivity.this, StudentDashboard.class);
                    } else {
                        intent = new Intent(LearningActivity.this, StudentLogin.class);
                    }
                    startActivity(intent);
                } else if (tabId == R.id.help) {
                    // Help opens the live chat with no session check, so it works signed in or
                    // out.
                    Intent intent = new Intent(LearningActivity.this, TutorLiveChat.class);
                    startActivity(intent);
                }
            }
        });

        // Every data list starts empty here before any network data arrives.
        tutorCommunities = new ArrayList<>();
        learningVideos = new ArrayList<>();
        featuredCourses = new ArrayList<>();
        popularCourses = new ArrayList<>();
        recommendedCourses = new ArrayList<>();
        portfolioItems = new ArrayList<>();
        topBanners = new ArrayList<>();
        recommendedCourses = new ArrayList<>();
        learningVideos = new ArrayList<>();
        upcomingCourses = new ArrayList<>();


        offers = new ArrayList<>();

        topBanners = new ArrayList<>();
        categories = new ArrayList<>();
        tutorCommunities = new ArrayList<>();
        learningVideos = new ArrayList<>();

        // Only the videos list scrolls vertically.
        introRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        modeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerFeaturedCourses.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Three columns per row, so for example seven categories lay out as rows of 3, 3 and 1.
        categoryRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        communityRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerPortfolio.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerRecommended.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The vertical videos list stacks its items down the page instead of across it.
        recyclerVideos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerUpcoming.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerNewAdded.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerReviews.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerTrending.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Same horizontal, non-reversed layout as the lists above.
        recyclerSviewing.setLayoutManager(new LinearLayoutManager(LearningActivity.this,
                LinearLayoutManager.HORIZONTAL, false));


        // enqueue returns at once and the request runs in the background; CategoriesCallback gets
        // the activity so it can act on the screen when the result or failure comes back.
        ApiClient.getApiService().getCategory().enqueue(new CategoriesCallback(LearningActivity.this));



        // Reads the learning colour resource and uses it to tint the refresh spinner.
        int color = getResources().getColor(R.color.learning);
        swipeRefresh.setColorSchemeColors(color);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each refresh builds a new call from getCategory() and a new CategoriesCallback
                // instead of reusing the ones from onCreate.
                ApiClient.getApiService().getCategory().enqueue(new CategoriesCallback(LearningActivity.this));

                // The spinner is hidden right after the request is queued, so it disappears before
                // the response arrives.
                swipeRefresh.setRefreshing(false);
            }
        });

        // Final so the filter-icon listener below can capture the drawer.
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        // Header view 0 holds the whole filter form, so every control below is looked up through
        // it rather than through the activity root.
        View navHeaderView = navigationView.getHeaderView(0);

        final Button applyButton = navHeaderView.findViewById(R.id.btn_apply);
        // Parent for the Snackbar shown when Apply lacks required choices, so the message appears
        // inside the drawer.
        final RelativeLayout snackbarLayout = navHeaderView.findViewById(R.id.relativeLayout);

        // Course and product are optional: they only change the extras passed on and never block
        // Apply.
        final CheckBox check29Course = navHeaderView.findViewById(R.id.course);
        final CheckBox check29Product = navHeaderView.findViewById(R.id.product);

        // The 29 category boxes; their labels become the pieces of categoryFilter in ch1 to ch29
        // order.
        final CheckBox check29CH1 = navHeaderView.findViewById(R.id.ch1);
        final CheckBox check29CH2 = navHeaderView.findViewById(R.id.ch2);
        final CheckBox check29CH3 = navHeaderView.findViewById(R.id.ch3);
        final CheckBox check29CH4 = navHeaderView.findViewById(R.id.ch4);
        final CheckBox check29CH5 = navHeaderView.findViewById(R.id.ch5);
        final CheckBox check29CH6 = navHeaderView.findViewById(R.id.ch6);
        final CheckBox check29CH7 = navHeaderView.findViewById(R.id.ch7);
        final CheckBox check29CH8 = navHeaderView.findViewById(R.id.ch8);
        final CheckBox check29CH9 = navHeaderView.findViewById(R.id.ch9);
        final CheckBox check29CH10 = navHeaderView.findViewById(R.id.ch10);
        final CheckBox check29CH11 = navHeaderView.findViewById(R.id.ch11);
        final CheckBox check29CH12 = navHeaderView.findViewById(R.id.ch12);
        final CheckBox check29CH13 = navHeaderView.findViewById(R.id.ch13);
        final CheckBox check29CH14 = navHeaderView.findViewById(R.id.ch14);
        final CheckBox check29CH15 = navHeaderView.findViewById(R.id.ch15);
        final CheckBox check29CH16 = navHeaderView.findViewById(R.id.ch16);
        final CheckBox check29CH17 = navHeaderView.findViewById(R.id.ch17);
        final CheckBox check29CH18 = navHeaderView.findViewById(R.id.ch18);
        final CheckBox check29CH19 = navHeaderView.findViewById(R.id.ch19);
        final CheckBox check29CH20 = navHeaderView.findViewById(R.id.ch20);
        final CheckBox check29CH21 = navHeaderView.findViewById(R.id.ch21);
        final CheckBox check29CH22 = navHeaderView.findViewById(R.id.ch22);
        final CheckBox check29CH23 = navHeaderView.findViewById(R.id.ch23);
        final CheckBox check29CH24 = navHeaderView.findViewById(R.id.ch24);
        final CheckBox check29CH25 = navHeaderView.findViewById(R.id.ch25);
        final CheckBox check29CH26 = navHeaderView.findViewById(R.id.ch26);
        final CheckBox check29CH27 = navHeaderView.findViewById(R.id.ch27);
        final CheckBox check29CH28 = navHeaderView.findViewById(R.id.ch28);
        final CheckBox check29CH29 = navHeaderView.findViewById(R.id.ch29);

        // The six language boxes feed languageFilter in the order Gujarati, Hindi, English,
        // Marathi, Tamil, Telugu.
        final CheckBox checkGujarati = navHeaderView.findViewById(R.id.gujarati);
        final CheckBox checkHindi = navHeaderView.findViewById(R.id.hindi);
        final CheckBox checkEnglish = navHeaderView.findViewById(R.id.english);
        final CheckBox checkMarathi = navHeaderView.findViewById(R.id.marathi);
        final CheckBox checkTamil = navHeaderView.findViewById(R.id.tamil);
        final CheckBox checkTelugu = navHeaderView.findViewById(R.id.telugu);

        // Apply rebuilds every filter string from the current checkbox states on each tap, so
        // unchecking a box clears its earlier value.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An unchecked box gives "" instead of leaving null, so the extra is always a
                // String.
                if (check29Course.isChecked()) {
                    courseFilter = "Course";
                } else {
                    courseFilter = "";
                }

                if (check29Product.isChecked()) {
                    productFilter = "Product";
                } else {
                    productFilter = "";
                }

                // Each checked box gives its text and the "," separator, so the pieces can be
                // joined by plain concatenation. The else branch sets
                // "", so every fragment is non-null before the join.
                if (check29CH1.isChecked()) {
                    filterCh1 = check29CH1.getText().toString() + ",";
                } else {
                    filterCh1 = "";
                }

                if (check29CH2.isChecked()) {
                    filterCh2 = check29CH2.getText().toString() + ",";
                } else {
                    filterCh2 = "";
                }

                if (check29CH3.isChecked()) {
                    filterCh3 = check29CH3.getText().toString() + ",";
                } else {
                    filterCh3 = "";
                }

                if (check29CH4.isChecked()) {
                    filterCh4 = check29CH4.getText().toString() + ",";
                } else {
                    filterCh4 = "";
                }

                if (check29CH5.isChecked()) {
                    filterCh5 = check29CH5.getText().toString() + ",";
                } else {
                    filterCh5 = "";
                }

                if (check29CH6.isChecked()) {
                    filterCh6 = check29CH6.getText().toString() + ",";
                } else {
                    filterCh6 = "";
                }

                if (check29CH7.isChecked()) {
                    filterCh7 =  check29CH7.getText().toString() + ",";
                } else {
                    filterCh7 = "";
                }

                if (check29CH8.isChecked()) {
                    filterCh8 =  check29CH8.getText().toString() + ",";
                } else {
                    filterCh8 = "";
                }

                if (check29CH9.isChecked()) {
                    filterCh9 = check29CH9.getText().toString() + ",";
                } else {
                    filterCh9 = "";
                }

                if (check29CH10.isChecked()) {
                    filterCh10 = check29CH10.getText().toString() + ",";
                } else {
                    filterCh10 = "";
                }

                if (check29CH11.isChecked()) {
                    filterCh11 = check29CH11.getText().toString() + ",";
                } else {
                    filterCh11 = "";
                }

                if (check29CH12.isChecked()) {
                    filterCh12 = check29CH12.getText().toString() + ",";
                } else {
                    filterCh12 = "";
                }

                if (check29CH13.isChecked()) {
                    filterCh13 = check29CH13.getText().toString() + ",";
                } else {
                    filterCh13 = "";
                }

                if (check29CH14.isChecked()) {
                    filterCh14 = check29CH14.getText().toString() + ",";
                } else {
                    filterCh14 = "";
                }

                if (check29CH15.isChecked()) {
                    filterCh15 = check29CH15.getText().toString() + ",";
                } else {
                    filterCh15 = "";
                }

                if (check29CH16.isChecked()) {
                    filterCh16 = check29CH16.getText().toString() + ",";
                } else {
                    filterCh16 = "";
                }

                if (check29CH17.isChecked()) {
                    filterCh17 = check29CH17.getText().toString() + ",";
                } else {
                    filterCh17 = "";
                }

                if (check29CH18.isChecked()) {
                    filterCh18 = check29CH18.getText().toString() + ",";
                } else {
                    filterCh18 = "";
                }

                if (check29CH19.isChecked()) {
                    filterCh19 = check29CH19.getText().toString() + ",";
                } else {
                    filterCh19 = "";
                }

                if (check29CH20.isChecked()) {
                    filterCh20 = check29CH20.getText().toString() + ",";
                } else {
                    filterCh20 = "";
                }

                if (check29CH21.isChecked()) {
                    filterCh21 = check29CH21.getText().toString() + ",";
                } else {
                    filterCh21 = "";
                }

                if (check29CH22.isChecked()) {
                    filterCh22 = check29CH22.getText().toString() + ",";
                } else {
                    filterCh22 = "";
                }

                if (check29CH23.isChecked()) {
                    filterCh23 = check29CH23.getText().toString() + ",";
                } else {
                    filterCh23 = "";
                }

                if (check29CH24.isChecked()) {
                    filterCh24 = check29CH24.getText().toString() + ",";
                } else {
                    filterCh24 = "";
                }

                if (check29CH25.isChecked()) {
                    filterCh25 = check29CH25.getText().toString() + ",";
                } else {
                    filterCh25 = "";
                }

                if (check29CH26.isChecked()) {
                    filterCh26 = check29CH26.getText().toString() + ",";
                } else {
                    filterCh26 = "";
                }

                if (check29CH27.isChecked()) {
                    filterCh27 = check29CH27.getText().toString() + ",";
                } else {
                    filterCh27 = "";
                }

                if (check29CH28.isChecked()) {
                    filterCh28 = check29CH28.getText().toString() + ",";
                } else {
                    filterCh28 = "";
                }

                if (check29CH29.isChecked()) {
                    filterCh29 = check29CH29.getText().toString() + ",";
                } else {
                    filterCh29 = "";
                }

                // Language boxes follow the same label-plus-comma rule as the category boxes
                // above.
                if (checkGujarati.isChecked()) {
                    filterGujarati = checkGujarati.getText().toString() + ",";
                } else {
                    filterGujarati = "";
                }

                if (checkHindi.isChecked()) {
                    filterHindi = checkHindi.getText().toString() + ",";
                } else {
                    filterHindi = "";
                }

                if (checkEnglish.isChecked()) {
                    filterEnglish = checkEnglish.getText().toString() + ",";
                } else {
                    filterEnglish = "";
                }

                if (checkMarathi.isChecked()) {
                    filterMarathi = checkMarathi.getText().toString() + ",";
                } else {
                    filterMarathi = "";
                }

                if (checkTamil.isChecked()) {
                    filterTamil = checkTamil.getText().toString() + ",";
                } else {
                    filterTamil = "";
                }

                if (checkTelugu.isChecked()) {
                    filterTelugu = checkTelugu.getText().toString() + ",";
                } else {
                    filterTelugu = "";
                }

                // both a category and a language are required before filtering
                categoryFilter = filterCh1 + filterCh2 + filterCh3 + filterCh4 + filterCh5 + filterCh6 + filterCh7 + filterCh8 + filterCh9 + filterCh10 + filterCh11 +
                        filterCh12 + filterCh13 + filterCh14 + filterCh15 + filterCh16 + filterCh17 + filterCh18 + filterCh19 + filterCh20 + filterCh21 +
                        filterCh22 + filterCh23 + filterCh24 + filterCh25 + filterCh26 + filterCh27 + filterCh28 + filterCh29;

                // Order follows the code, not the tap order: if the Hindi and English boxes are
                // checked and their labels read that way, the result is "Hindi,English," with a
                // trailing comma. In the same way, ch1 and ch3 with labels A and C give
                // categoryFilter "A,C,".
                languageFilter = filterGujarati + filterHindi + filterEnglish + filterMarathi + filterTamil + filterTelugu;

                // Both strings are "" only when no box in their group is checked, so one checked
                // category and one checked language are enough to pass.
                if (!categoryFilter.equals("") && !languageFilter.equals("")) {

                    Intent intent = new Intent(LearningActivity.this, AdvancedFilter.class);
                    // The four extras are passed as built, trailing commas and empty strings
                    // included.
                    intent.putExtra("course", courseFilter);
                    intent.putExtra("product", productFilter);
                    intent.putExtra("category", categoryFilter);
                    intent.putExtra("language", languageFilter);
                    startActivity(intent);

                } else {
                    // Shown when either the category or the language group has nothing checked; no
                    // screen is opened and the fields keep this tap's values.
                    Snackbar.make(snackbarLayout, "Please apply required filter", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        // The filter icon opens the drawer from the start edge only when it is not locked closed,
        // so a repeated tap does not re-open it.
        filterImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares the start edge's lock mode with LOCK_MODE_LOCKED_CLOSED and opens the
                // drawer from that edge only when the mode differs.
                if (drawer.getDrawerLockMode(Gravity.START) != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                    drawer.openDrawer(Gravity.START);
                }
            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        // Returning true reports that up navigation was handled.
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }



}
