/*
 * Loads the inbox reply into the activity's notification list and shows it on the recycler view
 * through a NotificationAdapter. An empty list or a network failure reveals the error layout
 * instead.
 */
package app.tutor.callbacks;

import android.view.View;

import app.adapters.NotificationAdapter;
import com.dorrinor.activities.learning.Tutor.InboxActivity;
import com.dorrinor.model.Notification;
import com.dorrinor.model.NotificationItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxResponseCallback implements Callback<Notification> {

    public final InboxActivity activity;

    public InboxResponseCallback(InboxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Notification> call, Response<Notification> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // A success value other than "1" shows neither the list nor the error layout; the only
            // change is the hidden progress bar.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<NotificationItem> notificationItems = response.body().getData();

                // The list is replaced, not appended to, so repeated loads do not duplicate
                // notifications.
                activity.notifications.clear();

                activity.notifications.addAll(notificationItems);

                if (activity.notifications != null && activity.notifications.size() > 0) {
                    // A new adapter is attached on each successful load, and it is bound to the
                    // activity's shared list.
                    NotificationAdapter adapters = new NotificationAdapter(activity, activity.notifications);
                    activity.recyclerView.setAdapter(adapters);
                } else {
                    activity.errorLayout.setVisibility(View.VISIBLE);
                }

            }

        }
    }

    @Override
    public void onFailure(Call<Notification> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        activity.errorLayout.setVisibility(View.VISIBLE);
    }
}
