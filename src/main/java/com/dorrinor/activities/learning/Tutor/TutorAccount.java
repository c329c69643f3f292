/*
 * Builds the tutor's account menu when a tutor id is stored; otherwise it opens TutorLogin. With
 * an id, it binds every menu row and loads a pricing banner with Glide. It then attaches a
 * separate click-listener object to each row and fetches the profile, whose response goes to
 * ProfileResponseCallback along with this activity. The view fields are set only in that branch,
 * so they stay null when the login screen opens instead.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorProfileModelData;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.tutor.callbacks.AccountContactUsClick;
import app.tutor.callbacks.AccountContactUsClickDuplicate;
import app.tutor.callbacks.RateAppClick;
import app.tutor.callbacks.OpenBioClick;
import app.tutor.callbacks.ProfileResponseCallback;
import app.tutor.callbacks.OpenPricingClick;
import app.tutor.callbacks.LogoutClick;
import app.tutor.callbacks.OpenCourseListingListener;
import app.tutor.callbacks.OpenProfileListener;
import app.tutor.callbacks.OpenReferralListener;
import app.tutor.callbacks.OpenTeachLiveListener;
import app.tutor.callbacks.AccountGenerateCodeListener;
import app.tutor.callbacks.OpenFaqListener;
import app.tutor.callbacks.OpenHelpListener;
import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class TutorAccount extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and used as the Glide context.
     */
    public Context context;

    public ProgressBar progressBar;

    public LinearLayout accountLayout,listingLayout,referLayout,teachLiveLayout,codeLayout,faqLayout,helpLayout,contactLayout,feedbackLayout,ratingLayout,bioLayout;
    public CircleImageView profileImage;
    public TextView usernameText,contactText,logoutText,versionText;
    public ImageView planUpgradeImage;

    /**
     * Starts empty in onCreate, and nothing in this class adds to it.
     */
    public List<TutorProfileModelData> profiles;

    /**
     * Read from the AccountSetupPref preferences under teacherID. An empty string means no tutor
     * id is stored.
     */
    public String tutorId ;

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is handled like the back key
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed()
    {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_account);

        // toolbar for top your profile
        Toolbar toolbar =  findViewById(R.id.toolbar);
        // After this call, getSupportActionBar below returns this toolbar, and the up-button
        // settings apply to it.
        setSupportActionBar(toolbar);

        context = TutorAccount.this;
        profiles = new ArrayList<>();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        SharedPreferences sharedPref = getSharedPreferences("AccountSetupPref",MODE_PRIVATE);
        tutorId = sharedPref.getString("teacherID","");

        // Only a non-empty id shows the menu. The empty default from getString sends the user to
        // the login screen.
        if (!tutorId.equals("")) {

            progressBar = findViewById(R.id.progress);

            accountLayout = findViewById(R.id.ll_account);
            listingLayout = findViewById(R.id.ll_listing);
            referLayout = findViewById(R.id.ll_refer);
            teachLiveLayout = findViewById(R.id.ll_teach_live);
            codeLayout = findViewById(R.id.ll_code);
            faqLayout = findViewById(R.id.ll_faq);
            helpLayout = findViewById(R.id.ll_help);
            contactLayout = findViewById(R.id.ll_contact);
            feedbackLayout = findViewById(R.id.ll_feedback);
            ratingLayout = findViewById(R.id.ll_rating);

            bioLayout = findViewById(R.id.ll_bio);

            profileImage = findViewById(R.id.iv_profile);

            usernameText = findViewById(R.id.tv_username);
            contactText = findViewById(R.id.tv_contact);
            logoutText = findViewById(R.id.tv_logout);
            versionText = findViewById(R.id.tv_version);

            planUpgradeImage = findViewById(R.id.iv_plan_upgrade);

            // The banner is kept in Glide's disk cache but bypasses the memory cache, so each load
            // is served from disk or the network rather than memory.
            RequestBuilder<?> bannerBuilder = Glide.with(context)
                    .load("https://exampleacademy.example/e-learning/public/assets/img/ic_pricing_banner.png")
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

             bannerBuilder.skipMemoryCache(true).into(planUpgradeImage);

            planUpgradeImage.setOnClickListener(new OpenPricingClick(TutorAccount.this));


            versionText.setText("Version 1.30");

            // Each row gets its own listener object, built with this activity as its only
            // argument.
            logoutText.setOnClickListener(new LogoutClick(TutorAccount.this));

            listingLayout.setOnClickListener(new OpenCourseListingListener(TutorAccount.this));

            accountLayout.setOnClickListener(new OpenProfileListener(TutorAccount.this));

            referLayout.setOnClickListener(new OpenReferralListener(TutorAccount.this));

            teachLiveLayout.setOnClickListener(new OpenTeachLiveListener(TutorAccount.this));

            codeLayout.setOnClickListener(new AccountGenerateCodeListener(TutorAccount.this));

            faqLayout.setOnClickListener(new OpenFaqListener(TutorAccount.this));

            helpLayout.setOnClickListener(new OpenHelpListener(TutorAccount.this));

            // The feedback row and the contact row use two different contact-us listener classes.
            feedbackLayout.setOnClickListener(new AccountContactUsClick(TutorAccount.this));

            contactLayout.setOnClickListener(new AccountContactUsClickDuplicate(TutorAccount.this));

            ratingLayout.setOnClickListener(new RateAppClick(TutorAccount.this));


            bioLayout.setOnClickListener(new OpenBioClick(TutorAccount.this));


            // The bar is shown before the profile request, and this class never hides it again.
            progressBar.setVisibility(View.VISIBLE);

            // The request is asynchronous, so onCreate returns before the profile arrives.
            ApiClient.getService().getTutoProfile(tutorId).enqueue(new ProfileResponseCallback(TutorAccount.this));

        } else {

            // No view is bound on this path, and this activity is not finished after the login
            // screen starts.
            Intent loginIntent = new Intent(TutorAccount.this, TutorLogin.class);
            startActivity(loginIntent);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isDestroyed()) {
            Glide.with(getApplicationContext()).pauseRequests();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();

    }

}
