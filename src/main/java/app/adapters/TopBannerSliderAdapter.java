/*
 * Supplies ViewPager pages for the e-commerce top banners. instantiateItem inflates a new page for
 * each position, loads the banner's offer image with Glide, adds the page to the container and
 * returns the view as its key, which isViewFromObject matches and destroyItem removes. Banners
 * have no tap handling, and no pager state is saved or restored.
 */
package app.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.ecommerce.EcoTopBannersItem;

import java.util.List;

public class TopBannerSliderAdapter extends PagerAdapter{
    public List<EcoTopBannersItem> banners;
    public LayoutInflater inflater;
    public Context context;

    public TopBannerSliderAdapter(Context context, List<EcoTopBannersItem> banners) {
        this.context = context;
        this.banners = banners;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Read from the live list, so after the list changes, notifyDataSetChanged is needed
        // before the pager uses the new count.
        return banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.layout_custom_slider, container, false);

        final EcoTopBannersItem banner = banners.get(position);

        ImageView sliderImage = view.findViewById(R.id.image);
        Glide.with(context).load(banner.getOffer_image()).into(sliderImage);


        container.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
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
