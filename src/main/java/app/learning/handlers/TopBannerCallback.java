/*
 * Retrofit callback that fills the learning screen's top-banner list and wires it to a swipeable
 * ViewPager with a centered page indicator. A 2xx reply whose success field equals "1" replaces
 * the shared banner list. If the list then holds items, the pager gets a new adapter, and the
 * indicator is bound to that pager, sized and given a listener. An empty list or any failure
 * leaves the pager and indicator untouched.
 */
package app.learning.handlers;

import androidx.viewpager.widget.ViewPager;

import com.dorrinor.activities.learning.LearningActivity;
import com.dorrinor.model.Learning.TopBanner;
import com.dorrinor.model.Learning.TopBannerItem;

import java.util.List;

import app.oblenia.home.TopBannerPagerAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopBannerCallback implements Callback<TopBanner> {

    public final LearningActivity learningActivity;

    public TopBannerCallback(LearningActivity learningActivity) {
        this.learningActivity = learningActivity;
    }

    @Override
    public void onResponse(Call<TopBanner> call, Response<TopBanner> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<TopBannerItem> items = response.body().getData();
                learningActivity.topBanners.clear();
                learningActivity.topBanners.addAll(items);

                List<TopBannerItem> mData = learningActivity.topBanners;

                if (mData != null) {
                    if (mData.size() > 0) {
                        // The loop body does not use its index: for N banners the same setup runs
                        // N times, each pass replacing the adapter and re-binding the indicator,
                        // so what remains is the result of the final pass.
                        for (int i = 0; i < learningActivity.topBanners.size(); i++) {
                            learningActivity.indicator1.setCentered(true);
                            TopBannerPagerAdapter myAdapter = new TopBannerPagerAdapter(learningActivity, learningActivity.topBanners);
                            learningActivity.slidePager1.setAdapter(myAdapter);
                            learningActivity.indicator1.setViewPager(learningActivity.slidePager1);

                            // Display density converts the 2 dp radius to pixels, e.g. a density
                            // of 3.0 gives a 6 px indicator radius.
                            float density = learningActivity.getResources().getDisplayMetrics().density;
                            learningActivity.indicator1.setRadius((2 * density));

                            learningActivity.indicator1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i2) {
                                    // no-op
                                }

                                @Override
                                public void onPageSelected(int i) {
                                    // no-op
                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {
                                    // no-op
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Call<TopBanner> call, Throwable t) {
        // no-op
    }
}
