/*
 * Shows the signed-in seller's orders with status "Pending" in a vertical list. onCreateView reads
 * the seller id from the "sellerLogin" preferences, shows the progress bar and enqueues the
 * request with a PendingOrderCallback. That callback hides the bar and fills orders and
 * recyclerView when the reply succeeds. The remaining lifecycle overrides only call the base
 * class.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;

import com.dorrinor.R;
import com.dorrinor.model.ecommerce.Seller.SellerOrder;
import com.dorrinor.model.ecommerce.Seller.SellerOrderItem;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PendingOrderFragment extends Fragment {

    /**
     * Public so PendingOrderCallback can clear it, add the returned items and give it to a new
     * adapter. Each onCreateView starts it empty.
     */
    public List<SellerOrderItem> orders;
    public RecyclerView recyclerView;
    public String sellerId;
    public ProgressBar progressBar;

    public PendingOrderFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pending_order, container, false);

        orders = new ArrayList<>();
        // A missing "seller_id" yields "", which is passed on as the seller id.
        sellerId = getContext().getSharedPreferences("sellerLogin", Context.MODE_PRIVATE).getString("seller_id", "");
        progressBar = rootView.findViewById(R.id.progressBar);
        recyclerView = rootView.findViewById(R.id.rv_order);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Made visible before the request starts; only the callback hides it.
        progressBar.setVisibility(View.VISIBLE);
        Call<SellerOrder> call = ApiClient.getApiService().getSellerOrder(sellerId, "Pending");
        call.enqueue(new PendingOrderCallback(this));

        return rootView;
    }

    /**
     * Only calls through to the base method.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }
}
