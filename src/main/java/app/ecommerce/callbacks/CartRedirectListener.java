/*
 * When a Firebase sign-in task started from the verification screen finishes successfully, opens
 * the cart screen.
 */
package app.ecommerce.callbacks;

import android.content.Intent;

import com.dorrinor.activities.ecommerce.EcommerceCart;
import com.dorrinor.activities.ecommerce.VerificationActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

public class CartRedirectListener implements OnCompleteListener<AuthResult> {
    public final VerificationActivity activity;

    public CartRedirectListener(VerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        // Nothing happens when task.isSuccessful() is false.
        if(task.isSuccessful()){
            Intent intent = new Intent(activity, EcommerceCart.class);
            // With these two flags the task that will hold the cart is cleared before the cart
            // starts, so the screens already in it are dropped and Back does not lead to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }
}
