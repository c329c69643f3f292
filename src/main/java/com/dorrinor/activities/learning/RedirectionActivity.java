/*
 * Shows a waiting message, reports a product transfer for this device and course, and after five
 * seconds opens a link in a browser. All three inputs come from Intent extras read in onCreate.
 * With an empty link, only the message is shown.
 */
package com.dorrinor.activities.learning;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;

import app.api.ApiClient;
import app.learning.handlers.TutorProductCallback;

public class RedirectionActivity extends AppCompatActivity {

    public TextView messageText;
    /**
     * Holds this activity; the delayed Runnable uses it to start the browser.
     */
    public Context context;
    public String courseId;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redirection);
        context = RedirectionActivity.this;

        this.messageText = findViewById(R.id.tv_message);
        ImageView logo = findViewById(R.id.iv_logo);
        ProgressBar progressBar = findViewById(R.id.progress);
        Bundle args = getIntent().getExtras();
        // Extras "link", "company_name" and "course_id" are expected; a null link throws at the
        // equals check below.
        String link = args.getString("link");
        String companyName = args.getString("company_name");
        this.courseId = args.getString("course_id");
        this.messageText.setText("Please wait a moment, taking you to "+companyName);
        if(!link.equals("")){
            String androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            // The device id is sent with the course id; TutorProductCallback, constructed with
            // this activity, receives the reply.
            ApiClient.getInstance().addProductTransfer(androidId,courseId).enqueue(new TutorProductCallback(this));

            // open the link in Chrome after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 5000 ms later on the main looper the no-argument Handler binds to; the
                    // transfer request is not awaited and may still be pending.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.android.chrome");
                    // setFlags replaces the flag added above, leaving NEW_TASK with CLEAR_TASK,
                    // which clears the target task before the browser activity starts.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        // If the named browser package is not installed, the exception is only
                        // printed and the screen keeps showing the waiting message.
                        ex.printStackTrace();

                    }
                }
            }, 5000);

        }

    }

}
