/*
 * Takes the large-slider reply of a Retrofit call and shows it in the home screen's large slider
 * recycler. The items replace home.largeSliders, and a new SliderAdapter over that same list is
 * set on largeSliderRecycler. A failed call, or a reply whose success flag is not "1" in any
 * letter case, changes nothing.
 */
package app.ecommerce.callbacks;

import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.ecommerce.EcoLargeSlider;
import com.dorrinor.model.ecommerce.EcoLargeSliderItem;

import app.ecommerce.adapters.SliderAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LargeSliderCallback implements Callback<EcoLargeSlider> {
    public final EcommerceHome home;

    public LargeSliderCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcoLargeSlider> call, Response<EcoLargeSlider> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")){
            List<EcoLargeSliderItem> largeSliderItems = response.body().getData();
            // Clearing before adding keeps a second reply from stacking its slides on the first.
            home.largeSliders.clear();
            home.largeSliders.addAll(largeSliderItems);

            if (home.largeSliders != null && home.largeSliders.size() > 0){
                SliderAdapter sliderAdapter = new SliderAdapter(home, home.largeSliders);
                home.largeSliderRecycler.setAdapter(sliderAdapter);
            }
        }
    }

    @Override
    public void onFailure(Call<EcoLargeSlider> call, Throwable t) {

    }
}
