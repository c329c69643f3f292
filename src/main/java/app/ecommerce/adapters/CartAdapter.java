/*
 * Binds cart items into RecyclerView rows showing name, manufacturer, image, an optional
 * struck-through pre-discount price and a line total. The total is unit price times the spinner's
 * selected quantity, plus the tax percentage when one is set. Each bind attaches a
 * CartQuantityListener and a CartRemoveListener, which receive this adapter and the row's holder.
 * The remove listener edits the public items list and notifies this adapter, so that list is
 * mutable state shared with it. The total field is rewritten by every bind, so it holds only the
 * most recently bound row's total.
 */
package app.ecommerce.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.ecommerce.EcoCartItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * The listeners read and change these public fields through the adapter passed to them; items is
 * the caller's list assigned without copying, so removals through it change the caller's list too.
 */
public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<EcoCartItem> items;
    public String total;

    public CartAdapter(Context c, List<EcoCartItem> l){
        context = c;
        items = l;
    }

    /**
     * Looks up the row's views once, when the holder is created, so each bind only sets their
     * contents.
     */
    public class CartViewHolder extends RecyclerView.ViewHolder {

        public TextView name, discount, discountPrice, manufacturer, price;
        public RelativeLayout layout;
        public ImageView image, removeButton;
        public Spinner qtySpinner;

        public CartViewHolder(View v)
        {
            super(v);

            image = v.findViewById(R.id.item_image);

            name = v.findViewById(R.id.item_name);
            discount = v.findViewById(R.id.item_discount);
            discountPrice = v.findViewById(R.id.item_discount_price);
            manufacturer = v.findViewById(R.id.item_manufacturer);
            price = v.findViewById(R.id.item_price);
            TextView tax = v.findViewById(R.id.item_tax);

            layout = v.findViewById(R.id.rv_layout);
            removeButton = v.findViewById(R.id.img_remove);
            qtySpinner = v.findViewById(R.id.item_qty);

        }
    }

    /**
     * Every viewType inflates the same cart row; attachToRoot is false because RecyclerView
     * attaches the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ecom_cart, parent, false);

        return new CartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CartViewHolder mHolder = (CartViewHolder)holder;
        final EcoCartItem artItem = items.get(position);

        mHolder.name.setText(String.valueOf(artItem.getProduct_name()));
        mHolder.discount.setText(String.valueOf(artItem.getProduct_discount()));
        mHolder.manufacturer.setText(String.valueOf(artItem.getProduct_manufacturer()));

        // An empty quantity leaves the spinner on whatever the recycled holder last selected; the
        // price text set in either branch is replaced below by the line total.
        if(artItem.getQty().equals("")) {
            mHolder.price.setText(new StringBuilder().append("\u20B9").append(artItem.getPrice()).toString());
        }
        else
        {
            // The spinner must already hold an ArrayAdapter or this cast fails; getPosition
            // matches the quantity string against the entries by equality, so a quantity of "2"
            // needs an entry "2".
            ArrayAdapter<String> array = (ArrayAdapter) mHolder.qtySpinner.getAdapter();
            int qtyPosition = array.getPosition(artItem.getQty());
            mHolder.qtySpinner.setSelection(qtyPosition);

            mHolder.price.setText(new StringBuilder().append("\u20B9").append(artItem.getPrice()).toString());
        }


        // A missing image shows the placeholder at alpha 50 of 255; the other branch resets alpha
        // to 255 because holders are reused.
        if(artItem.getProduct_image().equals(""))
        {
            mHolder.image.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(mHolder.image);
        }
        else
        {
            mHolder.image.setAlpha(255);
            Glide.with(context).load(artItem.getProduct_image()).into(mHolder.image);
        }

        // Price and any non-empty discount must parse as floats, or Float.parseFloat throws
        // NumberFormatException.
        if (artItem.getProduct_discount().equals("")){
            mHolder.discount.setVisibility(View.GONE);
            mHolder.discountPrice.setText("");
        } else {
            mHolder.discount.setVisibility(View.VISIBLE);
            // Price before the discount, shown struck through
            float discountValue = (Float.parseFloat(artItem.getProduct_price())) * Float.parseFloat(artItem.getProduct_discount()) / (100 - Float.parseFloat(artItem.getProduct_discount()));
            // Example: price 75 and discount 25 give a struck-through amount of 100.0.
            float totalAmount = Float.parseFloat(artItem.getProduct_price()) + discountValue;

            // setPaintFlags replaces the view's whole flag set; the empty-discount branch leaves
            // the flag but blanks the text, so nothing struck through shows.
            mHolder.discountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mHolder.discountPrice.setText("\u20B9" + totalAmount);
            mHolder.discount.setText(artItem.getProduct_discount() + "% OFF");
        }

        int itemQty;

        // With no tax the line total is unit price times quantity: price "75" and quantity 2 give
        // "150.0", shown after the rupee sign.
        if (artItem.getProduct_tax().equals("")){
            // The price TextView is used as scratch space: the raw price is written, read back and
            // parsed before the formatted total replaces it.
            mHolder.price.setText(artItem.getProduct_price());
            // The selected spinner entry must be an integer string, since Integer.parseInt parses
            // it.
            itemQty = Integer.parseInt(mHolder.qtySpinner.getSelectedItem().toString());
            total = String.valueOf(itemQty * Float.parseFloat(mHolder.price.getText().toString()));
            mHolder.price.setText(new StringBuilder().append("\u20B9").append(total).toString());

        } else {
            mHolder.price.setText(String.valueOf(artItem.getProduct_price()));
            itemQty = Integer.parseInt(mHolder.qtySpinner.getSelectedItem().toString());
            total = String.valueOf(itemQty * Float.parseFloat(mHolder.price.getText().toString()));

            // Line total plus tax, rounded to two decimals
            float taxValue = (Float.parseFloat(total) * Float.parseFloat(artItem.getProduct_tax())) / 100;
            // BigDecimal of the float tax carries its exact binary value, which the two-place
            // HALF_UP rounding absorbs; price 75, quantity 2 and tax 18 give 150.0 plus 27.0, then
            // 177.00, then "177", and toPlainString keeps 180 from printing as 1.8E+2.
            total = new BigDecimal(taxValue).add(new BigDecimal(total))
                    .setScale(2, RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString();
            mHolder.price.setText(new StringBuilder().append("\u20B9").append(total).toString());

        }

        // Both listeners are created anew on each bind, replacing those from the holder's previous
        // item, so a recycled row acts on the item it now shows.
        mHolder.qtySpinner.setOnItemSelectedListener(new CartQuantityListener(this, mHolder, artItem));
        // The position is fixed at bind time; CartRemoveListener looks its item up again when the
        // reply arrives.
        mHolder.removeButton.setOnClickListener(new CartRemoveListener(this, artItem, position, mHolder));

    }

    /**
     * Reads the live list size, so removals made by CartRemoveListener are counted.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }
}
