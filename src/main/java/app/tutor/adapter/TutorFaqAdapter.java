/*
 * Shows FAQ entries as expandable RecyclerView rows holding a title and a message. Each bind fills
 * the texts, collapses the row's ExpansionLayout and gives the menu button a FaqMenuListener with
 * this adapter, the holder, the item and its position. The expansionLayout field is shared across
 * rows and overwritten on every bind, so it refers to whichever row was bound last.
 */
package app.tutor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseIncludeModelItem;
import com.github.florent37.expansionpanel.ExpansionLayout;

import java.util.List;

public class TutorFaqAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<TutorAddCourseIncludeModelItem> faqItems;
    public ExpansionLayout expansionLayout;

    public TutorFaqAdapter(Context context, List<TutorAddCourseIncludeModelItem> items) {
        this.context = context;
        this.faqItems = items;
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_course_faq, parent, false);
        return new FaqViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericViewHolder, final int position) {
        FaqViewHolder viewHolder = (FaqViewHolder) genericViewHolder;
        // The row's own ExpansionLayout is looked up on every bind.
        expansionLayout = genericViewHolder.itemView.findViewById(R.id.expansionLayout);
        // The position indexes the shared list directly, so it must still be in range when the row
        // binds.
        final TutorAddCourseIncludeModelItem item = faqItems.get(position);

        viewHolder.titleView.setText(String.valueOf(item.getTitle()));
        viewHolder.messageView.setText(String.valueOf(item.getMessage()));

        // Collapsing on every bind keeps a recycled row from showing the expanded state left over
        // from the row it last displayed.
        expansionLayout.collapse(true);

        // The bound position is captured in the listener and goes stale if earlier rows are
        // removed without rebinding, so the delete reply looks the entry up again.
        viewHolder.menuView.setOnClickListener(new FaqMenuListener(this, viewHolder, item, position));
    }

    @Override
    public int getItemCount() {
        return faqItems.size();
    }

    public class FaqViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, messageView, menuView;

        public FaqViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            messageView = itemView.findViewById(R.id.tv_message);
            menuView = itemView.findViewById(R.id.tv_menu);

            ExpansionLayout expansionlayout = itemView.findViewById(R.id.expansionLayout);
        }
    }

}
