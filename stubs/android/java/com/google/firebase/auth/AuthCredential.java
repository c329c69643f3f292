// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here), with
// the public names the code calls. No service is reached: a phone sign-in completes only when a
// test says so through FirebaseAuthStandIn.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
