/*
 * RecyclerView adapter for seller cards. Each bind shows the seller's name, loads the store logo
 * into a circular image view and the store image into a plain image view, and attaches a click
 * listener to the logo. Both images fall back to the same toolbar icon drawable when their URL
 * string is empty. Each Glide request is built as a RequestBuilder in one of two branches and
 * started with a single into call.
 */
package app.ecommerce.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.ecommerce.BestSellerItem;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

public class SellerAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<BestSellerItem> items;


    public SellerAdapter(Context context, List<BestSellerItem> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_seller,parent,false);
        return new SellerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SellerHolder mHolder = (SellerHolder) holder;
        final BestSellerItem item = items.get(position);

        mHolder.username.setText(item.getName());


        RequestBuilder<Drawable> requestBuilder;
        // Both branches load something into the view, so a reused holder never keeps the previous
        // seller's logo. A null logo string would throw here.
        if(item.getStore_logo().equals("")){
            requestBuilder = Glide.with(context)
                    .load(R.drawable.app_toolbar_icon);

        }else {
            requestBuilder = Glide.with(context)
                    .load(item.getStore_logo());

        }
        requestBuilder.into(mHolder.icon);

        // The listener sits on the logo only, not on the whole card.
        mHolder.icon.setOnClickListener(new SellerClickListener(this));


        // Same two-branch pattern as the logo, with the same fallback drawable when the store
        // image string is empty.
        RequestBuilder<Drawable> storeImageRequest;
        if(item.getStore_image().equals("")){
            storeImageRequest = Glide.with(context)
                    .load(R.drawable.app_toolbar_icon);

        }else {
            storeImageRequest = Glide.with(context)
                    .load(item.getStore_image());

        }
        storeImageRequest.into(mHolder.image);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SellerHolder extends RecyclerView.ViewHolder{

        public TextView username;
        public CircleImageView icon;
        public ImageView image;

        public SellerHolder(View itemView) {
            super(itemView);

            username = itemView.findViewById(R.id.tv_username);
            icon = itemView.findViewById(R.id.iv_icon);
            image = itemView.findViewById(R.id.iv_image);
            RelativeLayout layout = itemView.findViewById(R.id.rv_layout);

        }
    }
}
