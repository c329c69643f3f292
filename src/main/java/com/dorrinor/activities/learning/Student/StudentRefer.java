/*
 * Reads the signed-in student's id and referral code from the session once in onCreate, shows the
 * code, and wires the refer button to a plain-text share chooser built from that code. onCreate
 * then calls loadReward, which asks the API for the student's referral record by id. On a
 * successful reply it copies the returned list into referData and writes the first entry's total
 * into the reward label. The progress bar is shown for the whole request and hidden on both
 * success and failure.
 */
package com.dorrinor.activities.learning.Student;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorReferModel;
import com.dorrinor.model.Learning.Tutor.TutorReferModelData;
import com.dorrinor.model.authmodel.Account;

import app.api.ApiClient;
import app.main.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Refer and earn for students: shows the student's referral code, lets it be shared, and shows the
 * reward earned so far from the server.
 */
public class StudentRefer extends AppCompatActivity {

    /**
     * Holds the list from the last successful reward request; it is emptied and refilled on each
     * such reply, and only its first entry is displayed.
     */
    public List<TutorReferModelData> referData;
    public TextView totalRewardText, codeText;
    public Button referButton;
    public ProgressBar progressBar;
    /**
     * Both are copied from the session account in onCreate and not refreshed afterwards, so the
     * shared text and the reward request use the values present when the screen opened.
     */
    public String studentId, referralCode;

    @Override
    public boolean onSupportNavigateUp() {
        // The dispatcher runs any enabled back callbacks first and otherwise falls back to the
        // default close behaviour, so the up arrow and the back key act the same.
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
        setContentView(R.layout.activity_student_refer);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        referData = new ArrayList<>();
        Account student = SessionManager.getInstance(this).getStudent();
        studentId = student.getStudent_id();
        referralCode = student.getReferall_code();

        totalRewardText = findViewById(R.id.total_reward);
        codeText = findViewById(R.id.tv_code);
        referButton = findViewById(R.id.btn_refer);
        progressBar = findViewById(R.id.progress);

        codeText.setText(referralCode);
        referButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The chooser offers any app that accepts plain text; the message embeds
                // referralCode as it was read in onCreate.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Join me on the e-learning marketplace and use my referral code " + referralCode + " when you sign up.");
                startActivity(Intent.createChooser(sendIntent, "Share your referral code"));
            }
        });

        // Called last so every view the callback updates is already bound.
        loadReward();
    }

    /**
     * Shows the total reward of the first entry the server returns, in rupees.
     */
    public void loadReward() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApi().getObleniaStudentReferall(studentId).enqueue(new Callback<TutorReferModel>() {
            @Override
            public void onResponse(Call<TutorReferModel> call, Response<TutorReferModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Only an HTTP success reaches here; an error status leaves the label
                    // unchanged, as does a network failure in onFailure.
                    List<TutorReferModelData> data = response.body().getData();
                    referData.clear();
                    referData.addAll(data);
                    // With several entries only the first one's total is used, e.g. a first entry
                    // earning 250 shows ₹250; an empty list shows ₹0.0 instead.
                    if (referData.size() > 0) {
                        totalRewardText.setText("₹" + referData.get(0).getTotal_earn());
                    } else {
                        totalRewardText.setText("₹0.0");
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorReferModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
