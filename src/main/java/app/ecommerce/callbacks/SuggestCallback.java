/*
 * Takes the suggestion reply of a Retrofit call and shows it in the home screen's suggestion
 * recycler. The items replace home.suggestions, and a new SuggestAdapter over that shared list is
 * set on suggestRecycler.
 */
package app.ecommerce.callbacks;

import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.model.ecommerce.EcoSuggest;
import com.dorrinor.model.ecommerce.EcoSuggestItem;

import app.ecommerce.adapters.SuggestAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestCallback implements Callback<EcoSuggest> {
    public final EcommerceHome home;

    public SuggestCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcoSuggest> call, Response<EcoSuggest> response) {
        // A reply with an unsuccessful HTTP status, or with a success flag other than "1", leaves
        // the old suggestions on screen.
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")){
            List<EcoSuggestItem> suggestItems = response.body().getData();
            home.suggestions.clear();
            home.suggestions.addAll(suggestItems);

            if (home.suggestions != null && home.suggestions.size() > 0){
                SuggestAdapter suggestAdapter = new SuggestAdapter(home, home.suggestions);
                home.suggestRecycler.setAdapter(suggestAdapter);
            }
        }
    }

    @Override
    public void onFailure(Call<EcoSuggest> call, Throwable t) {

    }
}
