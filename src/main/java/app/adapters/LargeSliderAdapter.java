/*
 * Supplies ViewPager pages for large slider images. Each page is a freshly inflated view whose
 * image Glide loads; the page is added to the container and returned as its own key, so
 * isViewFromObject can match it and destroyItem can remove it. A slide whose allow_click equals
 * "yes" gets a tap handler that opens AffilliatePreview with the slide's redirect target as the
 * "url" extra, and any other value leaves the image inert. Pager state is neither saved nor
 * restored.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorrinor.R;
import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.LargeSliderItem;

import java.util.List;

public class LargeSliderAdapter extends PagerAdapter {
    public List<LargeSliderItem> slides;
    public LayoutInflater inflater;
    public Context context;

    public LargeSliderAdapter(Context context, List<LargeSliderItem> slides) {
        this.context = context;
        this.slides = slides;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.layout_large_image, container, false);

        final LargeSliderItem slide = slides.get(position);

        ImageView sliderImage = view.findViewById(R.id.image);

        // The original image data is cached on disk.
        Glide.with(context).load(slide.getSlider_image()).diskCacheStrategy(DiskCacheStrategy.DATA).into(sliderImage);
        container.addView(view, 0);

        // The comparison is exact and case-sensitive, so "Yes" leaves the slide unclickable. The
        // other case needs no listener cleared, because every page is a new view.
        if(slide.getAllow_click().equals("yes")){
            sliderImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, AffilliatePreview.class);
                    // Read at tap time from the final slide captured for this page.
                    intent.putExtra("url", slide.getRedirect_to() );
                    context.startActivity(intent);
                }
            });
        }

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
