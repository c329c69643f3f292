package app.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.model.LargeSlider;
import com.dorrinor.model.LargeSliderItem;

import java.util.List;

import app.adapters.LargeSliderAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the large slider and its page indicator from the slider response.
 */
public class SliderCallback implements Callback<LargeSlider> {

    public final MainActivity activity;

    public SliderCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<LargeSlider> call, Response<LargeSlider> response) {

        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {


            if (response.body().getSuccess().equalsIgnoreCase("1")) {

                List<LargeSliderItem> items = response.body().getData();
                // Clearing before adding keeps a repeated load from appending duplicates.
                activity.largeSliderItems.clear();
                activity.largeSliderItems.addAll(items);

                if (activity.largeSliderItems != null && activity.largeSliderItems.size() > 0) {

                    // The loop body does not depend on i. Each pass sets up the same adapter,
                    // indicator and listener again.
                    for (int i = 0; i < activity.largeSliderItems.size(); i++) {
                        activity.sliderIndicator.setCentered(true);
                        LargeSliderAdapter adapter = new LargeSliderAdapter(activity, activity.largeSliderItems);
                        activity.largeSlider.setAdapter(adapter);
                        // The indicator is bound only after the adapter is set, so it sees the
                        // page count.
                        activity.sliderIndicator.setViewPager(activity.largeSlider);
                        float density = activity.getResources().getDisplayMetrics().density;
                        // The radius is converted to pixels. For example, on a density-3 screen
                        // this gives 6 pixels.
                        activity.sliderIndicator.setRadius(2 * density);
                        // Empty page-change callbacks replace any listener set on the indicator
                        // before.
                        activity.sliderIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

                }

            }

        }
    }

    @Override
    public void onFailure(Call<LargeSlider> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
