/*
 * Shows billing records in a RecyclerView, one row per TutorBillingModelItem, each row inflated
 * from layout_tutor_billing. onCreateViewHolder inflates a row, and BillingViewHolder looks up its
 * text views and container once. onBindViewHolder then copies the fields of the item at that
 * position into those views. The adapter reads the list it was given directly, so the row count
 * follows that list's current size.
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
import com.dorrinor.model.Learning.Tutor.TutorBillingModelItem;

import java.util.List;

public class BillingAdapter extends RecyclerView.Adapter<BillingAdapter.BillingViewHolder> {
    /**
     * The list passed to the constructor is held as the same object, so the caller's later changes
     * show up here, but RecyclerView only redraws after a notify call.
     */
    public List<TutorBillingModelItem> billingItems;

    /**
     * The Context argument is not stored; rows inflate with the parent view's context instead.
     */
    public BillingAdapter(Context mContext, List<TutorBillingModelItem> mbillingList){
        billingItems = mbillingList;
    }

    @Override
    public BillingViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_billing, parent, false);
        return new BillingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BillingViewHolder holder, final int position){
        TutorBillingModelItem billing = billingItems.get(position);
        // String.valueOf turns a null package name into the text "null" in this label, while the
        // next line passes the value to setText unchanged.
        holder.packageLabel.setText(new StringBuilder("Your Current Plan is  - ").append(String.valueOf(billing.getPackage_name())).toString());
        holder.packageName.setText(billing.getPackage_name());
        holder.transactionId.setText(billing.getTran_id());
        holder.purchaseDate.setText(billing.getPublished_date());
        holder.expiredDate.setText(billing.getExpired_date());
        holder.paymentMethod.setText(billing.getPayment_method());
        holder.statusView.setText(billing.getStatus());
        // Each bind gives the row's container a new listener whose click does nothing, replacing
        // any listener it had before.
        holder.container.setOnClickListener(new NoOpClickListener2(this));
    }

    @Override
    public int getItemCount(){
        return billingItems.size();
    }

    public class BillingViewHolder extends RecyclerView.ViewHolder{
        public TextView packageLabel, packageName, transactionId, purchaseDate, expiredDate,
                paymentMethod, statusView;
        public RelativeLayout container;

        public BillingViewHolder(View itemView){
            super(itemView);
            packageLabel = itemView.findViewById(R.id.tv_package);
            packageName = itemView.findViewById(R.id.tv_package_name);
            transactionId = itemView.findViewById(R.id.tv_transaction_id);
            purchaseDate = itemView.findViewById(R.id.tv_purchase_date);
            expiredDate = itemView.findViewById(R.id.tv_expired_date);
            paymentMethod = itemView.findViewById(R.id.tv_payment_method);
            statusView = itemView.findViewById(R.id.tv_status);
            container = itemView.findViewById(R.id.ll_relative);
        }
    }
}
