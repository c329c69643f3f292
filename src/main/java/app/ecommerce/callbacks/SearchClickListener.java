/*
 * Opens the search screen from the home screen when clicked. The home activity serves as both the
 * Intent's context and the launcher, and no extras are sent.
 */
package app.ecommerce.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.activities.ecommerce.EcommerceSearch;

public class SearchClickListener implements View.OnClickListener
{
    public final EcommerceHome home;

    public SearchClickListener(EcommerceHome ecommerceHome)
    {
        this.home = ecommerceHome;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(home, EcommerceSearch.class);
        home.startActivity(intent);
    }
}
