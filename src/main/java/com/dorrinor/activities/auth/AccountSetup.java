/*
 * Lets a new user choose an account type (tutor, student or business) and enter a name before
 * submitting. Card taps, radio changes and submit are handled by listener classes built with this
 * activity, which keeps the views and values they work on in public fields. onCreate reads
 * contact, email and verification method from the AccountSetupPref preferences, the same file
 * Verify reads. Back asks for confirmation and, on yes, clears that file and opens GetStarted.
 * onRestart puts the submit button back and hides the progress bar when the user returns.
 */
package com.dorrinor.activities.auth;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.activities.GetStarted;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.signup.AccountSetupTutorClickListener;
import app.signup.AccountSetupStudentClickListener;
import app.signup.AccountSetupBusinessClickListener;
import app.signup.AccountSetupTutorCheckListener;
import app.signup.AccountSetupStudentCheckListener;
import app.signup.AccountSetupBusinessCheckListener;
import app.signup.AccountSetupSubmitListener;
import com.facebook.appevents.AppEventsLogger;

public class AccountSetup extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and used to create the analytics and event loggers.
     */
    public Context context;
    public FirebaseAnalytics analytics;
    public AppEventsLogger eventsLogger;

    public CardView teacherCard, studentCard, businessCard;
    public RadioButton teacherRadio, studentRadio, businessRadio;

    public ProgressBar progressBar;
    public Button submitButton;

    public EditText nameInput;

    public SharedPreferences preferences;

    public String accountType = "";
    public String verificationThrough;
    public String contact;
    public String email;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_setup);

        // setStatusBarColor needs API 21, hence the check; the light status bar flag asks for dark
        // icons over the white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.textcolor_white));
        }

        context = this;
        analytics = FirebaseAnalytics.getInstance(context);
        eventsLogger = AppEventsLogger.newLogger(context);


        // preferences and sp open the same file; each missing key reads as the empty string.
        preferences = getSharedPreferences("AccountSetupPref", MODE_PRIVATE);

        SharedPreferences sp = getSharedPreferences("AccountSetupPref", MODE_PRIVATE);
        contact = sp.getString("contact", "");
        email = preferences.getString("email", "");
        verificationThrough = preferences.getString("verification_through", "");

        progressBar = findViewById(R.id.progressBar);
        RelativeLayout relativeLayout = findViewById(R.id.rv_layout);

        nameInput = findViewById(R.id.et_name);

        teacherRadio = findViewById(R.id.chk_teacher);
        studentRadio = findViewById(R.id.chk_student);
        businessRadio = findViewById(R.id.chk_list_business);

        studentCard = findViewById(R.id.cv_student);
        teacherCard = findViewById(R.id.cv_teacher);
        businessCard = findViewById(R.id.cv_list_business);
        // Each account type has a card and a radio button, and each gets its own listener.
        teacherCard.setOnClickListener(new AccountSetupTutorClickListener(this));
        studentCard.setOnClickListener(new AccountSetupStudentClickListener(this));
        businessCard.setOnClickListener(new AccountSetupBusinessClickListener(this));

        teacherRadio.setOnCheckedChangeListener(new AccountSetupTutorCheckListener(this));
        studentRadio.setOnCheckedChangeListener(new AccountSetupStudentCheckListener(this));
        businessRadio.setOnCheckedChangeListener(new AccountSetupBusinessCheckListener(this));

        submitButton = findViewById(R.id.btn_submit);
        // The submit listener gets the whole activity, including progressBar and submitButton,
        // which onRestart resets.
        submitButton.setOnClickListener(new AccountSetupSubmitListener(this));
    }

    @Override
    public void onBackPressed() {
        // Leaving this step is confirmed first, since yes discards the saved setup data.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Study Hub");
        builder.setMessage("Are you sure you want to quit this step ?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SharedPreferences sp=getSharedPreferences("AccountSetupPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                // Removes every key in AccountSetupPref, including contact, email and verification
                // method; commit writes synchronously before GetStarted starts.
                editor.clear();
                editor.commit();

                Intent intent = new Intent(AccountSetup.this, GetStarted.class);
                startActivity(intent);
                // Finishing takes this screen off the back stack, so back from GetStarted does not
                // return here.
                finish();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // onRestart runs when the user comes back after this activity was stopped; it undoes the
        // loading state by hiding the progress bar and showing an enabled submit button.
        progressBar.setVisibility(View.GONE);
        submitButton.setEnabled(true);
        submitButton.setVisibility(View.VISIBLE);
    }
}
