/*
 * Opens a notification's action URL with an ACTION_VIEW intent through the adapter's context. An
 * empty URL does nothing. If startActivity throws ActivityNotFoundException, it is caught so the
 * tap cannot crash the list.
 */
package app.adapters;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorrinor.model.NotificationItem;

public class NotificationClickListener implements View.OnClickListener {

    public final NotificationAdapter adapter;
    public final NotificationItem item;

    public NotificationClickListener(NotificationAdapter adapter, NotificationItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (!item.getAction_url().equals("")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(item.getAction_url()));
            try {
                adapter.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app can handle this URL; the click does nothing.
            }
        }
    }
}
