/*
 * Retrofit callback that loads portfolio items into the learning screen's shared list and binds
 * them to the portfolio RecyclerView. Only a 2xx reply whose success field equals "1" is used. The
 * list is replaced in place, and a fresh adapter is set when it holds items; an empty result only
 * notifies an adapter already attached. Failed calls are ignored.
 */
package app.learning.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.activities.learning.LearningActivity;
import com.dorrinor.model.Portfolio;
import com.dorrinor.model.PortfolioItem;

import java.util.List;

import app.adapters.PortfolioAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PortfolioCallback implements Callback<Portfolio> {

    public final LearningActivity learningActivity;

    public PortfolioCallback(LearningActivity learningActivity) {
        this.learningActivity = learningActivity;
    }

    @Override
    public void onResponse(Call<Portfolio> call, Response<Portfolio> response) {
        if (response.isSuccessful()) {
            // The success flag is compared as a string, so "0" or any other value leaves the list
            // and the views as they were.
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<PortfolioItem> items = response.body().getData();

                // Cleared first, like the other handlers, so a repeated request does not append
                // duplicate items.
                learningActivity.portfolioItems.clear();
                learningActivity.portfolioItems.addAll(items);

                List<PortfolioItem> mData = learningActivity.portfolioItems;

                if (mData != null) {
                    // With no items, no new adapter is set, an attached one is notified, and the
                    // section's visibility is left as it is.
                    if (mData.size() > 0) {
                        // The adapter receives the activity's list field itself, the one cleared
                        // and refilled by the next reply.
                        PortfolioAdapter myAdapter = new PortfolioAdapter(learningActivity, learningActivity.portfolioItems);
                        RecyclerView recyclerView = learningActivity.recyclerPortfolio;
                        recyclerView.setAdapter(myAdapter);
                    } else if (learningActivity.recyclerPortfolio.getAdapter() != null) {
                        learningActivity.recyclerPortfolio.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Call<Portfolio> call, Throwable t) {
        // no-op
    }
}
