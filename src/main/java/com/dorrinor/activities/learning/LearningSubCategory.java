/*
 * Builds the screen for one learning category: a three-column grid of subcategories, horizontal
 * rows for featured and recommended courses, a banner pager and a become-a-tutor panel. onCreate
 * reads the category id and name from the Intent, binds every view and layout manager, and then
 * queues two Retrofit calls whose replies go to SubCategoriesCallback and OffersCallback, each
 * constructed with this activity. Swipe-to-refresh reissues only the subcategory call. The
 * featured, recommended and expert images use separate listener classes that also receive the
 * activity, and the tutor panel opens TutorRegistration.
 */
package com.dorrinor.activities.learning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorRegistration;
import com.dorrinor.model.Learning.ObleniaSubCategoryData;
import com.dorrinor.model.Learning.FeaturedCourseItem;
import com.dorrinor.model.Learning.LearingOffersItem;
import com.dorrinor.model.Learning.RecommendedCourseItem;
import com.dorrinor.utils.AppViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import app.api.ApiClient;
import app.learning.handlers.SubCategoryCoursesClickListener;
import app.learning.handlers.SubCategoryCoursesOpenListener;
import app.learning.handlers.SubCategoryTutorCommunityListener;
import app.learning.handlers.SubCategoriesCallback;
import app.learning.handlers.OffersCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity itself is handed to each callback and click listener below, and its fields are
 * public, so renaming a field or changing its type needs checking in those classes.
 */
public class LearningSubCategory extends AppCompatActivity {

    public RecyclerView categoryRecycler;

    public RecyclerView recommendedRecycler;

    public RecyclerView featuredRecycler;

    /**
     * These four lists start empty in onCreate; nothing in this class adds to them.
     */
    public List<ObleniaSubCategoryData> categories;

    public List<FeaturedCourseItem> featuredCourses;

    public List<RecommendedCourseItem> recommendedCourses;

    public List<LearingOffersItem> offers;

    public SwipeRefreshLayout swipeRefreshLayout;

    public LinearLayout featuredLayout,recommendedLayout;

    public ImageView recommendedImage, featuredImage, expertImage, teachSellImage;

    public RelativeLayout becomeTutorLayout;

    /**
     * Set to this activity in onCreate and used as the Glide context.
     */
    public Context context;

    public String categoryId;

    public String categoryName;

    public AppViewPager bannerPager;

    public CirclePageIndicator bannerIndicator;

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
        setContentView(R.layout.activity_learning_sub_category);
        // Assigned before the Glide call below, which needs it.
        this.context = LearningSubCategory.this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        ProgressBar progressBar = findViewById(R.id.progress);
        this.featuredRecycler = findViewById(R.id.rv_featured_courses);
        this.categoryRecycler = findViewById(R.id.rv_category);
        RecyclerView expertRV = findViewById(R.id.rv_expert);
        this.recommendedRecycler = findViewById(R.id.rv_recommended);
        this.swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        LinearLayout expertLayout = findViewById(R.id.ll_expert);
        this.featuredLayout = findViewById(R.id.ll_featured_course);
        this.recommendedLayout = findViewById(R.id.ll_recommended_courses);

        this.featuredImage = findViewById(R.id.iv_featured);
        this.recommendedImage = findViewById(R.id.iv_recommended);
        // The featured and recommended images get different listener classes, both constructed
        // with this activity.
        this.featuredImage.setOnClickListener(new SubCategoryCoursesClickListener(LearningSubCategory.this));
        this.recommendedImage.setOnClickListener(new SubCategoryCoursesOpenListener(LearningSubCategory.this));

        this.expertImage = findViewById(R.id.iv_expert);
        expertImage.setOnClickListener(new SubCategoryTutorCommunityListener(LearningSubCategory.this));

        // The Intent must carry extras with "category_id"; a missing bundle leaves args null and
        // the read throws. categoryId feeds both the first request and every refresh request.
        Bundle args = getIntent().getExtras();
        categoryId = args.getString("category_id");
        categoryName = args.getString("category_name");
        getSupportActionBar().setTitle(categoryName);
        this.featuredCourses = new ArrayList<>();
        this.categories = new ArrayList<>();
        this.recommendedCourses = new ArrayList<>();
        this.offers = new ArrayList<>();
        featuredRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false));
        // Three items per row, e.g. seven subcategories fill two full rows and place one item in a
        // third.
        categoryRecycler.setLayoutManager(new GridLayoutManager(this,3));
        recommendedRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false));
        int color = getResources().getColor(R.color.learning);
        swipeRefreshLayout.setColorSchemeColors(color);
        // The refresh re-requests only the subcategories; offers are loaded once, in onCreate.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //refresh functionality
                ApiClient.getInstance().getObleniaSubCategory(categoryId).enqueue(new SubCategoriesCallback(LearningSubCategory.this));
                // Turns the indicator off as soon as the call is queued, not when
                // SubCategoriesCallback receives the reply.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        this.bannerPager = findViewById(R.id.slide3);
        this.bannerIndicator = findViewById(R.id.indicator3);

        this.teachSellImage = findViewById(R.id.iv_teach_sell);
        // Disk caching is set to ALL while the memory cache is skipped, so repeat displays read
        // from the disk cache rather than from RAM.
        Glide.with(context)
                .load("https://portal.example/e-learning/public/banner/ic_become_tutor.jpg")
                .diskCacheStrategy(DiskCacheStrategy.ALL)//image caching
                .skipMemoryCache(true)
                .into(teachSellImage);

        this.becomeTutorLayout = findViewById(R.id.iv_become_tutor);
        becomeTutorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LearningSubCategory.this, TutorRegistration.class);
                startActivity(intent);
            }
        });

        // Both requests are queued last, after all views and layout managers are set. Retrofit on
        // Android delivers callbacks on the main thread after onCreate returns, so the handlers
        // find the views ready.
        ApiClient.getInstance().getObleniaSubCategory(categoryId).enqueue(new SubCategoriesCallback(LearningSubCategory.this));
        // Unlike the subcategory request, the offers call takes no category id.
        ApiClient.getInstance().getOffers().enqueue(new OffersCallback(LearningSubCategory.this));
    }
}
