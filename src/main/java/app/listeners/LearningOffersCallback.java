package app.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.model.Learning.LearingOffersItem;
import com.dorrinor.model.Learning.LearningOffers;

import java.util.List;

import app.oblenia.home.OffersPagerAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the offers pager and its indicator, or hides the offers section when there are none.
 */
public class LearningOffersCallback implements Callback<LearningOffers> {

    public final MainActivity activity;

    public LearningOffersCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<LearningOffers> call, Response<LearningOffers> response) {

        if (response.isSuccessful()) {

            // Only success flag "1" changes the UI. Any other flag, and any failure, leaves the
            // section as it was.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {

                List<LearingOffersItem> items = response.body().getData();
                // The list is cleared before adding so a repeated load does not append duplicates.
                activity.offerItems.clear();
                activity.offerItems.addAll(items);

                if (activity.offerItems != null && activity.offerItems.size() > 0) {

                    // The body does not use i, so every pass applies the same setup.
                    for (int i = 0; i < activity.offerItems.size(); i++) {
                        activity.indicator3.setCentered(true);
                        OffersPagerAdapter adapter = new OffersPagerAdapter(activity, activity.offerItems);
                        activity.slider3.setAdapter(adapter);
                        // The indicator is bound after the adapter so it can count the pages.
                        activity.indicator3.setViewPager(activity.slider3);
                        float density = activity.getResources().getDisplayMetrics().density;
                        // The radius is scaled by density. For example, density 2 gives a radius
                        // of 4 pixels.
                        activity.indicator3.setRadius(2 * density);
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
                    // An empty offer list hides the whole offers layout instead of showing an
                    // empty pager.
                    activity.offersLayout.setVisibility(View.GONE);
                }

            }

        }
    }

    @Override
    public void onFailure(Call<LearningOffers> call, Throwable t) {

    }
}
