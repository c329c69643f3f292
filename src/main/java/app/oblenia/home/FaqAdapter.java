package app.oblenia.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.CouseDetail.CourseFaqModelData;
import com.github.florent37.expansionpanel.ExpansionLayout;

import java.util.List;

/**
 * Binds FAQ title and message rows; the context is kept as passed in by the caller.
 */
public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

    public List<CourseFaqModelData> faqs;
    public Context context;
    public ExpansionLayout expansionLayout;

    public FaqAdapter(Context context, List<CourseFaqModelData> faqs) {
        this.context = context;
        this.faqs = faqs;
    }

    @NonNull
    @Override
    public FaqAdapter.FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oblenia_course_faqs, parent, false);
        return new FaqViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FaqAdapter.FaqViewHolder holder, int position) {
        // The row's own ExpansionLayout is looked up on every bind and stored in a shared field,
        // so the field holds only the last bound row's layout.
        expansionLayout = holder.itemView.findViewById(R.id.expansionLayout);
        CourseFaqModelData data = faqs.get(position);

        holder.titleView.setText(String.valueOf(data.getTitle()));
        holder.messageView.setText(String.valueOf(data.getMessage()));


        // This collapses the layout inside the bound row, so a recycled row does not keep
        // another item's expanded state.
        expansionLayout.collapse(true);
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    public class FaqViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, messageView;

        public FaqViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            messageView = itemView.findViewById(R.id.tv_message);
            // This local variable goes out of scope at once, so the holder keeps no reference to
            // the row's expansion layout.
            ExpansionLayout expansionLayout = itemView.findViewById(R.id.expansionLayout);
        }

    }
}
