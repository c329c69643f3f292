/*
 * Handles the reply that lists the home screen's modules. On a successful reply whose success flag
 * is "1", it replaces the activity's module items with the returned ones and binds a new adapter.
 * Binding then starts the rest of the home screen loading: large slider, affiliate categories,
 * featured courses, offers, community list, institute listings and categories. The requests are
 * enqueued one after another without waiting, so their replies may arrive in any order.
 */
package app.listeners;

import android.view.View;

import app.adapters.ModuleAdapter;
import app.api.ApiClient;
import com.dorrinor.activities.MainActivity;
import com.dorrinor.model.Module;
import com.dorrinor.model.ModuleItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModuleLoadCallback implements Callback<Module> {

    public final MainActivity activity;

    public ModuleLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Module> call, final Response<Module> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<ModuleItem> data = response.body().getData();

            // Clearing and refilling keeps the same list object that the activity holds, so any
            // adapter already bound to it sees the new contents.
            activity.moduleItems.clear();
            activity.moduleItems.addAll(data);

            // The loads below run only when at least one module came back. An empty reply sets no
            // new adapter, notifies an attached one and makes no further calls.
            if (activity.moduleItems != null && activity.moduleItems.size() > 0) {
                ModuleAdapter moduleAdapter = new ModuleAdapter(activity, activity.moduleItems);
                activity.moduleList.setAdapter(moduleAdapter);

                // The progress bar is set visible before each of the three requests enqueued here,
                // and nothing in this callback hides it.
                activity.progressBar.setVisibility(View.VISIBLE);
                ApiClient.getService().getLargeSlider().enqueue(new SliderCallback(activity));

                activity.callAffilliateCategories();

                activity.progressBar.setVisibility(View.VISIBLE);
                ApiClient.getService().getModeFeaturedCourses().enqueue(new FeaturedCourseCallback(activity));

                activity.callOffers();

                activity.callCommunityList();

                activity.progressBar.setVisibility(View.VISIBLE);
                ApiClient.getService().getAffiliateInstituteListing("Institute").enqueue(new AffiliateInstitutesCallback(activity));

                activity.callCategoriesList();
            } else if (activity.moduleList.getAdapter() != null) {
                activity.moduleList.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<Module> call, Throwable t) {

    }
}
