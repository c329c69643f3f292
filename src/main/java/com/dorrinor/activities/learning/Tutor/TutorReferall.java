/*
 * Shows the tutor's referral code taken from the session account and lets the tutor share it
 * through the system share sheet. The refer button opens an e-mail request that carries the tutor
 * id and the code. The reward request starts last, with TutorReferralCallback built from this
 * activity, and that callback reaches referData and referButton through the public fields.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorReferModelData;
import com.dorrinor.model.authmodel.Account;

import app.api.ApiClient;
import app.main.session.SessionManager;
import app.tutor.callbacks.TutorReferralCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Refer and earn for tutors: the tutor's referral code to share and the reward earned so far.
 * TutorReferralCallback fills the reward and shows the redeem button from a reward of 500.
 */
public class TutorReferall extends AppCompatActivity {

    /**
     * Created empty before the request starts, so the callback always has a list to work with.
     */
    public List<TutorReferModelData> referData;
    public TextView codeText, shareText;
    public Button referButton;
    /**
     * Both are read once from the session account and reused by the share text and the e-mail
     * body.
     */
    public String teacherId, referralCode;

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_referall);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        referData = new ArrayList<>();
        Account account = SessionManager.getInstance(this).getAccount();
        teacherId = account.getTeacher_id();
        referralCode = account.getReferall_code();

        codeText = findViewById(R.id.tv_code);
        shareText = findViewById(R.id.tv_share);
        referButton = findViewById(R.id.btn_refer);

        // The code is shown as stored in the account, with no request needed.
        codeText.setText(referralCode);
        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with text/plain through a chooser, so the user picks the target app
                // every time.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Join me as a tutor on the e-learning marketplace and use my referral code " + referralCode + " when you sign up.");
                startActivity(Intent.createChooser(sendIntent, "Share your referral code"));
            }
        });
        // Shown by TutorReferralCallback once the reward reaches 500: asks for the payout by e-mail.
        referButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // EXTRA_EMAIL takes an array of addresses; the body carries the tutor id and
                // referral code.
                intent.setType("text/email");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@edu-portal.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Request for referral reward");
                intent.putExtra(Intent.EXTRA_TEXT, "Tutor id: " + teacherId + "\nReferral code: " + referralCode);
                startActivity(Intent.createChooser(intent, "Choose Gmail Option to sent Email us."));
            }
        });

        // Started only after the views and listeners are set up, so the callback can update the
        // screen when it answers.
        ApiClient.getApiService().getObleniaTutorReferall(teacherId).enqueue(new TutorReferralCallback(this));
    }
}
