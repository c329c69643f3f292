/*
 * Takes the search reply of a Retrofit call, shows the results on the search screen, and wires the
 * search box to filter them on the device. The results replace search.searchResults, and a
 * SearchItemAdapter is set on productList. A query listener then narrows the shown items by name
 * or type on each keystroke, and a view listener logs when the close animation runs. Both
 * listeners are set only after a successful reply with results, so they are set again on every
 * such reply.
 */
package app.ecommerce.callbacks;

import android.util.Log;

import com.dorrinor.activities.ecommerce.EcommerceSearch;
import com.dorrinor.model.ecommerce.EcoSearch;
import com.dorrinor.model.ecommerce.EcoSearchItem;
import com.ferfalk.simplesearchview.SimpleSearchView;

import app.ecommerce.adapters.SearchItemAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchCallback implements Callback<EcoSearch>{
    public final EcommerceSearch search;


    public SearchCallback(EcommerceSearch search) {
        this.search = search;
    }

    @Override
    public void onResponse(Call<EcoSearch> call, Response<EcoSearch> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")){
            List<EcoSearchItem> searchItems = response.body().getData();
            search.searchResults.clear();
            search.searchResults.addAll(searchItems);
            if (search.searchResults !=null && search.searchResults.size()>0){
                SearchItemAdapter adapter = new SearchItemAdapter(search, search.searchResults);
                search.productList.setAdapter(adapter);
                // Setting the listener again on each reply makes the filter feed this reply's
                // adapter.
                search.searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String query) {
                        // The filter reads the shared result list on every keystroke and never
                        // changes it. With query "sh", the items "Red Shoe" (shoes) and "Cap"
                        // (hats) keep only the first, and an empty query matches every item, so
                        // the full list returns.
                        List<EcoSearchItem> items = search.searchResults;
                        // Both the query and the fields are lowercased, so the match ignores case:
                        // "SHOE" finds "Red shoe".
                        String qry = query.toLowerCase();

                        // keep the items whose name or type contains the query
                        List<EcoSearchItem> newList = new ArrayList<>();
                        for(EcoSearchItem item:items){
                            String searchName = item.getProduct_name().toLowerCase();
                            String type = item.getProduct_type().toLowerCase();
                            if (searchName.contains(qry)|| type.contains(qry)){
                                newList.add(item);
                            }
                        }
                        adapter.setFilter(newList);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String query) {

                        return false;
                    }

                    @Override
                    public boolean onQueryTextCleared() {
                        return false;
                    }
                });
                search.searchView.setOnSearchViewListener(new SimpleSearchView.SearchViewListener() {
                    @Override
                    public void onSearchViewShown() {

                    }

                    @Override
                    public void onSearchViewClosedAnimation() {
                        // Only the close animation is logged; the other view events do nothing.
                        Log.d("SimpleSearchView", "onSearchViewClosedAnimation");
                    }

                    @Override
                    public void onSearchViewShownAnimation() {

                    }

                    @Override
                    public void onSearchViewClosed() {

                    }
                });

            }
        }
    }

    @Override
    public void onFailure(Call<EcoSearch> call, Throwable t) {

    }
}
