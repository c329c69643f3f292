/*
 * Feeds onboarding pages to a ViewPager, one inflated page per item showing that item's image
 * resource. instantiateItem returns the page view itself as the key object. That is why
 * isViewFromObject compares by identity and destroyItem removes the same object from the
 * container.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.dorrinor.R;
import com.dorrinor.model.OnBoardItem;

import java.util.ArrayList;

public class OnBoardPagerAdapter extends PagerAdapter {

    public Context context;
    public ArrayList<OnBoardItem> items = new ArrayList<>();

    public OnBoardPagerAdapter(Context context, ArrayList<OnBoardItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false, so the inflater does not add the page. The PagerAdapter contract
        // leaves the addView below to this method.
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_onboard_item, container, false);
        OnBoardItem item = items.get(position);
        ImageView onboardImage = view.findViewById(R.id.iv_onboard);
        // getImageID must be a drawable resource id, since setImageResource takes an id, not a
        // URL.
        onboardImage.setImageResource(item.getImageID());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
