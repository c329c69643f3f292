package app.ecommerce.callbacks;

import android.content.Intent;

import com.dorrinor.activities.ecommerce.EcommerceCart;
import com.dorrinor.activities.ecommerce.VerificationActivity;

import f.m.a.c.o.d_2;
import f.m.a.c.o.i_2;

/**
 * Opens the cart after a successful task and clears the back stack.
 */
public class CartRedirectListener implements d_2<Object> {
    public final VerificationActivity activity;

    public CartRedirectListener(VerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2<Object> task) {
        // Nothing happens when task.o() is false.
        if(task.o()){
            Intent intent = new Intent(activity, EcommerceCart.class);
            // CLEAR_TASK removes the earlier screens, so Back from the cart cannot return to
            // verification.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }
}
