/*
 * Opens the TutorAccountSetupDetail screen for one topic, passing its id and title as the "id" and
 * "title" extras and starting it from the adapter's context.
 */
package app.tutor.adapter;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorAccountSetupDetail;
import com.dorrinor.model.Learning.Tutor.TutorAccountSetupModelList;

public class AccountSetupOpenListener implements View.OnClickListener {
    public final TutorAccountSetupModelList topic;
    public final AccountSetupAdapter adapter;

    public AccountSetupOpenListener(AccountSetupAdapter adapter, TutorAccountSetupModelList topic) {
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, TutorAccountSetupDetail.class);
        intent.putExtra("id", topic.getId());
        intent.putExtra("title", topic.getTitle());
        // Starting from the adapter's context expects a context that can start activities, such as
        // the hosting activity.
        adapter.context.startActivity(intent);
    }
}
