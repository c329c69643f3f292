/*
 * Click listener whose onClick does nothing; the adapter argument is not kept.
 */
package app.tutor.adapter;

import android.view.View;

public class NoOpClickListener2 implements View.OnClickListener {

    public NoOpClickListener2(BillingAdapter billingAdapter) {
    }

    @Override
    public void onClick(View v) {
        // No-op
    }
}
