/*
 * Lists tutor account-setup topics, one row per topic showing its title. Tapping a row opens that
 * topic's detail screen through AccountSetupOpenListener, which keeps this adapter to reach its
 * context.
 */
package app.tutor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorAccountSetupModelList;

import java.util.List;

public class AccountSetupAdapter extends RecyclerView.Adapter<AccountSetupAdapter.AccountSetupViewHolder> {

    /**
     * Read by position during binding, and its size is the row count, so any change to it needs a
     * matching notify call.
     */
    public List<TutorAccountSetupModelList> topics;
    public Context context;

    public AccountSetupAdapter(Context context, List<TutorAccountSetupModelList> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public AccountSetupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_account_setup_topic, parent, false);

        return new AccountSetupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AccountSetupViewHolder holder, int position) {
        TutorAccountSetupModelList topic = topics.get(position);
        // String.valueOf shows a null title as the text "null" instead of throwing.
        holder.title.setText(String.valueOf(topic.getTitle()));

        // A new listener is made on every bind, so a recycled row always opens the topic it now
        // shows.
        holder.container.setOnClickListener(new AccountSetupOpenListener(this, topic));
    }

    public class AccountSetupViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public RelativeLayout container;

        public AccountSetupViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_title);
            container = itemView.findViewById(R.id.rv_layout);
        }
    }
}
