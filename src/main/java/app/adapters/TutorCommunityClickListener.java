/*
 * Opens TutorProfileSection for the tutor captured at bind time, sending only the tutor's id under
 * "tutor_id", the same key MemberSinceClickListener uses. The launch goes through the owning
 * adapter's context, which should be an Activity since no new-task flag is added.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.TutorProfileSection;
import com.dorrinor.model.TutorCommunityModelList;

public class TutorCommunityClickListener implements View.OnClickListener{
    public final TutorCommunityModelList item;
    public final TutorCommunityAdapter adapter;

    public TutorCommunityClickListener(TutorCommunityAdapter adapter, TutorCommunityModelList item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, TutorProfileSection.class);
        intent.putExtra("tutor_id", item.getId());
        adapter.context.startActivity(intent);
    }

}
