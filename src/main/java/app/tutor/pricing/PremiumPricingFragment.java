/*
 * Lists premium-tier pricing plans fetched from the API. onCreateView binds the views and
 * pull-to-refresh, creates the shared items list, then calls loadPricing. That method shows the
 * progress bar, requests the "premium" pricing asynchronously and, on a successful reply, refills
 * items and gives it to a new TutorPricingAdapter. Both the reply and failure paths hide the
 * progress bar.
 */
package app.tutor.pricing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorPricingModel;
import com.dorrinor.model.Learning.Tutor.TutorPricingModelItem;

import app.api.ApiClient;
import app.tutor.adapter.TutorPricingAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PremiumPricingFragment extends Fragment {

    public RecyclerView recyclerView;
    /**
     * Adapter data; each load refills this same list object, and it has to be created before
     * loadPricing because the callback clears it.
     */
    public List<TutorPricingModelItem> items;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;


    public PremiumPricingFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_premium_pricing, container, false);

        items = new ArrayList<>();

        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        recyclerView = view.findViewById(R.id.rv_pricing);
        progressBar = view.findViewById(R.id.progress);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        int colorInt = getResources().getColor(R.color.learning);
        swipeRefresh.setColorSchemeColors(colorInt);
        // Pulling queues another request and ends the swipe animation immediately; the progress
        // bar shows the request instead.
        swipeRefresh.setOnRefreshListener(() -> {
            loadPricing();
            swipeRefresh.setRefreshing(false);
        });

        loadPricing();

        return view;
    }


    public void loadPricing(){
        progressBar.setVisibility(View.VISIBLE);
        // The "premium" argument selects the tier; the request is queued here and its callbacks
        // arrive later on the main thread.
        retrofit2.Call<TutorPricingModel> call = ApiClient.getInstance().getTutorPricing("premium");
        call.enqueue(new Callback<TutorPricingModel>() {
            @Override
            public void onResponse(Call<TutorPricingModel> call, Response<TutorPricingModel> response) {
                progressBar.setVisibility(View.GONE);
                // The list changes only when the HTTP status is 2xx and success equals "1" without
                // regard to case; other replies leave the shown plans untouched.
                if (response.isSuccessful()) {
                    if(response.body().getSuccess().equalsIgnoreCase("1")){
                        List<TutorPricingModelItem> appmodelitems = response.body().getData();

                        // Clear-then-add replaces the previous result, so a refresh never
                        // duplicates plans: 5 items loaded twice still show as 5.
                        items.clear();
                        items.addAll(appmodelitems);

                        // An empty result sets no adapter; the RecyclerView's earlier adapter is
                        // notified.
                        if (items != null && items.size() > 0) {
                            TutorPricingAdapter adapter = new TutorPricingAdapter(getContext(), items);
                            recyclerView.setAdapter(adapter);

                        } else if (recyclerView.getAdapter() != null) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<TutorPricingModel> call, Throwable t) {
                // Failure hides the progress bar and nothing more, so plans already shown remain.
                progressBar.setVisibility(View.GONE);
            }
        });
    }


}
