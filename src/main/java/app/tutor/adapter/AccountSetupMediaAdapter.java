/*
 * Binds a list of account-setup media entries to RecyclerView rows, each showing a title, a
 * subtitle and a thumbnail loaded with Glide. The adapter keeps the caller's list and context by
 * reference. onBindViewHolder reads the entry at the row's position and attaches a
 * PlayVideoListener to the row container. That listener later uses this adapter's context to start
 * the full-screen video screen. Changes to the list appear only after the caller notifies the
 * adapter.
 */
package app.tutor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorAccountSetupMediaModelList;

import java.util.List;

public class AccountSetupMediaAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<TutorAccountSetupMediaModelList> mediaItems;

    public AccountSetupMediaAdapter(Context context, List<TutorAccountSetupMediaModelList> items) {
        this.context = context;
        this.mediaItems = items;
    }

    @Override
    public AccountSetupMediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the row the parent's layout parameters and
        // leaves attaching the row to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_account_setup_view_detail, parent, false);
        return new AccountSetupMediaViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericViewHolder, int position) {
        AccountSetupMediaViewHolder viewHolder = (AccountSetupMediaViewHolder) genericViewHolder;
        final TutorAccountSetupMediaModelList mediaItem = mediaItems.get(position);

        viewHolder.titleView.setText(String.valueOf(mediaItem.getTitle()));
        viewHolder.subTitleView.setText(String.valueOf(mediaItem.getSub_title()));
        // Glide loads the image asynchronously, and calling into() on a recycled image view
        // replaces any request still pending for the row it showed before.
        Glide.with(context).load(mediaItem.getThumbnail()).into(viewHolder.thumbnailView);
        viewHolder.layoutContainer.setOnClickListener(new PlayVideoListener(this, mediaItem));
    }

    @Override
    public int getItemCount() {
        return mediaItems.size();
    }

    public class AccountSetupMediaViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, subTitleView;
        public ImageView thumbnailView;
        public LinearLayout layoutContainer;

        public AccountSetupMediaViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            subTitleView = itemView.findViewById(R.id.tv_sub_text);
            thumbnailView = itemView.findViewById(R.id.iv_thumbnail);
            layoutContainer = itemView.findViewById(R.id.ll_layout);
        }
    }
}
