/*
 * Receives the Facebook login result for the SellerLogin activity. On success, it uses the new
 * access token to ask the Graph API for the user's id, name, email and picture, and
 * SocialLoginHolder takes the reply to carry on the seller login. Cancel and error do nothing.
 */
package app.seller.callbacks;

import android.os.Bundle;

import com.dorrinor.activities.ecommerce.Seller.SellerLogin;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

/**
 * Gives FacebookCallback implementations access to the login activity.
 */
public class SellerLoginListenerHolder implements FacebookCallback<LoginResult> {

    /**
     * SocialLoginHolder and SocialLoginHomeCallback reach the activity's progress bar, root layout
     * and preferences through this field.
     */
    public final SellerLogin sellerLoginActivity;

    public SellerLoginListenerHolder(SellerLogin sellerLoginActivity){

        this.sellerLoginActivity=sellerLoginActivity;

    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        // asks the Graph API for the signed-in user's profile; SocialLoginHolder receives it
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                new SocialLoginHolder(this, loginResult.getAccessToken()));
        Bundle parameters = new Bundle();
        // Only these fields are requested; SocialLoginHolder reads email, name and
        // picture.data.url from the reply.
        parameters.putString("fields", "id,name,email,picture");
        request.setParameters(parameters);
        // executeAsync returns at once, and the reply arrives later in
        // SocialLoginHolder.onCompleted.
        request.executeAsync();
    }

    /**
     * A cancelled login leaves the login screen unchanged, with no message.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
    }
}
