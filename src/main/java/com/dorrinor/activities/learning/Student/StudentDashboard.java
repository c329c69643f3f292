/*
 * Builds the student's home screen. It sets the toolbar as the action bar and fills the version
 * label. It attaches a separate listener class, each built with this activity, to logout, to every
 * menu row, to the profile image and to the notification icon. The profile is requested with the
 * id from the session, and DashboardProfileCallback handles the response; it receives this
 * activity and can reach its public view fields and the profiles list. Swipe-to-refresh only stops
 * its indicator and reloads nothing. onDestroy pauses Glide requests, subject to a check on
 * isDestroyed().
 */
package com.dorrinor.activities.learning.Student;

import com.bumptech.glide.Glide;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Student.StudentProfileData;

import de.hdodenhof.circleimageview.CircleImageView;

import app.api.ApiClient;
import app.student.ui.OpenDashboardFaqListener;
import app.student.ui.OpenDashboardHelpListener;
import app.student.ui.OpenProfileImageListener;
import app.student.ui.OpenNotificationListener;
import app.student.ui.DashboardProfileCallback;
import app.student.ui.LogoutListener;
import app.student.ui.OpenFollowersListener;
import app.student.ui.OpenCourseListener;
import app.student.ui.OpenAssignmentListener;
import app.student.ui.OpenTestListener;
import app.student.ui.OpenChatListener;
import app.student.ui.OpenDashboardReferListener;
import app.student.ui.OpenProfileListener;
import app.main.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class StudentDashboard extends AppCompatActivity {

    public ImageView profileImageView,notificationIcon;
    public TextView usernameText,contactText,logoutText,versionText;
    public CircleImageView profileCircle;
    /**
     * Created empty in onCreate; this class itself never adds to it.
     */
    public List<StudentProfileData> profiles;
    public LinearLayout courseLayout,assignmentLayout,testLayout,chatLayout,referLayout,profileLayout,
            faqLayout,helpLayout,followersLayout;
    public RelativeLayout rvLayout;
    public String studentId;
    public SwipeRefreshLayout swipeRefreshLayout;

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
        setContentView(R.layout.activity_student_dashboard);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is used without a null check and needs an action bar, which setSupportActionBar
        // supplies above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        profiles=new ArrayList<>();
        // Read once in onCreate; the profile request below sends this value.
        studentId=SessionManager.getInstance(this).getStudent().getStudent_id();

        usernameText=findViewById(R.id.tv_username);
        contactText=findViewById(R.id.tv_contact);
        profileCircle=findViewById(R.id.iv_profile);
        versionText=findViewById(R.id.tv_version);
        logoutText=findViewById(R.id.tv_logout);

        // The version label is a fixed string set here, not derived from the app package.
        versionText.setText("Version 1.30");
        // Logout handling is done by LogoutListener, which receives this activity rather than
        // running inline as a click handler.
        logoutText.setOnClickListener(new LogoutListener(this));

        swipeRefreshLayout=findViewById(R.id.swipeRefresh);
        rvLayout=findViewById(R.id.rv_layout);

        courseLayout=findViewById(R.id.ll_course);
        assignmentLayout=findViewById(R.id.ll_assignment);
        testLayout=findViewById(R.id.ll_test);
        chatLayout=findViewById(R.id.ll_chat);
        LinearLayout transactionLayout=findViewById(R.id.ll_transaction_history);
        profileLayout=findViewById(R.id.ll_profile);
        referLayout=findViewById(R.id.ll_refer);
        faqLayout=findViewById(R.id.ll_faq);
        helpLayout=findViewById(R.id.ll_help);
        followersLayout=findViewById(R.id.ll_followers);

        // Listeners are attached only in onCreate, so each row keeps the same listener for the
        // life of the activity.
        followersLayout.setOnClickListener(new OpenFollowersListener(this));
        courseLayout.setOnClickListener(new OpenCourseListener(this));
        assignmentLayout.setOnClickListener(new OpenAssignmentListener(this));
        testLayout.setOnClickListener(new OpenTestListener(this));
        chatLayout.setOnClickListener(new OpenChatListener(this));
        referLayout.setOnClickListener(new OpenDashboardReferListener(this));
        profileLayout.setOnClickListener(new OpenProfileListener(this));
        faqLayout.setOnClickListener(new OpenDashboardFaqListener(this));
        helpLayout.setOnClickListener(new OpenDashboardHelpListener(this));

        profileImageView=findViewById(R.id.img_profile);
        notificationIcon=findViewById(R.id.img_notification);

        // The profile image and the notification icon are handled by their own listener classes,
        // apart from the row layouts above.
        profileImageView.setOnClickListener(new OpenProfileImageListener(this));
        notificationIcon.setOnClickListener(new OpenNotificationListener(this));

        //Calling Api for student details
        ApiClient.getApi().getStudentProfile(studentId).enqueue(new DashboardProfileCallback(this));

           // The refresh gesture does not re-request the profile; it only clears the spinner.
           swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                swipeRefreshLayout.setRefreshing(false);

            }
        });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs before the check, so the pause depends on what isDestroyed()
        // reports afterwards.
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
