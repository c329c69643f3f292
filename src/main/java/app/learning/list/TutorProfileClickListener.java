/*
 * Opens a tutor's profile screen when a row in the followers list is tapped. It passes only the
 * tutor's id, under tutor_id, and starts the screen from the FollowersAdapter's context.
 */
package app.learning.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.TutorProfileSection;
import com.dorrinor.model.Learning.Tutor.TutorFollowingModelListItem;

public class TutorProfileClickListener implements View.OnClickListener
{
    public final FollowersAdapter adapter;
    public final TutorFollowingModelListItem tutor;

    public TutorProfileClickListener(FollowersAdapter adapter, TutorFollowingModelListItem tutor)
    {
        this.adapter = adapter;
        this.tutor = tutor;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.context, TutorProfileSection.class);
        intent.putExtra("tutor_id" ,tutor.getTutor_id());
        adapter.context.startActivity(intent);
    }
}
