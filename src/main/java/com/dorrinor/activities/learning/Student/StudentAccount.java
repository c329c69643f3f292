/*
 * Shows the student's account screen. It finds the profile views, attaches a listener class built
 * with this activity to each menu row, requests the student's profile and handles logout. The
 * profile request is handed to ProfileCallback together with this activity, so that class applies
 * the response and can reach the public view fields and the profiles list. The student id is read
 * from the session during creation and sent with the profile request. Logout clears the session,
 * starts GetStarted and finishes this screen.
 */
package com.dorrinor.activities.learning.Student;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrinor.R;
import com.dorrinor.activities.GetStarted;
import com.dorrinor.model.Learning.Student.StudentProfileData;

import de.hdodenhof.circleimageview.CircleImageView;

import app.api.ApiClient;
import app.student.ui.OpenAccountListener;
import app.student.ui.OpenReferListener;
import app.student.ui.OpenFaqListener;
import app.student.ui.OpenHelpListener;
import app.student.ui.OpenContactListener;
import app.student.ui.ProfileCallback;
import app.main.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class StudentAccount extends AppCompatActivity {

    /**
     * Each row gets its own listener class constructed with this activity, so what a tap does is
     * decided in that class, not here.
     */
    public LinearLayout accountLayout,referLayout,faqLayout,helpLayout,contactLayout;
    public Context context;
    public TextView usernameText,contactText,logoutText,versionText;
    public CircleImageView profileImage;
    public String studentId;
    public List<StudentProfileData> profiles;

    /*
     *  This function is used for back button on menu bar
     */
    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /*
     *  This function is used for back pressed
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /*
     *  This function overrides when activity run
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_student_account);

        context=this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The layout's Toolbar becomes the action bar, so the getSupportActionBar() calls below
        // have one to configure.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The version label is built from this literal, so it changes only when this line does.
        String appVersion=String.valueOf(30);

        profiles=new ArrayList<>();

        // Read once here; the profile request below sends this id.
        studentId=SessionManager.getInstance(this).getStudent().getStudent_id();

        usernameText=findViewById(R.id.tv_username);
        contactText=findViewById(R.id.tv_contact);
        profileImage=findViewById(R.id.iv_profile);
        logoutText=findViewById(R.id.tv_logout);
        versionText=findViewById(R.id.tv_version);

        accountLayout=findViewById(R.id.ll_account);
        referLayout=findViewById(R.id.ll_refer);
        LinearLayout transactionLayout=findViewById(R.id.ll_transaction);
        faqLayout=findViewById(R.id.ll_faq);
        helpLayout=findViewById(R.id.ll_help);
        contactLayout=findViewById(R.id.ll_contact);

        accountLayout.setOnClickListener(new OpenAccountListener(this));
        referLayout.setOnClickListener(new OpenReferListener(this));
        faqLayout.setOnClickListener(new OpenFaqListener(this));
        helpLayout.setOnClickListener(new OpenHelpListener(this));
        contactLayout.setOnClickListener(new OpenContactListener(this));

        //Api calling for student details
        ApiClient.getApi().getStudentProfile(studentId).enqueue(new ProfileCallback(this));

        // Set after the profile request is enqueued. The request is asynchronous, so this label
        // does not wait for it.
        versionText.setText("Version "+appVersion);

        logoutText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout clears the stored session, so the student id is gone before GetStarted
                // opens.
                SessionManager.getInstance(StudentAccount.this).logout();

                // GetStarted is started with a plain intent that carries no extras.
                Intent intent = new Intent(StudentAccount.this, GetStarted.class);
                // This activity is finished, so it does not stay on the back stack under GetStarted.
                StudentAccount.this.startActivity(intent);
                StudentAccount.this.finish();

            }
        });

    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first. Glide requests on the application context are paused only
        // when isDestroyed() then reports false.
        super.onDestroy();
        if(!this.isDestroyed()){
            Glide.with(getApplicationContext()).pauseRequests();
        }

    }

    @Override
    public void onRestart() {
        super.onRestart();


    }
}
