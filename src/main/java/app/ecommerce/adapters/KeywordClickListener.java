/*
 * Click listener whose constructor keeps nothing from the adapter passed in and whose onClick
 * takes no action.
 */
package app.ecommerce.adapters;

import android.view.View;

public class KeywordClickListener implements View.OnClickListener {

    public KeywordClickListener(SearchKeywordAdapter searchKeywordAdapter) {
    }

    @Override
    public void onClick(View v) {

    }
}
