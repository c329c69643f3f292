/*
 * Takes the keyword reply of a Retrofit call and shows the keywords in the search screen's keyword
 * list. The items replace search.keywords, which the search screen also holds, and a new
 * SearchKeywordAdapter over that list is set on keywordList. A failed call, or a success flag
 * other than "1", leaves both unchanged.
 */
package app.ecommerce.callbacks;

import com.dorrinor.activities.ecommerce.EcommerceSearch;
import com.dorrinor.model.ecommerce.SearchKeyword;
import com.dorrinor.model.ecommerce.SearchKeywordItem;

import app.ecommerce.adapters.SearchKeywordAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchKeywordCallback implements Callback<SearchKeyword>{
    public final EcommerceSearch search;

    public SearchKeywordCallback(EcommerceSearch search) {
        this.search = search;
    }

    @Override
    public void onResponse(Call<SearchKeyword> call, Response<SearchKeyword> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")){
            List<SearchKeywordItem>keywords = response.body().getData();
            search.keywords.clear();
            // Clearing first keeps repeated replies from stacking duplicate keywords.
            search.keywords.addAll(keywords);

            if (search.keywords != null && search.keywords.size()>0){
                SearchKeywordAdapter searchKeywordAdapter = new SearchKeywordAdapter(search, search.keywords);
                search.keywordList.setAdapter(searchKeywordAdapter);
            }
        }
    }

    @Override
    public void onFailure(Call<SearchKeyword> call, Throwable t) {

    }
}
