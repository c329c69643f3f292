// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here), with
// the public names the code calls. No service is reached: a phone sign-in completes only when a
// test says so through FirebaseAuthStandIn.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {

    private final String errorCode;

    public FirebaseAuthException(String code, String detailMessage) {
        super(detailMessage);
        this.errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
