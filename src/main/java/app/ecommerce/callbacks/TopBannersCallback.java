/*
 * Fills the home screen's top banner slider, mirroring the deal slider setup. When the success
 * flag is "1", it refills the activity's banner list, binds a banner adapter to the first view
 * pager and links the first page indicator to that pager. TopCategoriesCallback does not start
 * this request; it is enqueued elsewhere.
 */
package app.ecommerce.callbacks;

import androidx.viewpager.widget.ViewPager;

import app.adapters.TopBannerSliderAdapter;
import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.ecommerce.EcoTopBanners;
import com.dorrinor.model.ecommerce.EcoTopBannersItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopBannersCallback implements Callback<EcoTopBanners>
{
    private final EcommerceHome home;

    public TopBannersCallback(EcommerceHome home)
    {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcoTopBanners> call, Response<EcoTopBanners> response)
    {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1"))
        {
            List<EcoTopBannersItem> banners = response.body().getData();

            home.topBanners.clear();
            home.topBanners.addAll(banners);

            if (home.topBanners != null && home.topBanners.size() > 0)
            {
                // The loop body runs once per banner; each pass builds a new adapter over the same
                // list and rebinds the pager and indicator, so three banners mean three identical
                // setups that end in the same state as one.
                for (int i = 0; i < home.topBanners.size(); i++)
                {
                    home.indicator1.setCentered(true);
                    TopBannerSliderAdapter adapter = new TopBannerSliderAdapter(home, home.topBanners);
                    home.slider1.setAdapter(adapter);
                    home.indicator1.setViewPager(home.slider1);

                    final float density = home.getResources().getDisplayMetrics().density;
                    // The radius is two density-independent pixels converted to pixels, for
                    // example 2 × 2.0 = 4 px on a density-2 screen.
                    home.indicator1.setRadius(2 * density);

                    // Page change events are received and have no effect.
                    home.indicator1.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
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
            }
        }
    }

    /**
     * On failure the slider keeps whatever adapter it already had.
     */
    @Override
    public void onFailure(Call<EcoTopBanners> call, Throwable t)
    {

    }
}
