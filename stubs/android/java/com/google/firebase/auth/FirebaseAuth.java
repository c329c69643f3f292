// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here), with
// the public names the code calls. No service is reached: a phone sign-in completes only when a
// test says so through FirebaseAuthStandIn.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    FirebaseUser currentUser;

    FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Signs in with a phone credential. It succeeds only for a credential made from a code that
     * a test sent (FirebaseAuthStandIn.sendCode, with the same code) or completed
     * (FirebaseAuthStandIn.completeVerification); any other credential fails as an invalid code.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // The returned task is already complete, unlike the library's, which finishes only after a
        // server round trip.
        if (credential instanceof PhoneAuthCredential) {
            String phoneNumber = FirebaseAuthStandIn.phoneNumberFor((PhoneAuthCredential) credential);
            if (phoneNumber != null) {
                final FirebaseUser user = new FirebaseUser(phoneNumber);
                currentUser = user;
                return Tasks.forResult((AuthResult) new AuthResult() {
                    @Override
                    public FirebaseUser getUser() {
                        return user;
                    }
                });
            }
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                "The sms verification code used to create the phone auth credential is invalid."));
    }

    public void signOut() {
        currentUser = null;
    }
}
