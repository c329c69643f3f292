/*
 * Unfollows a tutor when the unfollow text in a followers row is tapped. It sends the user id and
 * tutor id through the app's Retrofit API asynchronously. On success it removes that tutor from
 * the FollowersAdapter's list and notifies the adapter, so the callback changes the list and
 * adapter shared with the rest of the screen.
 */
package app.learning.list;

import android.view.View;
import android.widget.Toast;

import com.dorrinor.model.Learning.Student.TutorUnfollowModel;
import com.dorrinor.model.Learning.Tutor.TutorFollowingModelListItem;

import app.api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnfollowClickListener implements View.OnClickListener
{
    public final FollowersAdapter adapter;
    public final TutorFollowingModelListItem tutor;
    /**
     * The position is captured at bind time; the response looks the row up by tutor instead, since
     * rows can move before it arrives.
     */
    public final int position;

    public UnfollowClickListener(FollowersAdapter adapter, TutorFollowingModelListItem tutor, int position)
    {
        this.adapter = adapter;
        this.tutor = tutor;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        ApiClient.getApi().getUnfollowTutor(tutor.getUser_id(), tutor.getTutor_id()).enqueue(new Callback<TutorUnfollowModel>()
        {
            @Override
            public void onResponse(Call<TutorUnfollowModel> call, Response<TutorUnfollowModel> response)
            {
                if (response.isSuccessful())
                {
                    // Only a data value of 1, compared ignoring case, counts as unfollowed. Any
                    // other value, or an unsuccessful HTTP status, leaves the row in place with no
                    // message.
                    if (response.body().getData().equalsIgnoreCase("1"))
                    {
                        // indexOf returns -1 when the tutor is no longer in the list, for example
                        // after the response to an earlier tap has already removed it. The guard
                        // below then skips the removal.
                        int index = adapter.followers.indexOf(tutor);
                        if (index >= 0)
                        {
                            adapter.followers.remove(index);
                            adapter.notifyItemRemoved(index);
                            // Rows after the removed one are rebound so their listeners capture
                            // their new positions. For example, removing index 1 from three tutors
                            // leaves two and rebinds from index 1 on.
                            adapter.notifyItemRangeChanged(index, adapter.followers.size());
                        }
                    }
                }
            }

            // On a network failure the row stays and the user is told.
            @Override
            public void onFailure(Call<TutorUnfollowModel> call, Throwable t)
            {
                Toast.makeText(adapter.context, "Could not unfollow. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
