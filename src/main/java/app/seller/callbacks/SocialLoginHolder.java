/*
 * Receives the Graph API profile and forwards it to the seller social-login endpoint. It reads
 * email, name and picture URL from the JSON and builds a code of "DCS" plus a random number. It
 * then shows the login activity's progress bar and enqueues the call, whose answer
 * SocialLoginHomeCallback handles using this holder as its route back to the activity.
 */
package app.seller.callbacks;

import android.view.View;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

import java.util.Random;

import app.api.ApiClient;

/**
 * Holds the login listener and AccessToken context for the GraphRequest.GraphJSONObjectCallback
 * callback.
 */
public class SocialLoginHolder implements GraphRequest.GraphJSONObjectCallback {

    public final SellerLoginListenerHolder loginListenerHolder;

    public final AccessToken accessToken;

    public SocialLoginHolder(SellerLoginListenerHolder loginListenerHolder,AccessToken accessToken){

        this.loginListenerHolder = loginListenerHolder;
        this.accessToken=accessToken;


    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        // sends the Facebook profile to the seller social login, as the Google sign-in does
        String fEmail = object.optString("email");
        // optString gives "" for a missing key, so an absent email or name is sent as an empty
        // string, not null.
        String fName = object.optString("name");
        // The picture object is followed only when it is present; without it, an empty URL is
        // sent.
        String fProfile = object.optJSONObject("picture") != null
                ? object.optJSONObject("picture").optJSONObject("data").optString("url") : "";
        // nextInt(10000) yields 0 to 9999 with no padding, so the code runs from "DCS0" to
        // "DCS9999"; for example, 42 gives "DCS42".
        String fCode = "DCS" + new Random().nextInt(10000);
        // Shown before the call is enqueued; SocialLoginHomeCallback hides it on a response or a
        // failure.
        loginListenerHolder.sellerLoginActivity.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().sellerSocialAuth(fEmail, fName, fProfile, fCode)
                .enqueue(new SocialLoginHomeCallback(this));
    }

}
