/*
 * Shows the logged-in tutor's wallet and lets them ask for a withdrawal. onCreate reads the
 * teacher id from the session, creates the empty profile and earnings lists, and queues two
 * requests, for profile and earnings, whose callbacks receive this activity and so can reach its
 * public fields. A bottom sheet holds the bank-detail form; the withdraw button toggles it, and
 * its pay button sends the typed details as an email through the share chooser.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.activities.AppPolicy;
import com.dorrinor.model.Learning.Tutor.TutorOverallEarningModelList;
import com.dorrinor.model.Learning.Tutor.TutorProfileModelData;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import de.hdodenhof.circleimageview.CircleImageView;

import app.api.ApiClient;
import app.main.session.SessionManager;
import app.tutor.callbacks.EarningsResponseCallback;
import app.tutor.callbacks.WalletProfileCallback;

import java.util.ArrayList;
import java.util.List;

public class TutorWallet extends AppCompatActivity {

    public CircleImageView profileImage;
    public TextView usernameView, amountView;
    public Button withdrawButton;

    public TextView commissionChartLink;


    /**
     * Controls the withdrawal sheet inside bottomSheetLayout; it is hidden at start and shown or
     * hidden by the withdraw button.
     */
    public BottomSheetBehavior bottomSheet;
    public RelativeLayout bottomSheetLayout;

    public ProgressBar progressBar;

    /**
     * The session's teacher id, sent with both requests.
     */
    public String teacherId;

    /**
     * These lists are created in onCreate before either request is queued, so they are non-null
     * whenever a callback holding this activity runs.
     */
    public List<TutorProfileModelData> profiles;
    public List<TutorOverallEarningModelList> earnings;


    // Up navigation is handled like the back button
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

        setContentView(R.layout.activity_tutor_wallet);

        // Read before any view is bound, so both requests can use it.
        teacherId = SessionManager.getInstance(TutorWallet.this)
                .getUser().getTeacher_id();

        profiles = new ArrayList<>();
        earnings = new ArrayList<>();

                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);

                progressBar = findViewById(R.id.progress);
                profileImage = findViewById(R.id.iv_profile);
                usernameView = findViewById(R.id.tv_username);
                amountView = findViewById(R.id.tv_amount);

                commissionChartLink = findViewById(R.id.commission_chart);

                withdrawButton = findViewById(R.id.btn_with);

                // Both requests are in flight at the same time, and either reply may arrive first;
                // the bar is shown before each is queued.
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getInstance()
                        .getTutoProfile(teacherId)
                        .enqueue(new WalletProfileCallback(TutorWallet.this));

                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getInstance()
                        .getTutorEarning(teacherId)
                        .enqueue(new EarningsResponseCallback(TutorWallet.this));

                // Opens AppPolicy with the extras "name" and "url", which give the page title and
                // address to load.
                commissionChartLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent =
                                new Intent(TutorWallet.this, AppPolicy.class);
                        intent.putExtra("name", "Commission Chart");
                        intent.putExtra("url", "https://edu-portal.example/e-learning/pricing");
                        startActivity(intent);
                    }
                });


                bottomSheetLayout =  findViewById(R.id.bottom_sheet);

                // BottomSheetBehavior.from throws IllegalArgumentException unless the view is a
                // child of a CoordinatorLayout with a bottom sheet behavior set in the layout.
                bottomSheet = BottomSheetBehavior.from(bottomSheetLayout);

                // the withdrawal form stays hidden until the withdraw button is pressed
                bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);

                bottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {}

                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {}
                });

                // Any state other than expanded, such as hidden or collapsed, opens the sheet; a
                // tap while it is expanded hides it again.
                withdrawButton.setOnClickListener((view) -> {
                    if (bottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        // The form views are looked up on every opening, and setting the pay
                        // button's listener replaces the one from the previous opening.
                        Button withdraw = findViewById(R.id.btn_pay);
                        EditText holderName = findViewById(R.id.et_holder_name);
                        EditText accountNo = findViewById(R.id.et_account_no);
                        EditText branchName = findViewById(R.id.et_branch_name);
                        EditText ifscCode = findViewById(R.id.et_ifsc_code);
                        withdraw.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The four fields are joined with newlines, as typed and without
                                // trimming, so holder "A", account "123", branch "X" and code "Y1"
                                // give "A\n123\nX\nY1", and four empty fields give three newlines.
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append(holderName.getText().toString() + "\n");
                                stringBuilder.append(accountNo.getText().toString() + "\n");
                                stringBuilder.append(branchName.getText().toString() + "\n");
                                stringBuilder.append(ifscCode.getText().toString());
                                String mailBody = stringBuilder.toString();

                                // Sent like the teach-live form: an ACTION_SEND chooser with one
                                // recipient, a fixed subject and the joined details as the text.
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/email");
                                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@edu-portal.example"});
                                intent.putExtra(Intent.EXTRA_SUBJECT, "Request for withdrawal");
                                intent.putExtra(Intent.EXTRA_TEXT, mailBody);
                                startActivity(Intent.createChooser(intent, "Choose Gmail Option to sent Email us."));
                            }
                        });
                    }else {
                        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                });

    }

}
