/*
 * Retrofit callback that fills the notification screen from a server reply. Both outcomes hide the
 * progress bar first. On a successful HTTP reply whose success flag equals "1" (case-insensitive),
 * the activity's notification list is replaced in place. It is then shown through a new adapter,
 * or, if empty, replaced by the error layout.
 */
package app.listeners;

import android.view.View;

import com.dorrinor.activities.NotificationActivity;
import com.dorrinor.model.Notification;
import com.dorrinor.model.NotificationItem;

import java.util.List;

import app.adapters.NotificationAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsCallback implements Callback<Notification> {
    public final NotificationActivity activity;

    public NotificationsCallback(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Notification> call, Response<Notification> response) {
        activity.progressBar.setVisibility(View.GONE);
        // A non-2xx reply, or a success flag other than "1", leaves the list and views as they
        // were.
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<NotificationItem> listNotification = response.body().getData();
                // Clearing then adding keeps the activity's own list instance and swaps only its
                // contents.
                activity.notifications.clear();
                activity.notifications.addAll(listNotification);
                // An empty data list shows the error layout instead of attaching an adapter.
                if (activity.notifications != null && activity.notifications.size() > 0) {
                    NotificationAdapter adapter = new NotificationAdapter(activity, activity.notifications);
                    activity.recyclerView.setAdapter(adapter);
                } else {
                    activity.errorLayout.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    /**
     * Network failures only hide the progress bar.
     */
    @Override
    public void onFailure(Call<Notification> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
