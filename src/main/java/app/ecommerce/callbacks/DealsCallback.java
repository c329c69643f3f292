/*
 * Fills the home screen's deal slider. When the success flag is "1", it refills the activity's
 * deals list, binds a slider adapter to the second view pager and links the second page indicator
 * to that pager. OfferProductsCallback enqueues this callback after its own successful response.
 */
package app.ecommerce.callbacks;

import androidx.viewpager.widget.ViewPager;

import app.adapters.DealSliderAdapter;
import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.Deal;
import com.dorrinor.model.DealItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DealsCallback implements Callback<Deal>
{
    private final EcommerceHome home;

    public DealsCallback(EcommerceHome home)
    {
        this.home = home;
    }

    @Override
    public void onResponse(Call<Deal> call, Response<Deal> response)
    {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1"))
        {
            List<DealItem> dealItems = response.body().getData();

            home.deals.clear();
            home.deals.addAll(dealItems);

            if (home.deals != null && home.deals.size() > 0)
            {
                // The loop body runs once per deal; each pass builds a new adapter over the same
                // list and rebinds the pager and indicator, so the final state matches a single
                // pass.
                for (int i = 0; i < home.deals.size(); i++)
                {
                    home.indicator2.setCentered(true);
                    DealSliderAdapter adapter = new DealSliderAdapter(home, home.deals);
                    home.slider2.setAdapter(adapter);
                    home.indicator2.setViewPager(home.slider2);

                    final float density = home.getResources().getDisplayMetrics().density;
                    // The indicator radius is two density-independent pixels converted to pixels,
                    // so at density 3.0 it is 6 px.
                    home.indicator2.setRadius(2 * density);

                    // Page change events are received and ignored.
                    home.indicator2.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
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
     * A failed request leaves the slider as it was.
     */
    @Override
    public void onFailure(Call<Deal> call, Throwable t)
    {

    }
}
