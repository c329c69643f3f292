package app.listeners;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.model.TutorCommunityModel;
import com.dorrinor.model.TutorCommunityModelList;

import java.util.List;

import app.adapters.TutorCommunityAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads tutor community posts into the main activity's list.
 */
public class TutorCommunityCallback implements Callback<TutorCommunityModel> {

    public final MainActivity activity;

    public TutorCommunityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<TutorCommunityModel> call, Response<TutorCommunityModel> response) {

        // Only a successful HTTP response with success flag "1" updates the list. Network failures
        // are ignored.
        if (response.isSuccessful()) {

            if (response.body().getSuccess().equalsIgnoreCase("1")) {

                List<TutorCommunityModelList> items = response.body().getData();
                // The old items are cleared first so a repeated load does not show duplicates.
                activity.communityItems.clear();
                activity.communityItems.addAll(items);

                // When the response has no items, no new adapter is set; the list is cleared and
                // the old adapter is notified.
                if (activity.communityItems != null && activity.communityItems.size() > 0) {

                    TutorCommunityAdapter adapter = new TutorCommunityAdapter(activity, activity.communityItems);
                    activity.communityList.setAdapter(adapter);

                } else if (activity.communityList.getAdapter() != null) {
                    activity.communityList.getAdapter().notifyDataSetChanged();
                }

            }

        }
    }

    @Override
    public void onFailure(Call<TutorCommunityModel> call, Throwable t) {

    }
}
