package app.seller.callbacks;

import f.h.c0;
import f.h.v;

/**
 * Holds the login listener and c0 context for the v.d_2 callback.
 */
public class SocialLoginHolder implements v.d_2 {

    public final SellerLoginListenerHolder loginListenerHolder;

    public final c0 callbackContext;

    public SocialLoginHolder(SellerLoginListenerHolder loginListenerHolder,c0 callbackContext){

        this.loginListenerHolder = loginListenerHolder;
        this.callbackContext=callbackContext;


    }

}
