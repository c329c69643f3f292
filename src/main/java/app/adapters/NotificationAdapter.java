/*
 * Shows notifications as cards with a title, message and date, plus an optional photo and an
 * optional action link. Each bind sets both visibility states explicitly because holders are
 * reused across rows. Each bind also attaches a NotificationClickListener that opens the item's
 * action URL. The list is kept as given, and getItemCount reads its size.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.NotificationItem;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<NotificationItem> items;
    public Context context;

    public NotificationAdapter(Context context, List<NotificationItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_notification, parent, false);
        return new NotificationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final NotificationViewHolder vh = (NotificationViewHolder) holder;
        NotificationItem item = items.get(position);

        vh.title.setText(String.valueOf(item.getTitle()));
        vh.message.setText(String.valueOf(item.getMessage()));
        // The date is shown exactly as the item returns it; no formatting is done here.
        vh.date.setText(String.valueOf(item.getDate()));

        // An empty photo string hides the image view, and GONE also frees its space. Otherwise the
        // view is made visible again before Glide loads into it, in case this holder last showed a
        // row without a photo.
        if (item.getPhoto().equals("")) {
            vh.photo.setVisibility(View.GONE);
        } else {
            vh.photo.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getPhoto()).into(vh.photo);
        }

        // The link is hidden when the action URL is empty, so only rows that have a URL show
        // something to tap.
        if (item.getAction_url().equals("")) {
            vh.actionLink.setVisibility(View.GONE);
        } else {
            vh.actionLink.setVisibility(View.VISIBLE);
        }

        // The listener is attached even when the link is hidden; it checks the URL again itself
        // before acting.
        vh.actionLink.setOnClickListener(new NotificationClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        public TextView title, message, date, actionLink;
        public ImageView photo;

        public NotificationViewHolder(View vhView) {
            super(vhView);
            title = vhView.findViewById(R.id.title);
            message = vhView.findViewById(R.id.message);
            date = vhView.findViewById(R.id.date);
            actionLink = vhView.findViewById(R.id.action_url);
            photo = vhView.findViewById(R.id.photo);
            RelativeLayout container = vhView.findViewById(R.id.rv_layout);
        }
    }
}
