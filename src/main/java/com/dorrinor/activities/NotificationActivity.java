/*
 * Shows the user's notifications in a vertical RecyclerView, fetched asynchronously from the API
 * service. onCreate shows the progress bar and enqueues the request with a NotificationsCallback
 * that is handed this activity. The public list, progress bar and error layout are the state this
 * activity exposes to that callback.
 */
package com.dorrinor.activities;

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
import app.listeners.NotificationsCallback;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends AppCompatActivity {

    public RecyclerView                 recyclerView;
    public List<NotificationItem>       notifications;
    public ProgressBar progressBar;
    public LinearLayout errorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        //region Back Handling
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        //endregion

        //region Inits

        notifications     = new ArrayList<>();

        progressBar     = findViewById(R.id.progress);
        errorLayout     = findViewById(R.id.ll_error);

        recyclerView    = findViewById(R.id.rv_notification);
        // The list is vertical and not reversed, so the first notification appears at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(NotificationActivity.this, LinearLayoutManager.VERTICAL, false));

        // The bar is shown before the request is enqueued; no code in this class hides it again.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getNotifications().enqueue(new NotificationsCallback(NotificationActivity.this));

        //endregion
    }

    //region Back Handling

    @Override public boolean onSupportNavigateUp() {
        // Up and back both go through the dispatcher, so they behave alike.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }
    //endregion
}
