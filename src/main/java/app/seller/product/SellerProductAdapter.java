package app.seller.product;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.ecommerce.Seller.SellerProductListingItem;

import java.util.List;

/**
 * Binds seller product rows; each row's menu button gets a listener holding this adapter, the
 * row's holder and its product.
 */
public class SellerProductAdapter extends RecyclerView.Adapter<SellerProductAdapter.SellerProductViewHolder> {

    public List<SellerProductListingItem> products;
    public Context context;

    public SellerProductAdapter(Context context, List<SellerProductListingItem> products) {
        this.context = context;
        this.products = products;
    }

    @NonNull
    @Override
    public SellerProductAdapter.SellerProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ecom_seller_product_list, parent, false);
        return new SellerProductAdapter.SellerProductViewHolder(view);
    }
    

    @Override
    public void onBindViewHolder(@NonNull SellerProductAdapter.SellerProductViewHolder holder, int position) {
        // The product fields are read as strings and compared with equals, so a null name, status,
        // image or discount throws here rather than showing blank.
        SellerProductListingItem product = products.get(position);
        holder.productName.setText(product.getProduct_name());
        holder.productPrice.setText("₹" + product.getProduct_price());
        holder.productDiscount.setText(product.getProduct_discount());

        // Both branches set the same text; only a status other than "active" gets the orange
        // colour, and active products get the layout's colour back on recycled rows.
        if (product.getProduct_status().equals("active")) {
            holder.productStatus.setText(product.getProduct_status());
            holder.productStatus.setTextColor(context.getResources().getColor(R.color.textcolor_dark));
        } else {
            holder.productStatus.setText(product.getProduct_status());
            holder.productStatus.setTextColor(Color.parseColor("#F4511E"));
        }

        // An empty image string shows the round icon at low opacity instead of loading a URL. The
        // other branch restores full opacity, so a recycled row does not stay faded.
        if (product.getProduct_image().equals("")) {
            holder.productImage.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(holder.productImage);
        } else {
            holder.productImage.setAlpha(255);
            Glide.with(context).load(product.getProduct_image()).into(holder.productImage);
        }

        // The discount view is hidden here and made visible again in the other branch, so a
        // recycled row that once had no discount shows it when needed.
        if (product.getProduct_discount().equals("")) {
            holder.productDiscount.setVisibility(View.GONE);
        } else {
            holder.productDiscount.setVisibility(View.VISIBLE);
            // Price and discount must parse as floats or this throws NumberFormatException. The
            // struck-through figure is the price before that percentage was taken off: price "180",
            // discount "10" gives 20.0 added, shown as ₹200.0.
            float productPrice = Float.parseFloat(product.getProduct_price());
            float discount = Float.parseFloat(product.getProduct_discount());
            float addfee = (productPrice * discount) / (100.0f - discount);
            float totalFees = Float.parseFloat(product.getProduct_price())  + addfee;

            holder.productDiscount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.productDiscount.setText("₹" +totalFees);
        }

        holder.menuButton.setOnClickListener(new SellerProductMenuListener(this,holder,product));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class SellerProductViewHolder extends RecyclerView.ViewHolder {

        public ImageView productImage;
        public TextView productName, productPrice, productDiscount, productStatus, menuButton;
        public RelativeLayout layout;
        public ProgressBar progressBar;

        public SellerProductViewHolder(View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.iv_image);
            productName = itemView.findViewById(R.id.tv_product_name);
            productPrice = itemView.findViewById(R.id.tv_product_price);
            productDiscount = itemView.findViewById(R.id.tv_product_discount);
            productStatus = itemView.findViewById(R.id.tv_status);
            menuButton = itemView.findViewById(R.id.menu);
            layout = itemView.findViewById(R.id.rv_layout);
            progressBar = itemView.findViewById(R.id.progress);
        }

    }
}
