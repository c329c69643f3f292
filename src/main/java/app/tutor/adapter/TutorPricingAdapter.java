/*
 * Binds pricing packages into cards showing heading, name, sub text, duration, HTML content, an
 * optional price and tag line, and a sell button. Four per-item choices (button label, price,
 * heading and tag line) each set both branches, so a recycled holder never keeps the previous
 * row's state. The sell button gets a PricingClickListener with this adapter and the package. The
 * view holder keeps the layout's original button label so that non-enterprise rows can get it
 * back.
 */
package app.tutor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorPricingModelItem;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class TutorPricingAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<TutorPricingModelItem> pricingItems;

    public TutorPricingAdapter(Context context, List<TutorPricingModelItem> pricingItems) {
        this.context = context;
        this.pricingItems = pricingItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_pricing, parent, false);
        return new TutorPricingAdapter.PricingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TutorPricingAdapter.PricingViewHolder r_holder = (TutorPricingAdapter.PricingViewHolder) holder;
        TutorPricingModelItem pricingItem = pricingItems.get(position);

        // The tag, price, heading and tag line must be non-null, because each is dereferenced by
        // an equals or equalsIgnoreCase call below.
        r_holder.headingText.setText(String.valueOf(pricingItem.getPackage_heading()));
        r_holder.nameText.setText(String.valueOf(pricingItem.getPackage_name()));
        r_holder.subText.setText(String.valueOf(pricingItem.getPackage_sub_text()));
        r_holder.durationText.setText(String.valueOf(pricingItem.getPackage_duration()));
        // HtmlHttpImageGetter lets images referenced in the package HTML load over HTTP into this
        // same view.
        r_holder.contentView.setHtml(pricingItem.getPackage_content(), new HtmlHttpImageGetter(r_holder.contentView));

        // The button label is changed here for an enterprise package and set back to the
        // layout's label otherwise.
        if (pricingItem.getPackage_tag().equals("enterprise")) {
            // The tag must match exactly, case included; for example, a tag of "Enterprise" keeps
            // the default label.
            r_holder.sellButton.setText("Contact To Team");
        } else {
            r_holder.sellButton.setText(r_holder.defaultSellText);
        }

        // An empty price hides the price view; a priced package makes it visible again.
        if (pricingItem.getPackage_price().equals("")) {
            r_holder.priceText.setVisibility(View.GONE);
        } else {
            r_holder.priceText.setVisibility(View.VISIBLE);
            // For example, a price of "499" shows as "₹ 499/".
            r_holder.priceText.setText(new StringBuilder("₹ ").append(String.valueOf(pricingItem.getPackage_price())).append("/").toString());
        }

        // The heading text was already set above, so hiding it here changes only visibility;
        // equalsIgnoreCase against "" matches only the empty string.
        if (pricingItem.getPackage_heading().equalsIgnoreCase("")) {
            r_holder.headingText.setVisibility(View.GONE);
        } else {
            r_holder.headingText.setVisibility(View.VISIBLE);
        }

        // Unlike the heading, the tag line's text is set only when the view is shown.
        if (pricingItem.getPackage_tag_line().equals("")) {
            r_holder.tagLineText.setVisibility(View.GONE);
        } else {
            r_holder.tagLineText.setVisibility(View.VISIBLE);
            r_holder.tagLineText.setText(String.valueOf(pricingItem.getPackage_tag_line()));
        }

        // Replaced on every bind, so a click always refers to the package now displayed.
        r_holder.sellButton.setOnClickListener(new PricingClickListener(this, pricingItem));

    }

    @Override
    public int getItemCount() {
        return pricingItems.size();
    }

    public class PricingViewHolder extends RecyclerView.ViewHolder {

        public TextView headingText, nameText, tagLineText, subText, priceText, durationText;
        public HtmlTextView contentView;
        public Button sellButton;
        /**
         * Read once when the holder is created, before any bind can change the button, so it
         * always holds the layout's label.
         */
        private CharSequence defaultSellText;

        public PricingViewHolder(@NonNull View itemView) {
            super(itemView);

            headingText = itemView.findViewById(R.id.package_heading);
            nameText = itemView.findViewById(R.id.package_name);
            tagLineText = itemView.findViewById(R.id.package_tag_line);
            subText = itemView.findViewById(R.id.package_sub_text);
            priceText = itemView.findViewById(R.id.package_price);
            durationText = itemView.findViewById(R.id.package_duration);
            contentView = itemView.findViewById(R.id.package_content);
            sellButton = itemView.findViewById(R.id.btn_selling);
            defaultSellText = sellButton.getText();
            View view = itemView.findViewById(R.id.view);
        }
    }

}
