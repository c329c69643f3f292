// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here), with
// the public names the code calls. No service is reached: a phone sign-in completes only when a
// test says so through FirebaseAuthStandIn.
package com.google.firebase.auth;

public class FirebaseUser {

    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /** A stable id made from the phone number. */
    public String getUid() {
        // The library's uid is assigned by the server instead.
        return "phone:" + phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProviderId() {
        return "firebase";
    }
}
