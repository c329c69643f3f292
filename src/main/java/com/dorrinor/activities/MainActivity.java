/*
 * Builds the logged-in home screen. It reads the stored session account, hooks each icon, list and
 * drawer row to a listener object constructed with this activity, and fills the drawer header for
 * one of four account types. Network data arrives asynchronously through callback objects that are
 * also handed this activity, so they can reach its public lists and views. Tutor and List Business
 * accounts start a scheduled task that animates a premium banner, and onDestroy stops it.
 * formatCount abbreviates counts for display. onBackPressed either closes the drawer or needs a
 * second press within three seconds to exit.
 */
package com.dorrinor.activities;

import com.bumptech.glide.Glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.model.Affiliate.AffiliateCategoryData;
import com.dorrinor.model.Affiliate.AffiliateInsituteModelData;
import com.dorrinor.model.LargeSliderItem;
import com.dorrinor.model.Learning.CategoriesItem;
import com.dorrinor.model.Learning.FeaturedCourseItem;
import com.dorrinor.model.Learning.LearingOffersItem;
import com.dorrinor.model.Learning.Student.StudentProfileData;
import com.dorrinor.model.Learning.Tutor.TutorDashboardCourseViewModelList;
import com.dorrinor.model.Learning.Tutor.TutorDashboardOverviewModelList;
import com.dorrinor.model.Learning.Tutor.TutorDashboardOverviewStudentModelList;
import com.dorrinor.model.Learning.Tutor.TutorProfileModelData;
import com.dorrinor.model.ModuleItem;
import com.dorrinor.model.TutorCommunityModelList;
import com.dorrinor.model.authmodel.Account;
import com.dorrinor.utils.AppViewPager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.roughike.bottombar.BottomBar;
import com.viewpagerindicator.CirclePageIndicator;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.listeners.OpenTutorCourseListClick;
import app.listeners.OpenAffiliatePreviewClick;
import app.listeners.OpenAvailableCoursesViaRootClick;
import app.listeners.IgnoredMainClick;
import app.listeners.OpenGetStartedClick;
import app.listeners.OpenTutorFollowingListClick;
import app.listeners.OpenGetStartedFallbackClick;
import app.core.listeners.GuestHomeClickListener;
import app.listeners.OpenTutorWalletClick;
import app.listeners.OpenAvailableCoursesButtonClick;
import app.listeners.OpenTutorBillingClick;
import app.listeners.OpenTutorCommunityClick;
import app.listeners.OpenTutorGenerateCodeClick;
import app.listeners.OpenSchoolsClick;
import app.listeners.OpenTutorAccountSetupClick;
import app.listeners.OpenCollegesClick;
import app.listeners.OpenSchoolsButtonClick;
import app.listeners.OpenContactUsListener;
import app.listeners.OpenAvailableCoursesListener;
import app.listeners.OpenInstitutesListener;
import app.listeners.OpenTutorFaqListener;
import app.listeners.OpenInstitutesButtonListener;
import app.listeners.OpenAppsListener;
import app.listeners.LogoutClickListener;
import app.listeners.OpenYoutubeChannelsListener;
import app.listeners.OpenWebsitesListener;
import app.listeners.OpenPricingPreviewListener;
import app.listeners.OpenWebsitesButtonListener;
import app.listeners.OpenYoutubeChannelsButtonListener;
import app.listeners.OpenTopCategoryListener;
import app.listeners.OpenAppsButtonListener;
import app.listeners.OpenNotificationsListener;
import app.listeners.OpenTutorSignupPreviewListener;
import app.listeners.OpenFaqsListener;
import app.listeners.TutorProfileCallback;
import app.listeners.OpenTutorCommunityListener;
import app.listeners.OpenStudentProfileListener;
import app.listeners.OpenContactUsButtonListener;
import app.listeners.StudentProfileCallback;
import app.listeners.OpenGetStartedListener;
import app.listeners.OpenCourseSearchListener;
import app.core.listeners.StudentHomeClickListener;
import app.listeners.SlideInLayoutTask;
import app.listeners.CollegesClickListener;
import app.listeners.BottomNavListener;
import app.listeners.StudentDashboardClickListener;
import app.listeners.PricingPageClickListener;
import app.listeners.FaqPageClickListener;
import app.listeners.CourseAssignmentClickListener;
import app.listeners.BusinessLoginClickListener;
import app.listeners.ListCourseTipClickListener;
import app.listeners.StudentCoursesClickListener;
import app.listeners.BusinessSignupClickListener;
import app.listeners.BuildCourseTipClickListener;
import app.listeners.TutorFollowersClickListener;
import app.listeners.AvailableCoursesClickListener;
import app.listeners.TutorProfileClickListener;
import app.listeners.StudentReferClickListener;
import app.core.listeners.AffiliateHomeClickListener;
import app.listeners.TutorProfileNavListener;
import app.listeners.StudentWishlistClickListener;
import app.listeners.BusinessLoginPageListener;
import app.listeners.BusinessSignupPageListener;
import app.listeners.StudentFaqClickListener;
import app.listeners.ContactUsClickListener;
import app.listeners.SlideInLayoutRunnable;
import app.listeners.AvailableCoursesNavListener;
import app.listeners.LogoutClickListener2;
import app.listeners.NoOpClickListener;
import app.listeners.ContactUsNavListener;
import app.listeners.WhyJoinUsClickListener;
import app.listeners.TutorProductsClickListener;
import app.listeners.LogoutNavListener;
import app.listeners.ModuleLoadCallback;
import app.listeners.AffiliateCategoryCallback;
import app.listeners.LearningOffersCallback;
import app.listeners.TutorCommunityCallback;
import app.listeners.CategoriesCallback;
import app.api.ApiClient;
import app.main.session.SessionManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Nearly every field is public because the click handling and response handling live in separate
 * listener and callback classes that are constructed with this activity and work through its
 * members.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The drawer view. Its header, at index 0, holds all four per-role panels, and onCreate shows
     * one of them.
     */
    public NavigationView navigationView;
    /**
     * Root of the drawer. onBackPressed looks the layout up again by id rather than reading this
     * field, and both give the same view.
     */
    public DrawerLayout drawerLayout;
    /**
     * The first back press with the drawer closed sets this to true, and a delayed task sets it
     * back to false 3000 ms later. A back press while it is true finishes the activity.
     */
    public Boolean backPressedOnce = false;
    /**
     * Holds the activity itself. It is assigned right after the content view is set, so the Glide
     * call further down has a context to use.
     */
    public Context context;


    /**
     * Copied once from the session account in onCreate and not read again, so a changed account
     * only shows after the activity is created again. teacherId and studentId are the keys sent
     * with the tutor and student profile requests.
     */
    public String teacherId,studentId,userName,contact,email;
    /**
     * Picks the drawer panel. Only the exact, case-sensitive strings Tutor, Student and List
     * Business select a role panel. Any other value gets the guest panel.
     */
    public String accountType;
    /**
     * Installed as the support action bar, and the drawer toggle uses it as its anchor.
     */
    public Toolbar toolbar;

    /**
     * Every list field from here down is created empty in onCreate before any request is queued.
     * None of them is null when a callback holding this activity runs.
     */
    public List<ModuleItem> moduleItems;

    public List<LargeSliderItem> largeSliderItems;

    public List<FeaturedCourseItem> featuredCourseItems;

    public List<TutorCommunityModelList> communityItems;

    public List<LearingOffersItem> offerItems;

    public List<CategoriesItem> categoryItems;

    public List<AffiliateCategoryData> affiliateCategoryItems;


    public List<AffiliateInsituteModelData> affiliateInstituteItems;

    public List<TutorDashboardOverviewModelList> tutorOverviewItems;
    public List<TutorDashboardCourseViewModelList> tutorCourseViewItems;
    public List<TutorProfileModelData> tutorProfiles;
    public List<TutorDashboardOverviewStudentModelList> tutorOverviewStudents;

    public List<StudentProfileData> studentProfiles;

    /**
     * Only these two pagers are kept as fields. slide1, slide2 and slide4 exist only as locals
     * inside onCreate.
     */
    public AppViewPager largeSlider,slider3;
    /**
     * onCreate gives each of these a layout manager, and most of them scroll horizontally.
     */
    public RecyclerView moduleList,tutorsList,videosList,newlyAddedList,reviewList,communityList,upcomingList,featuredList;

    /**
     * categoryList uses a four-column grid and affiliateCategoryList a three-column grid.
     */
    public RecyclerView categoryList,affiliateCategoryList;

    public RecyclerView instituteList;


    /**
     * sliderIndicator goes with largeSlider, and indicator3 goes with slider3.
     */
    public CirclePageIndicator sliderIndicator,indicator3;

    public ProgressBar progressBar;

    /**
     * contentLayout anchors the offline Snackbar, searchLayout opens course search on tap, and
     * becomeTutorLayout gets the get-started listener.
     */
    public RelativeLayout searchLayout, contentLayout,becomeTutorLayout;

    public ImageView recommendedIcon, featuredIcon, forYouIcon, teachSellIcon,communityIcon,topCategoriesIcon;

    public ImageView instituteIcon,collegeIcon,schoolIcon,appsIcon,websiteIcon,channelIcon;

    public ImageView notificationIcon, recentlyIcon;

    public LinearLayout helpLayout,offersLayout;

    /**
     * Tab selections on the bottom bar go to one BottomNavListener instance.
     */
    public BottomBar bottomBar;

    /**
     * Only assigned in the Tutor branch of onCreate, so it stays null for every other account
     * type.
     */
    public TextView profileMessageText;

     /**
      * Pull-to-refresh only repeats the module request.
      */
     public SwipeRefreshLayout swipeRefresh;

     /**
      * Header view of the navigation drawer. All role panels and drawer rows are looked up inside
      * it, not in the activity layout.
      */
     public View navHeader;

    /**
     * Order matters in this method. The content view is set before any findViewById, the account
     * is read before the role branch that uses accountType, and every list exists before the first
     * request is queued.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_main, which every findViewById in this method depends on.
        setContentView(R.layout.activity_main);

        context = MainActivity.this;

        // Gets the analytics instance for this context. The return value is not stored.
        FirebaseAnalytics.getInstance(this);

        // Reads the stored account through the session singleton. An account with a non-null type
        // has to exist at this point, because accountType.equals is called on it further down.
        Account account = SessionManager.getInstance(MainActivity.this).getAccount();
        teacherId = account.getTeacher_id();
        studentId = account.getStudent_id();
        userName = account.getName();
        contact = account.getContact();
        email = account.getEmail();
        account.getProfile_verified();
        account.getVerification();
        accountType = account.getType();


        notificationIcon = findViewById(R.id.img_notification);
        recentlyIcon = findViewById(R.id.iv_recently);
        recommendedIcon = findViewById(R.id.iv_recommended);
        featuredIcon = findViewById(R.id.iv_featured);
        forYouIcon = findViewById(R.id.iv_for_you);
        teachSellIcon = findViewById(R.id.iv_teach_sell);

        schoolIcon = findViewById(R.id.iv_school);
        collegeIcon = findViewById(R.id.iv_college);
        instituteIcon = findViewById(R.id.iv_institute);
        channelIcon = findViewById(R.id.iv_channel);
        websiteIcon = findViewById(R.id.iv_website);
        appsIcon = findViewById(R.id.iv_apps);

        // Loads the banner image into the teach-and-sell icon. It is cached on disk with every
        // strategy, and the in-memory cache is skipped, so a repeat load reads from disk.
        Glide.with(context).load("https://courses.example/e-learning/public/banner/ic_become_tutor.jpg").diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(teachSellIcon);

        topCategoriesIcon = findViewById(R.id.iv_topcategories);

        // Each icon gets its own new listener instance built with this activity, and the listener
        // class decides what a tap opens.
        topCategoriesIcon.setOnClickListener(new OpenTopCategoryListener(this));

        recentlyIcon.setOnClickListener(new AvailableCoursesNavListener(this));
        recommendedIcon.setOnClickListener(new OpenAvailableCoursesListener(this));
        featuredIcon.setOnClickListener(new AvailableCoursesClickListener(this));
        forYouIcon.setOnClickListener(new OpenAvailableCoursesViaRootClick(this));

        schoolIcon.setOnClickListener(new OpenSchoolsButtonClick(this));
        collegeIcon.setOnClickListener(new CollegesClickListener(this));
        instituteIcon.setOnClickListener(new OpenInstitutesListener(this));
        appsIcon.setOnClickListener(new OpenAppsListener(this));
        websiteIcon.setOnClickListener(new OpenWebsitesListener(this));
        channelIcon.setOnClickListener(new OpenYoutubeChannelsButtonListener(this));

        // The notification bell has its own listener in the same way.
        notificationIcon.setOnClickListener(new OpenNotificationsListener(this));


        // Each pager is looked up next to its circle indicator. The pairing into sliders happens
        // outside this method.
        largeSlider = findViewById(R.id.slide_large);
        sliderIndicator = findViewById(R.id.slide_indicator);

        AppViewPager slide1 = findViewById(R.id.slide1);
        CirclePageIndicator indicator1 = findViewById(R.id.indicator1);

        AppViewPager slide2 = findViewById(R.id.slide2);
        CirclePageIndicator indicator2 = findViewById(R.id.indicator2);

        slider3 = findViewById(R.id.slide3);
        indicator3 = findViewById(R.id.indicator3);

        AppViewPager slide4 = findViewById(R.id.slide4);
        CirclePageIndicator indicator4 = findViewById(R.id.indicator4);

        RecyclerView testimonialList = findViewById(R.id.rv_testimonial);
        upcomingList = findViewById(R.id.rv_upcoming);
        moduleList = findViewById(R.id.rv_module);
        tutorsList = findViewById(R.id.rv_tutors);
        RecyclerView productList = findViewById(R.id.rv_product);
        videosList = findViewById(R.id.rv_videos);

        RecyclerView appsList = findViewById(R.id.rv_apps);
        RecyclerView discoverAppsList = findViewById(R.id.rv_discover_apps);
        RecyclerView recommendedList = findViewById(R.id.rv_recommended);
        newlyAddedList = findViewById(R.id.rv_newadded);
        RecyclerView affiliateListingList = findViewById(R.id.rv_affilliate_listing);
        reviewList = findViewById(R.id.rv_review);
        communityList = findViewById(R.id.rv_community);
        categoryList = findViewById(R.id.rv_category);
        affiliateCategoryList = findViewById(R.id.rv_affilliate_category);

        RecyclerView schoolList = findViewById(R.id.rv_school);
        RecyclerView collegeList = findViewById(R.id.rv_college);
        instituteList = findViewById(R.id.rv_institute);
        RecyclerView channelList = findViewById(R.id.rv_channel);
        RecyclerView websiteList = findViewById(R.id.rv_website);
        RecyclerView appsLists = findViewById(R.id.rv_apps);

        featuredList = findViewById(R.id.rv_feaured);



        progressBar = findViewById(R.id.progress);
        // Its colour scheme and refresh listener are set later in onCreate, after the role branch.
        swipeRefresh = findViewById(R.id.swipeRefresh);



        searchLayout = findViewById(R.id.ll_search);
        LinearLayout tutorLayout = findViewById(R.id.ll_tutors);
        LinearLayout courseLayout = findViewById(R.id.ll_courses);
        LinearLayout expertLayout = findViewById(R.id.ll_expert);
        LinearLayout recommendedCoursesLayout = findViewById(R.id.ll_recommended_courses);
        LinearLayout reviewLayout = findViewById(R.id.ll_review);
        LinearLayout newlyAddedLayout = findViewById(R.id.ll_newley_added);
        LinearLayout nearYouLayout = findViewById(R.id.ll_near_you);
        LinearLayout productLayout = findViewById(R.id.ll_product);
        LinearLayout discoverAppsLayout = findViewById(R.id.ll_discover_apps);
        LinearLayout dealLayout = findViewById(R.id.ll_deal);
        LinearLayout topSearchLayout = findViewById(R.id.ll_top_search);
        offersLayout = findViewById(R.id.ll_offers);


        communityIcon = findViewById(R.id.iv_community);
        communityIcon.setOnClickListener(new OpenTutorCommunityListener(this));

        becomeTutorLayout = findViewById(R.id.iv_become_tutor);
        becomeTutorLayout.setOnClickListener(new OpenGetStartedListener(this));


        // A tap anywhere in the search strip opens course search through its listener rather than
        // an inline text field.
        searchLayout.setOnClickListener(new OpenCourseSearchListener(this));

        bottomBar = findViewById(R.id.bottomBar);
        // One listener instance handles every tab selection on the bottom bar.
        bottomBar.setOnTabSelectListener(new BottomNavListener(this));


        helpLayout = findViewById(R.id.ll_help);

        // The help strip opens the FAQ page through its own listener.
        helpLayout.setOnClickListener(new FaqPageClickListener(this));

        toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar before the drawer toggle below is built on it.
        setSupportActionBar(toolbar);




        // The lists are created here, ahead of the profile and module requests queued further
        // down. A callback that fills one of them always finds it already allocated.
        moduleItems = new ArrayList<>();
        largeSliderItems = new ArrayList<>();
        featuredCourseItems = new ArrayList<>();
        communityItems = new ArrayList<>();
        offerItems = new ArrayList<>();
        categoryItems = new ArrayList<>();
        affiliateCategoryItems = new ArrayList<>();
        affiliateInstituteItems = new ArrayList<>();
        tutorOverviewItems = new ArrayList<>();
        tutorCourseViewItems = new ArrayList<>();
        tutorProfiles = new ArrayList<>();
        tutorOverviewStudents = new ArrayList<>();
        studentProfiles = new ArrayList<>();






        // The three-argument LinearLayoutManager takes the context, the orientation and a reverse
        // flag. The flag is false throughout, so items start at the left or the top.
        moduleList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        tutorsList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        // videosList and, below, instituteList are the vertical lists. The rest of the linear
        // lists scroll sideways.
        videosList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        newlyAddedList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        reviewList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        communityList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        upcomingList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        // Four columns per row for the category grid. For example, eight categories fill two rows.
        categoryList.setLayoutManager(new GridLayoutManager(this,4));
        featuredList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        // Three columns per row for the affiliate category grid.
        affiliateCategoryList.setLayoutManager(new GridLayoutManager(this,3));
        instituteList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));

        // Used only as the parent view for the offline Snackbar at the end of onCreate.
        contentLayout = findViewById(R.id.rv_layout);

        drawerLayout = findViewById(R.id.drawer_layout);
        // Connects the toolbar's navigation icon to the drawer. The two string resources are the
        // accessibility descriptions for the open and close actions.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Adding the toggle as a drawer listener makes its icon follow drawer slides. syncState
        // sets the icon to match the drawer's current state at start-up.
        actionBarDrawerToggle.syncState();


        navigationView = findViewById(R.id.nav_view);
        // Index 0 is the first header view of the navigation drawer. The per-role panels and rows
        // are all inside it.
        navHeader = navigationView.getHeaderView(0);

        LinearLayout tutorNavLayout = navHeader.findViewById(R.id.ll_tutor);
        LinearLayout studentNavLayout = navHeader.findViewById(R.id.ll_student);
        LinearLayout guestNavLayout = navHeader.findViewById(R.id.ll_guest);
        LinearLayout affiliateNavLayout = navHeader.findViewById(R.id.ll_affiliate);

        // Each branch makes exactly one of the four header panels visible and hides the other
        // three, so panels never overlap.
        if (accountType.equals("Tutor")){

            tutorNavLayout.setVisibility(View.VISIBLE);
            studentNavLayout.setVisibility(View.GONE);
            affiliateNavLayout.setVisibility(View.GONE);
            guestNavLayout.setVisibility(View.GONE);

            // These header views are stored in fields before the profile request at the end of
            // this branch is queued. TutorProfileCallback, which is handed the activity, finds
            // them already assigned.
            usernameText = navHeader.findViewById(R.id.tv_username);
            TextView contactText = navHeader.findViewById(R.id.tv_contact);
            TextView viewProfileText = navHeader.findViewById(R.id.tv_view_profile);
            TextView updateProfileText = navHeader.findViewById(R.id.tv_update_profile);
            profileMessageText = navHeader.findViewById(R.id.tv_profile_message);
            Button listBusinessBtn = navHeader.findViewById(R.id.btn_list_business);
            ImageView shine = navHeader.findViewById(R.id.shine);
            tutorProfileImage = navHeader.findViewById(R.id.img_tutor_profile);

            // Two profile progress bars are kept in fields alongside the other tutor header views.
            profileProgress1 = navHeader.findViewById(R.id.profile_progress1);
            profileProgress2 = navHeader.findViewById(R.id.profile_progress2);

            ImageView listCourseTooltip = navHeader.findViewById(R.id.tooltip_list_course);
            ImageView buildCourseTooltip = navHeader.findViewById(R.id.tooltip_build_course);

            // Besides the activity, each tooltip listener also receives the tooltip view it is
            // attached to.
            listCourseTooltip.setOnClickListener(new ListCourseTipClickListener(this,listCourseTooltip));
            buildCourseTooltip.setOnClickListener(new BuildCourseTipClickListener(this,buildCourseTooltip));

            // Falls back to the e-mail when no contact number is stored
            contactText.setText(contact.equals("") ? email: contact);

            // View Profile and Update Profile use different listener classes.
            viewProfileText.setOnClickListener(new TutorProfileClickListener(this));
            updateProfileText.setOnClickListener(new TutorProfileNavListener(this));
            listBusinessBtn.setOnClickListener(new BusinessSignupPageListener(this));




            // The drawer's menu rows are plain layouts inside the header, not NavigationView menu
            // items. Each one is looked up from navHeader and given its own click listener further
            // down.
            LinearLayout tutorHomeLayout = navHeader.findViewById(R.id.ll_home);
            LinearLayout updateProfileDialogLayout = navHeader.findViewById(R.id.ll_update_profile_dialog);
            RelativeLayout cancelUpdateProfileLayout = navHeader.findViewById(R.id.rv_update_profile_dialog);

            LinearLayout premiumAccountLayout = navHeader.findViewById(R.id.ll_tutor_premium_account);
            RelativeLayout cancelPremiumLayout = navHeader.findViewById(R.id.rv_premium_dialog);

            LinearLayout tutorListCourseLayout = navHeader.findViewById(R.id.ll_tutor_list_course);
            LinearLayout tutorBuildCourseLayout = navHeader.findViewById(R.id.ll_tutor_build_course);

            LinearLayout tutorStudentLayout = navHeader.findViewById(R.id.ll_tutor_students);
            LinearLayout tutorFollowersLayout = navHeader.findViewById(R.id.ll_tutor_followers);
            LinearLayout tutorCourseLayout = navHeader.findViewById(R.id.ll_tutor_course_view);

            LinearLayout tutorWalletLayout = navHeader.findViewById(R.id.ll_tutor_wallet);
            LinearLayout billingLayout = navHeader.findViewById(R.id.ll_billing);

            LinearLayout generateCodeLayout = navHeader.findViewById(R.id.ll_tutor_generate_promo_code);

            LinearLayout accountSetupLayout = navHeader.findViewById(R.id.ll_tutor_account_setup);
            LinearLayout tutorLiveSupportLayout = navHeader.findViewById(R.id.ll_tutor_live_support_team);
            LinearLayout tutorFaqLayout = navHeader.findViewById(R.id.ll_tutor_faq);
            LinearLayout listBusiness = navHeader.findViewById(R.id.ll_tutor_list_business);
            LinearLayout tutorLogout = navHeader.findViewById(R.id.ll_tutor_logout);


            LinearLayout tutorHowItWorksLayout = navHeader.findViewById(R.id.ll_tutor_how_it_works);


            // The four counter views are kept in fields so the profile response can set their text
            // after this method returns.
            totalProfileViewText = navHeader.findViewById(R.id.tv_total_profile_view);
            totalStudentText = navHeader.findViewById(R.id.tv_total_student);
            totalFollowersText = navHeader.findViewById(R.id.tv_total_follwers);
            totalCourseViewText =navHeader.findViewById(R.id.tv_total_course_view);



            // Repeats the premium account banner task every 3 seconds
            ScheduledExecutorService s = Executors.newSingleThreadScheduledExecutor();
            // Kept in a field so onDestroy can shut the executor down. The task runs on the
            // executor's own thread, not the main thread, so any view change it makes has to reach
            // the main thread another way.
            bannerExecutor = s;
            // The first run is after 3 seconds, then one run every 3 seconds. With
            // scheduleAtFixedRate, a run that throws cancels all later runs.
            s.scheduleAtFixedRate(new SlideInLayoutRunnable(this, premiumAccountLayout,shine), 3, 3, TimeUnit.SECONDS);




            tutorHomeLayout.setOnClickListener(new NoOpClickListener(this));
            tutorListCourseLayout.setOnClickListener(new TutorProductsClickListener(this));
            tutorBuildCourseLayout.setOnClickListener(new OpenTutorCourseListClick(this));
            // The student and course-view rows each get a separate instance of the same listener
            // class.
            tutorStudentLayout.setOnClickListener(new IgnoredMainClick(this));
            tutorFollowersLayout.setOnClickListener(new OpenTutorFollowingListClick(this));
            tutorCourseLayout.setOnClickListener(new IgnoredMainClick(this));
            tutorWalletLayout.setOnClickListener(new OpenTutorWalletClick(this));
            billingLayout.setOnClickListener(new OpenTutorBillingClick(this));
            generateCodeLayout.setOnClickListener(new OpenTutorGenerateCodeClick(this));
            accountSetupLayout.setOnClickListener(new OpenTutorAccountSetupClick(this));
            tutorLiveSupportLayout.setOnClickListener(new OpenContactUsListener(this));
            tutorFaqLayout.setOnClickListener(new OpenTutorFaqListener(this));
            // Logout for the tutor panel. The student and affiliate panels each use a different
            // logout listener class.
            tutorLogout.setOnClickListener(new LogoutClickListener(this));
            cancelPremiumLayout.setOnClickListener(new OpenPricingPreviewListener(this));
            tutorHowItWorksLayout.setOnClickListener(new OpenTutorSignupPreviewListener(this));


            // Queued last in this branch, after every header field it may fill is assigned. The
            // tutor is identified by teacherId from the session.
            ApiClient.getApi().getTutoProfile(teacherId).enqueue(new TutorProfileCallback(this));



        }else if (accountType.equals("Student")){

            // The student panel is shown and the tutor, affiliate and guest panels are hidden.
            tutorNavLayout.setVisibility(View.GONE);
            studentNavLayout.setVisibility(View.VISIBLE);
            affiliateNavLayout.setVisibility(View.GONE);
            guestNavLayout.setVisibility(View.GONE);

            // Kept in fields before the student profile request below is queued, the same order as
            // in the tutor branch.
            studentUsernameText = navHeader.findViewById(R.id.tv_student_username);
            TextView contactText = navHeader.findViewById(R.id.tv_student_contact);
            TextView viewProfileText = navHeader.findViewById(R.id.tv_student_view_profile);
            studentProfileImage = navHeader.findViewById(R.id.img_student_profile);


            // The greeting is a plain concatenation, so a null userName would show as the text Hi
            // null.
            studentUsernameText.setText("Hi " + userName);

            // Unlike the tutor panel, the contact is shown as stored, with no e-mail fallback when
            // it is empty.
            contactText.setText(contact);
            viewProfileText.setOnClickListener(new OpenStudentProfileListener(this));



            LinearLayout studentHomeLayout = navHeader.findViewById(R.id.ll_student_home);
            LinearLayout studentActiveCourseLayout = navHeader.findViewById(R.id.ll_student_active_course);

            LinearLayout studentNotesLayout = navHeader.findViewById(R.id.ll_student_notes);
            LinearLayout studentExamLayout = navHeader.findViewById(R.id.ll_student_exam);
            LinearLayout studentFollowersLayout = navHeader.findViewById(R.id.ll_student_followers);
            LinearLayout studentWishlistLayout = navHeader.findViewById(R.id.ll_student_wishlist);

            LinearLayout studentRefferAndEarnLayout = navHeader.findViewById(R.id.ll_student_refer_earn);
            LinearLayout studentLiveSupportLayout = navHeader.findViewById(R.id.ll_student_live_support_team);
            LinearLayout studentFaqLayout = navHeader.findViewById(R.id.ll_student_faq);
            LinearLayout studentLogout = navHeader.findViewById(R.id.ll_student_logout);



            // Each student row gets its own listener instance built with this activity.
            studentHomeLayout.setOnClickListener(new StudentHomeClickListener(this));
            studentActiveCourseLayout.setOnClickListener(new StudentDashboardClickListener(this));
            studentNotesLayout.setOnClickListener(new CourseAssignmentClickListener(this));
            studentExamLayout.setOnClickListener(new StudentCoursesClickListener(this));
            studentFollowersLayout.setOnClickListener(new TutorFollowersClickListener(this));
            studentRefferAndEarnLayout.setOnClickListener(new StudentReferClickListener(this));
            studentWishlistLayout.setOnClickListener(new StudentWishlistClickListener(this));
            studentFaqLayout.setOnClickListener(new StudentFaqClickListener(this));
            studentLiveSupportLayout.setOnClickListener(new ContactUsNavListener(this));
            studentLogout.setOnClickListener(new LogoutNavListener(this));


            // Student Profile
            ApiClient.getApi().getStudentProfile(studentId).enqueue(new StudentProfileCallback(this));




        }else if (accountType.equals("List Business")){
            // Business accounts get the affiliate panel, and the other three are hidden.
            tutorNavLayout.setVisibility(View.GONE);
            studentNavLayout.setVisibility(View.GONE);
            guestNavLayout.setVisibility(View.GONE);
            affiliateNavLayout.setVisibility(View.VISIBLE);


            TextView affiliateUsername = navHeader.findViewById(R.id.tv_affiliate_username);
            TextView affiliateContact = navHeader.findViewById(R.id.tv_affiliate_contact);
            TextView affiliateViewProfile = navHeader.findViewById(R.id.tv_affiliate_view_profile);

            LinearLayout affiliateListBusiness = navHeader.findViewById(R.id.ll_affiliate_list_business);

            LinearLayout affiliateHome = navHeader.findViewById(R.id.ll_affiliate_home);
            LinearLayout affiliateActiveBusiness = navHeader.findViewById(R.id.ll_affiliate_active_business);


            LinearLayout affiliateLiveSuppTeam = navHeader.findViewById(R.id.ll_affiliate_live_support_team);
            LinearLayout affiliateLogout = navHeader.findViewById(R.id.ll_affiliate_logout);
            LinearLayout affiliateHowItWorks = navHeader.findViewById(R.id.ll_affiliate_how_it_works);



            RelativeLayout affiliatePremiumDialog = navHeader.findViewById(R.id.rv_premium_dialog1);
            LinearLayout affiliatePremiumAccount = navHeader.findViewById(R.id.ll_affilliate_premium_account);

            ImageView shine2 = navHeader.findViewById(R.id.shine2);



            // Repeats the premium account banner task every 3 seconds
            ScheduledExecutorService s = Executors.newSingleThreadScheduledExecutor();
            // Same banner pattern as the tutor branch, with a different task class and the
            // affiliate banner views. Only one branch runs per onCreate, so bannerExecutor holds
            // at most one executor for each activity instance.
            bannerExecutor = s;
            s.scheduleAtFixedRate(new SlideInLayoutTask(this,affiliatePremiumAccount,shine2), 3, 3, TimeUnit.SECONDS);

            // Tapping the affiliate premium dialog area goes to the pricing page listener.
            affiliatePremiumDialog.setOnClickListener(new PricingPageClickListener(this));

            Button btnAffiliateBusiness = navHeader.findViewById(R.id.btn_affiliate_business);

            // Name and contact come straight from the session values copied at the top of
            // onCreate.
            affiliateUsername.setText("Hi " + userName);
            affiliateContact.setText(contact);
            affiliateViewProfile.setOnClickListener(new BusinessLoginClickListener(this));
            btnAffiliateBusiness.setOnClickListener(new BusinessSignupClickListener(this));
            affiliateHome.setOnClickListener(new AffiliateHomeClickListener(this));
            affiliateActiveBusiness.setOnClickListener(new BusinessLoginPageListener(this));
            affiliateLiveSuppTeam.setOnClickListener(new ContactUsClickListener(this));
            affiliateLogout.setOnClickListener(new LogoutClickListener2(this));
            affiliateHowItWorks.setOnClickListener(new WhyJoinUsClickListener(this));

        }else {
            // Any account type not matched above ends up here, so the guest panel is the default.
            tutorNavLayout.setVisibility(View.GONE);
            studentNavLayout.setVisibility(View.GONE);
            affiliateNavLayout.setVisibility(View.GONE);
            guestNavLayout.setVisibility(View.VISIBLE);

            TextView guestAccountCreate = navHeader.findViewById(R.id.tv_guest_account_create);
            Button guestListBusiness = navHeader.findViewById(R.id.btn_guest_list_business);
            Button guestTeachSell = navHeader.findViewById(R.id.btn_guest_sell_course);

            // The two guest buttons offer the business-listing preview and the teach-and-sell
            // start.
            guestListBusiness.setOnClickListener(new OpenAffiliatePreviewClick(this));
            guestTeachSell.setOnClickListener(new OpenGetStartedClick(this));


            LinearLayout guestHomeLayout = navHeader.findViewById(R.id.ll_guest_home);
            LinearLayout guestExploreCourseLayout = navHeader.findViewById(R.id.ll_student_explore_course);
            LinearLayout guestSearchTutorLayout = navHeader.findViewById(R.id.ll_search_tutor);
            LinearLayout schoolLayout = navHeader.findViewById(R.id.ll_school);
            LinearLayout collegeLayout = navHeader.findViewById(R.id.ll_colleges);
            LinearLayout instituteLayout = navHeader.findViewById(R.id.ll_institute);
            LinearLayout youtubeChannelLayout = navHeader.findViewById(R.id.ll_youtube_channel);
            LinearLayout websiteLayout = navHeader.findViewById(R.id.ll_website);
            LinearLayout appsLayout = navHeader.findViewById(R.id.ll_apps);
            LinearLayout guestFaqLayout = navHeader.findViewById(R.id.ll_guest_faq);
            LinearLayout guestContactUsLayout = navHeader.findViewById(R.id.ll_guest_contact_us);


            // The guest account-create text uses its own get-started listener class, separate from
            // the one on the teach-and-sell button.
            guestAccountCreate.setOnClickListener(new OpenGetStartedFallbackClick(this));

            // Guest rows cover browsing sections: schools, colleges, institutes, channels,
            // websites, apps, FAQ and contact. Each row gets its own listener instance.
            guestHomeLayout.setOnClickListener(new GuestHomeClickListener(this));
            guestExploreCourseLayout.setOnClickListener(new OpenAvailableCoursesButtonClick(this));
            guestSearchTutorLayout.setOnClickListener(new OpenTutorCommunityClick(this));
            schoolLayout.setOnClickListener(new OpenSchoolsClick(this));
            collegeLayout.setOnClickListener(new OpenCollegesClick(this));
            instituteLayout.setOnClickListener(new OpenInstitutesButtonListener(this));
            youtubeChannelLayout.setOnClickListener(new OpenYoutubeChannelsListener(this));
            websiteLayout.setOnClickListener(new OpenWebsitesButtonListener(this));
            appsLayout.setOnClickListener(new OpenAppsButtonListener(this));
            guestFaqLayout.setOnClickListener(new OpenFaqsListener(this));
            guestContactUsLayout.setOnClickListener(new OpenContactUsButtonListener(this));

        }

        // Queued for every account type after the role branch, so it follows any profile request
        // already queued there.
        ApiClient.getApi().getModule().enqueue(new ModuleLoadCallback(MainActivity.this));




        // The refresh spinner takes the app's primary colour from resources.
        int colorPrimary = getResources().getColor(R.color.colorPrimary);
        swipeRefresh.setColorSchemeColors(colorPrimary);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A refresh only reruns the module request. The profile request from the role
                // branch is not repeated.
                ApiClient.getApi().getModule().enqueue(new ModuleLoadCallback(MainActivity.this));

                // The spinner is cleared right after the request is queued, so it stops before the
                // response arrives rather than when it does.
                swipeRefresh.setRefreshing(false);

            }
        });




        // Offline: show a dismissible warning
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so both null and
        // not-connected count as offline. The check runs once at creation, and a later loss of
        // connection shows nothing here.
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()){
            // LENGTH_LONG keeps the warning up for the long standard time unless the action
            // dismisses it earlier.
            final Snackbar snackbar = Snackbar.make(contentLayout, "Your connection is lost.", Snackbar.LENGTH_LONG);
            // The anonymous listener captures the snackbar, which is why the variable is declared
            // final before this class is created.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            };
            // The action is always shown with the "Dismiss" label.
            snackbar.setAction("Dismiss", listener);
            // Shown only in the offline case, with the Dismiss action attached.
            snackbar.show();
        }
    }

    // Abbreviates large counts, e.g. 1500 -> "1.5k"
    public String formatCount(final Number count){
        // A group value n picks the suffix for thousands to the power n: 1 is k, 2 is M, up to 6
        // for E.
        char[] suffixes = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        // longValue truncates fractional inputs, so 1999.9 is treated as 1999 and formatted as
        // 2.0k.
        long value = count.longValue();
        double d = value;
        // digits is one less than the digit count. 1500 gives floor(3.18) = 3. For 0, log10 is
        // negative infinity and the int cast gives Integer.MIN_VALUE. For negative values log10 is
        // NaN and the cast gives 0. Both fail the check below.
        int digits = (int) Math.floor(Math.log10(d));
        // Integer division counts whole steps of a thousand. 999,999 has digits 5, which gives
        // group 1, and 2,500,000 has digits 6, which gives group 2.
        int group = digits / 3;
        // A long has at most 19 digits, so digits is at most 18 and group at most 6. That keeps
        // the suffix index inside the seven-entry array.
        if (digits >= 3 && group < 7) {
            // One decimal place with DecimalFormat's default half-even rounding. 2,500,000 / 10^6
            // = 2.5 gives 2.5M, and 1,234 / 10^3 = 1.234 gives 1.2k.
            DecimalFormat format = new DecimalFormat("#0.0");
            // divideBy is 10 to the power 3 × group, so group 2 divides by 1,000,000.
            double divideBy = Math.pow(10.0, group * 3);
            return format.format(d / divideBy) + suffixes[group];
        }
        // Values under 1000, zero and negatives end here with grouping separators from the default
        // locale. 999 gives 999, 0 gives 0, and -1500 gives -1,500 in an English locale.
        return new DecimalFormat("#,##0").format(value);
    }

    // Home sections that ModuleLoadCallback requests once the modules have arrived; each
    // callback fills its own list on this activity.
    public void callAffilliateCategories(){
        // Each section method pairs one endpoint with its own callback class constructed with this
        // activity. Calling one twice queues two requests.
        ApiClient.getApi().getAffiliateCategory().enqueue(new AffiliateCategoryCallback(MainActivity.this));
    }

    public void callOffers(){
        // Offers go through LearningOffersCallback.
        ApiClient.getApi().getOffers().enqueue(new LearningOffersCallback(MainActivity.this));
    }

    public void callCommunityList(){
        // The tutor community list goes through TutorCommunityCallback.
        ApiClient.getApi().getCommunity().enqueue(new TutorCommunityCallback(MainActivity.this));
    }

    public void callCategoriesList(){
        // Learning categories go through CategoriesCallback.
        ApiClient.getApi().getCategory().enqueue(new CategoriesCallback(MainActivity.this));
    }

    /**
     * An open start drawer is closed and nothing else happens. Otherwise the first press shows a
     * toast and arms backPressedOnce, and a second press within 3000 ms finishes the activity.
     */
    @Override
    public void onBackPressed() {
        // Looks the drawer up by id again instead of using the field, but both refer to the same
        // view.
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else  {
            if (backPressedOnce) {
                finish();
            } else {
                Toast.makeText(this, "Press Back again to Exit.", Toast.LENGTH_SHORT).show();
                backPressedOnce = true;
                // The no-argument Handler binds to the calling thread's looper, here the main
                // thread, so the reset runs on the UI thread. For example, presses at 0 ms and
                // 2000 ms exit, while presses at 0 ms and 3500 ms show the toast twice.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressedOnce = false;
                    }
                }, 3000);
            }
        }
    }




    /**
     * Tutor header views. They are only assigned in the Tutor branch of onCreate and stay null for
     * every other account type.
     */
    public TextView usernameText, totalProfileViewText, totalStudentText, totalFollowersText, totalCourseViewText;
    public ProgressBar profileProgress1, profileProgress2;
    public ImageView tutorProfileImage;

    /**
     * Student header views. They are only assigned in the Student branch and stay null otherwise.
     */
    public TextView studentUsernameText;
    public ImageView studentProfileImage;

    /**
     * Set only for Tutor and List Business accounts. Null means no banner task was started.
     */
    private ScheduledExecutorService bannerExecutor;


    /**
     * shutdownNow cancels the repeating banner task and interrupts one that is running. Without
     * it, the executor's thread would keep running a task constructed with this activity after the
     * activity is destroyed.
     */
    @Override
    public void onDestroy() {
        if (bannerExecutor != null) {
            bannerExecutor.shutdownNow();
        }
        super.onDestroy();
    }

    /**
     * Only forwards to the superclass, so returning to the activity does not reload any data.
     */
    @Override
    public void onRestart() {
        super.onRestart();
    }
}
