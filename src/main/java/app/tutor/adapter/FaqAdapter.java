/*
 * Binds a list of CourseFaqModelData entries to RecyclerView rows, each showing a title and a
 * message inside an ExpansionLayout. Every bind writes the row's two texts and collapses its
 * expansion layout, so a row always starts closed when it is bound. The list is kept by reference
 * and read by position, so whoever changes it must notify the adapter.
 */
package app.tutor.adapter;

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

public class FaqAdapter extends RecyclerView.Adapter{


    public Context context;
    /**
     * Not copied; getItemCount and onBindViewHolder read this list directly.
     */
    public List<CourseFaqModelData> faqs;
    /**
     * This field is overwritten on every bind with the bound row's own layout.
     */
    public ExpansionLayout expansionLayout;


    public FaqAdapter(Context context, List<CourseFaqModelData> faqs) {
        this.context = context;
        this.faqs = faqs;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_faqs, parent, false);

        return new FaqViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        FaqViewHolder viewHolder = (FaqViewHolder) holder;
        // The layout is looked up on the bound row each time instead of being kept in the holder.
        expansionLayout = holder.itemView.findViewById(R.id.expansionLayout);
        CourseFaqModelData faqData = faqs.get(position);

        viewHolder.title.setText(String.valueOf(faqData.getTitle()));
        viewHolder.message.setText(String.valueOf(faqData.getMessage()));
        // This collapses the layout inside the bound row, so a recycled row does not keep
        // another item's expanded state.
        expansionLayout.collapse(true);




    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so it changes as soon as the list does.
        return faqs.size();
    }

    /**
     * As an inner class, each holder keeps a reference to its FaqAdapter.
     */
    public class FaqViewHolder extends RecyclerView.ViewHolder
    {
        public TextView title,message;

        public FaqViewHolder(@NonNull View itemView) {
            super(itemView);


            title = itemView.findViewById(R.id.tv_title);
            message = itemView.findViewById(R.id.tv_message);
            ExpansionLayout expansionLayout = itemView.findViewById(R.id.expansionLayout);
        }
    }
}
