/*
 * Fills a ViewPager with one page per product media item, inflating layout_ecom_product_media and
 * loading image-type media with Glide. Pages are built in instantiateItem, matched by
 * isViewFromObject and removed in destroyItem. The page view itself is the key object passed
 * between these three methods.
 */
package app.ecommerce.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.ecommerce.EcoProductMediaItem;

import java.util.List;

public class ProductMediaPagerAdapter extends PagerAdapter {

    public Context context;
    public List<EcoProductMediaItem> items;
    public LayoutInflater inflater;

    public ProductMediaPagerAdapter(Context context, List<EcoProductMediaItem> items) {
        this.context = context;
        this.items = items;

        inflater = LayoutInflater.from(context);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);

    }

    @Override
    public int getCount() {

        return items.size();

    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View view = inflater.inflate(R.layout.layout_ecom_product_media, container, false);
        ImageView image;

        EcoProductMediaItem item = items.get(position);
        String type = item.getType();

        // Glide loads only items of type "image" with a non-empty media string. Other types and
        // empty strings leave the page as the layout inflates it.
        if (type.equals("image")) {
            if (!item.getMedia().equals("")) {

                image = view.findViewById(R.id.image);

                Glide.with(context)
                        .load(item.getMedia())
                        .into(image);

            }
        }

        // The page has to be in the container before it is returned, since the pager shows only
        // views added there.
        container.addView(view, 0);

        return view;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view.equals(object);

    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {

        return null;

    }


}
