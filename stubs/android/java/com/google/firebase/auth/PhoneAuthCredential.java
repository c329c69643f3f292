// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here), with
// the public names the code calls. No service is reached: a phone sign-in completes only when a
// test says so through FirebaseAuthStandIn.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {

    final String verificationId;
    final String smsCode;
    final String verifiedPhoneNumber;

    PhoneAuthCredential(String verificationId, String smsCode, String verifiedPhoneNumber) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
        this.verifiedPhoneNumber = verifiedPhoneNumber;
    }

    @Override
    public String getProvider() {
        return PhoneAuthProvider.PROVIDER_ID;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
