/*
 * Opens TutorProfileSection for the member captured at bind time, passing only the member's id as
 * the "tutor_id" extra. The launch goes through the owning adapter's context, which gets no
 * new-task flag and so should be an Activity.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.TutorProfileSection;
import com.dorrinor.model.TutorCommunityModelList;

public class MemberSinceClickListener implements View.OnClickListener{
    public final TutorCommunityModelList item;
    public final MemberSinceAdapter adapter;

    public MemberSinceClickListener(MemberSinceAdapter adapter, TutorCommunityModelList item) {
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
