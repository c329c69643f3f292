/*
 * Click listener whose onClick does nothing; its SubscriptionAdapter argument is not stored.
 */
package app.tutor.adapter;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(SubscriptionAdapter subscriptionAdapter) {
    }

    @Override
    public void onClick(View v) {

    }
}
