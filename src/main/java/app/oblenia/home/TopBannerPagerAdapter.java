/*
 * Feeds a ViewPager with one image page per banner, inflating pages when asked and removing them
 * when discarded. Pages have no click handling, and no adapter state is saved or restored.
 */
package app.oblenia.home;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.Learning.TopBannerItem;

import java.util.List;

public class TopBannerPagerAdapter extends PagerAdapter {

    public LayoutInflater inflater;
    public Context context;
    public List<TopBannerItem> banners;

    public TopBannerPagerAdapter(Context context, List<TopBannerItem> banners) {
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
        return banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // attachToRoot is false because the page is added to the container explicitly below.
        View myImageLayout = inflater.inflate(R.layout.layout_custom_slider, view, false);
        TopBannerItem bannerItem = banners.get(position);
        ImageView image = myImageLayout
                .findViewById(R.id.image);
        Glide.with(context).load(bannerItem.getCover_image()).into(image);
        // Index 0 only affects child order, because pages are matched through isViewFromObject.
        view.addView(myImageLayout, 0);
        return myImageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The returned key is the page view itself, so equality with the view identifies the page.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Null means the pager stores no adapter state, and restoreState above ignores what it is
        // given.
        return null;
    }

}
