/*
 * Shows a tutor's notifications. It reads the stored tutor id, shows the progress bar, and asks
 * the server for that tutor's topic notifications, leaving the response to InboxResponseCallback,
 * which receives this activity. The views and the empty notification list are public fields, so
 * code that is given the activity can reach them.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.NotificationItem;

import app.api.ApiClient;
import app.tutor.callbacks.InboxResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class InboxActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public List<NotificationItem> notifications;
    public ProgressBar progressBar;
    public LinearLayout errorLayout;

    @Override
    public boolean onSupportNavigateUp()
    {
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
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        notifications = new ArrayList<>();

        progressBar = findViewById(R.id.progress);
        errorLayout = findViewById(R.id.ll_error);
        recyclerView = findViewById(R.id.rv_notification);
        // The list scrolls vertically in normal, not reversed, order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));

        SharedPreferences sharedPref = getSharedPreferences("AccountSetupPref",MODE_PRIVATE);
        // A missing id yields an empty string, and the request is still sent with it.
        String tutorId = sharedPref.getString("teacherID","");

        // The bar is made visible before the asynchronous call, and nothing in this class hides
        // it.
        progressBar.setVisibility(View.VISIBLE);

        ApiClient.getService().getTopicNotifications(tutorId).enqueue(new InboxResponseCallback(InboxActivity.this));

    }
}
