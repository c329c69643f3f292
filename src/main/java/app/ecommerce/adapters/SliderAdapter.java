/*
 * Shows one large slider image per item, loaded into the row with Glide. Each row is given a
 * SliderClickListener, whose onClick is empty, so taps do nothing. An item whose image string is
 * empty has its view cleared instead of loaded.
 */
package app.ecommerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.ecommerce.EcoLargeSliderItem;

import java.util.List;

public class SliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<EcoLargeSliderItem> items;

    public SliderAdapter(Context c, List<EcoLargeSliderItem> l){
        context = c;
        items = l;
    }

    /**
     * Holds only the cover image and the clickable row layout.
     */
    public class SliderViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public RelativeLayout layout;

        public SliderViewHolder(View v)
        {
            super(v);
            image = v.findViewById(R.id.iv_cover);
            layout = v.findViewById(R.id.rv_layout);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The large slider row is inflated for every viewType, with RecyclerView attaching it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ecom_large_slider, parent, false);
        return new SliderViewHolder(view);
    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SliderViewHolder mHolder = (SliderViewHolder)holder;
        EcoLargeSliderItem sliderItem = items.get(position);

        // An empty image string skips loading and clears the view, so a recycled holder does not
        // keep the previous item's image.
        if(!sliderItem.getImage().equals(""))
        {
            Glide.with(context).load(sliderItem.getImage()).into(mHolder.image);
        }
        else
        {
            Glide.with(context).clear(mHolder.image);
        }

        // A new listener is set on each bind; SliderClickListener's onClick is empty, so the tap
        // has no effect.
        mHolder.layout.setOnClickListener(new SliderClickListener(this));

    }

    @Override
    public int getItemCount() {
        // The count follows the live list, so changes to it show after the adapter is notified.
        return items.size();
    }
}
