/*
 * Fills the product detail screen's media gallery from a server reply. On an HTTP success whose
 * success flag is "1", the returned items replace detail.mediaItems. A ProductMediaPagerAdapter
 * over that list is set on the media pager, and the tab row is linked to the pager so the tabs
 * track its pages. A null or empty item list hides the media layout instead.
 */
package app.ecommerce.callbacks;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dorrinor.activities.ecommerce.EcoProductDetail;
import com.dorrinor.model.ecommerce.EcoProductMedia;
import com.dorrinor.model.ecommerce.EcoProductMediaItem;

import app.ecommerce.adapters.ProductMediaPagerAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductMediaCallback implements Callback<EcoProductMedia>
{
    public final EcoProductDetail detail;

    public ProductMediaCallback(EcoProductDetail ecoProductDetail)
    {
        this.detail = ecoProductDetail;
    }

    @Override
    public void onResponse(Call<EcoProductMedia> call, Response<EcoProductMedia> response)
    {
        // The flag is compared ignoring case. A non-success status, another flag or onFailure
        // leaves the gallery as it was.
        if (response.isSuccessful())
            if(response.body().getSuccess().equalsIgnoreCase("1"))
            {
                List<EcoProductMediaItem> mediaItemList = response.body().getData();
                // The list is cleared before the null check, so a reply with null data still
                // removes media left from an earlier reply.
                detail.mediaItems.clear();
                if(mediaItemList != null)
                    detail.mediaItems.addAll(mediaItemList);

                // A null list and an empty list both fall to the else branch and hide the gallery.
                if(mediaItemList != null && detail.mediaItems.size() > 0)
                {
                    for(int i=0;i<detail.mediaItems.size();i++)
                    {
                        ProductMediaPagerAdapter mediaPagerAdapter = new ProductMediaPagerAdapter(detail,detail.mediaItems);
                        detail.mediaPager.setAdapter(mediaPagerAdapter);
                        // Passing true makes the tab row repopulate from the pager's adapter
                        // whenever that adapter's content changes.
                        detail.mediaTabs.setupWithViewPager(detail.mediaPager, true);

                        detail.mediaPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
                        {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
                            {

                            }
                            @Override
                            public void onPageSelected(int position)
                            {

                            }
                            @Override
                            public void onPageScrollStateChanged(int state)
                            {

                            }
                        });
                    }
                }else
                {
                    detail.mediaLayout.setVisibility(View.GONE);
                }
            }
    }

    @Override
    public void onFailure(Call<EcoProductMedia> call, Throwable t)
    {

    }
}
