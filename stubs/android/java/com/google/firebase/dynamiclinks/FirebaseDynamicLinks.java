// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, not served
// here): builds the long link URI locally, as the library's buildDynamicLink().getUri() does; no
// service is reached.
package com.google.firebase.dynamiclinks;

public class FirebaseDynamicLinks {

    private static FirebaseDynamicLinks instance;

    FirebaseDynamicLinks() {
    }

    /**
     * Needs no FirebaseApp, unlike the library.
     */
    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
