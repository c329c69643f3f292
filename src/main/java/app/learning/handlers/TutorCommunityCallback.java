/*
 * Retrofit callback that fills the tutor community list on the learning screen. An HTTP success
 * with success flag "1" replaces activity.tutorCommunities. When items came back, it sets a new
 * TutorCommunityAdapter on communityRecycler. Failures and other flags are ignored.
 */
package app.learning.handlers;

import com.dorrinor.activities.learning.LearningActivity;
import com.dorrinor.model.TutorCommunityModel;
import com.dorrinor.model.TutorCommunityModelList;

import java.util.List;

import app.adapters.TutorCommunityAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorCommunityCallback implements Callback<TutorCommunityModel> {

    public final LearningActivity activity;

    public TutorCommunityCallback(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<TutorCommunityModel> call, Response<TutorCommunityModel> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<TutorCommunityModelList> items = response.body().getData();
                // The same list object is passed to every adapter built here, and it is emptied
                // before refilling, so a reply never appends to earlier items.
                activity.tutorCommunities.clear();
                activity.tutorCommunities.addAll(items);
                // An empty result notifies the previous adapter; nothing is hidden here.
                if (activity.tutorCommunities != null && activity.tutorCommunities.size() > 0) {
                    TutorCommunityAdapter mAdapter = new TutorCommunityAdapter(activity, activity.tutorCommunities);
                    activity.communityRecycler.setAdapter(mAdapter);
                } else if (activity.communityRecycler.getAdapter() != null) {
                    activity.communityRecycler.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Failures leave the recycler unchanged.
     */
    @Override
    public void onFailure(Call<TutorCommunityModel> call, Throwable t) {
    }
}
