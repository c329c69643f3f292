/*
 * Feeds a ViewPager with one image page per offer, inflating each page when the pager asks for it
 * and removing it when the pager discards it. Tapping an image opens an in-app preview of the
 * offer's redirect address, but only for offers whose allow-click flag equals yes. The adapter
 * neither saves nor restores any page state.
 */
package app.oblenia.home;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.Learning.LearingOffersItem;

import java.util.List;

public class OffersPagerAdapter extends PagerAdapter {

    public LayoutInflater inflater;
    public Context context;
    public List<LearingOffersItem> offers;

    public OffersPagerAdapter(Context context, List<LearingOffersItem> offers) {
        this.context = context;
        this.offers = offers;
        // The inflater is built once from the constructor context and reused for every page.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return offers.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // attachToRoot is false because the page is added to the container by hand further down.
        View myImageLayout = inflater.inflate(R.layout.layout_oblenia_offers, view, false);
        final LearingOffersItem offer = offers.get(position);

        ImageView image = myImageLayout
                .findViewById(R.id.image);

        // The cover image loads asynchronously into the page's ImageView.
        Glide.with(context).load(offer.getCover_image()).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // only offers that allow clicks open their link
                if(offer.getAllow_click().equals("yes")){
                    Intent intent = new Intent(context,AffilliatePreview.class);
                    intent.putExtra("url",offer.getRedirect_to());
                    // The activity is started from the constructor context without a new-task
                    // flag, so that context needs to be an Activity.
                    context.startActivity(intent);
                }
            }
        });
        // Index 0 only sets the child order. The pager matches pages to positions through
        // isViewFromObject, not through child order.
        view.addView(myImageLayout, 0);
        return myImageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so equality with the view is
        // the whole match.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager stores nothing for this adapter, and restoreState ignores
        // whatever it is given.
        return null;
    }

}
