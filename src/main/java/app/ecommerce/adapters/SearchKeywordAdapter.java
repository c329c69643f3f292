/*
 * Shows the title of each search keyword item in one RecyclerView row. onCreateViewHolder inflates
 * the row, and SearchKeywordViewHolder caches its title and layout views. onBindViewHolder then
 * writes the title for a position and attaches a KeywordClickListener built from this adapter
 * alone.
 */
package app.ecommerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.ecommerce.SearchKeywordItem;

import java.util.List;

public class SearchKeywordAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount and onBindViewHolder read this list directly, so it must be non-null.
     */
    public List<SearchKeywordItem> items;

    public SearchKeywordAdapter(Context context, List<SearchKeywordItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ecom_search_keyword, parent, false);
        return new SearchKeywordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SearchKeywordViewHolder viewHolder = (SearchKeywordViewHolder) holder;
        SearchKeywordItem item = items.get(position);

        // Concatenating an empty string turns a null title into the text "null".
        viewHolder.titleView.setText(item.getTitle()+"");
        // The listener receives only the adapter, not the item or the position, so every row gets
        // an equivalent listener.
        viewHolder.layout.setOnClickListener(new KeywordClickListener(this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SearchKeywordViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public RelativeLayout layout;

        public SearchKeywordViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }
}
