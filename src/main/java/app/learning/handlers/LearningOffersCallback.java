/*
 * Retrofit callback that sets up the offers pager on the learning screen. When the reply succeeds
 * with success flag "1", it refills activity.offers and attaches an OffersPagerAdapter to
 * slidePager3. It then links indicator3 to that pager and sizes its dots. An empty list hides
 * offersLayout instead.
 */
package app.learning.handlers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dorrinor.activities.learning.LearningActivity;
import com.dorrinor.model.Learning.LearingOffersItem;
import com.dorrinor.model.Learning.LearningOffers;

import java.util.List;

import app.oblenia.home.OffersPagerAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LearningOffersCallback implements Callback<LearningOffers> {

    public final LearningActivity activity;

    public LearningOffersCallback(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<LearningOffers> call, Response<LearningOffers> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<LearingOffersItem> items = response.body().getData();
                activity.offers.clear();
                activity.offers.addAll(items);
                if (activity.offers != null && activity.offers.size() > 0) {
                    // The loop body never reads i. Each pass builds a fresh adapter over the whole
                    // list and re-links the indicator, so with three offers this runs three times
                    // and the last adapter stays.
                    for (int i = 0; i < activity.offers.size(); i++) {
                        activity.indicator3.setCentered(true);
                        OffersPagerAdapter adapter = new OffersPagerAdapter(activity, activity.offers);
                        activity.slidePager3.setAdapter(adapter);
                        activity.indicator3.setViewPager(activity.slidePager3);
                        float density = activity.getResources().getDisplayMetrics().density;
                        // The radius scales with screen density: a density of 3.0 gives 3.0 × 2 =
                        // 6 px, which is 2 dp on any screen.
                        activity.indicator3.setRadius(density * 2.0F);
                        // All three handlers are empty, so page changes trigger nothing in this
                        // code.
                        activity.indicator3.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                            }

                            @Override
                            public void onPageScrollStateChanged(int position) {
                            }
                        });
                    }
                } else {
                    activity.offersLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Failures leave offersLayout and the pager as they were.
     */
    @Override
    public void onFailure(Call<LearningOffers> call, Throwable t) {
    }
}
