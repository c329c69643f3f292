/*
 * Feeds a ViewPager with one page per DealItem: instantiateItem inflates a fresh page, loads the
 * deal image with Glide, attaches the page to the container and returns the view itself as the
 * page key, which isViewFromObject then matches and destroyItem removes. Tapping any deal image
 * opens EcommerceHome with no extras, so every page leads to the same screen. No pager state is
 * saved or restored.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.DealItem;

import java.util.List;

public class DealSliderAdapter  extends PagerAdapter{
    /**
     * Read live by getCount, so after this list changes, notifyDataSetChanged has to be called on
     * this adapter before the pager sees the new count.
     */
    public List<DealItem> deals;
    public LayoutInflater inflater;
    public Context context;

    public DealSliderAdapter(Context context, List<DealItem> deals) {
        this.context = context;
        this.deals = deals;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return deals.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is inflated for every page, and attachToRoot is false because the page is
        // added to the container by hand further down.
        View view = inflater.inflate(R.layout.layout_custom_deal_slider, container, false);

        final DealItem deal = deals.get(position);

        ImageView sliderImage = view.findViewById(R.id.image);
        FrameLayout frameLayout = view.findViewById(R.id.rv_layout);

        Glide.with(context).load(deal.getDeal_image()).into(sliderImage);

        sliderImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, EcommerceHome.class);
                context.startActivity(intent);
            }
        });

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
