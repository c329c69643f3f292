/*
 * Turns an offers response into the sub-category screen's banner carousel. Items replace
 * category.offers, an OffersPagerAdapter over them is set on bannerPager, and bannerIndicator is
 * linked to that pager, centred and given a dot radius scaled to screen density. The indicator
 * also gets a page-change listener. An empty list, a failed response or a success flag other than
 * "1" leaves the banner unchanged.
 */
package app.learning.handlers;

import androidx.viewpager.widget.ViewPager;

import com.dorrinor.activities.learning.LearningSubCategory;
import com.dorrinor.model.Learning.LearingOffersItem;
import com.dorrinor.model.Learning.LearningOffers;

import java.util.List;

import app.oblenia.home.OffersPagerAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OffersCallback implements Callback<LearningOffers> {

    private final LearningSubCategory category;

    public OffersCallback(LearningSubCategory category) {
        this.category = category;
    }

    @Override
    public void onResponse(Call<LearningOffers> call, Response<LearningOffers> response) {

        if(response.isSuccessful()){

            if(response.body().getSuccess().equalsIgnoreCase("1")){

                List<LearingOffersItem> offersItems = response.body().getData();
                category.offers.clear();
                category.offers.addAll(offersItems);

                if(category.offers != null && category.offers.size() > 0){

                    for(int i = 0 ; i < category.offers.size(); i++){

                        category.bannerIndicator.setCentered(true);

                        OffersPagerAdapter offersPagerAdapter = new OffersPagerAdapter(category, category.offers);
                        category.bannerPager.setAdapter(offersPagerAdapter);
                        category.bannerIndicator.setViewPager(category.bannerPager);

                        // density is the display's pixels per density-independent pixel, so the
                        // radius below is 2 dp expressed in pixels; at density 3.0 the indicator
                        // dots get a radius of 6 pixels.
                        final float density = category.getResources().getDisplayMetrics().density;

                        category.bannerIndicator.setRadius(2 * density);
                        // The listener's three methods are empty, so page changes cause no extra
                        // work here.
                        category.bannerIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    }


                }
            }
        }
    }

    @Override
    public void onFailure(Call<LearningOffers> call, Throwable t) {

    }
}
