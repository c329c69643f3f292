/*
 * Click listener that SponsoredAdapter attaches to each ad tile's layout.
 */
package app.ecommerce.adapters;

import android.view.View;

public class SponsoredClickListener implements View.OnClickListener {

    public SponsoredClickListener(SponsoredAdapter sponsoredAdapter) {

    }

    @Override
    public void onClick(View view) {

    }

}
