/*
 * Click handler given to each recommended tile; the adapter argument is not stored.
 */
package app.ecommerce.adapters;

import android.view.View;

public class RecommendedClickListener  implements View.OnClickListener{
    public RecommendedClickListener(EcoRecommendedAdapter adapter) {
    }

    @Override
    public void onClick(View v) {
        // No action on click.
    }
}
