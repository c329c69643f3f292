// Test controls of the Firebase Authentication stand-in (not part of the real library). The
// stand-in never signs anyone in by itself: a test answers a pending phone verification here.
//   FirebaseAuthStandIn.getPendingPhoneNumber()        number passed to verifyPhoneNumber
//   FirebaseAuthStandIn.sendCode("123456")             -> callbacks.onCodeSent(id, token); a
//       credential made from that id and the same code then signs in
//   FirebaseAuthStandIn.completeVerification("123456") -> callbacks.onVerificationCompleted(cred)
//   FirebaseAuthStandIn.failVerification("msg")        -> callbacks.onVerificationFailed(e)
//   FirebaseAuthStandIn.signIn("+91...")               a signed-in user without the phone flow
//   FirebaseAuthStandIn.reset()                        signed out, nothing pending
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAuthStandIn {

    private static String pendingPhoneNumber;
    private static PhoneAuthProvider.OnVerificationStateChangedCallbacks pendingCallbacks;
    private static final Map<String, String[]> sentCodes = new HashMap<>();
    private static int counter;

    private FirebaseAuthStandIn() {
    }

    static synchronized void recordRequest(String phoneNumber,
                                           PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
        pendingPhoneNumber = phoneNumber;
        pendingCallbacks = callbacks;
    }

    /** The phone number of the last verification request, or null. */
    public static synchronized String getPendingPhoneNumber() {
        return pendingPhoneNumber;
    }

    /** Answers the pending request as if a code had been sent by SMS; returns the verification id. */
    public static String sendCode(String smsCode) {
        String verificationId;
        PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
        synchronized (FirebaseAuthStandIn.class) {
            requirePending();
            verificationId = "stand-in-verification-" + (++counter);
            sentCodes.put(verificationId, new String[]{pendingPhoneNumber, smsCode});
            callbacks = pendingCallbacks;
        }
        // The callbacks run on the thread that calls this, not on the main thread as the library
        // delivers them.
        callbacks.onCodeSent(verificationId, new PhoneAuthProvider.ForceResendingToken());
        return verificationId;
    }

    /** Answers the pending request as if the code had been read automatically. */
    public static void completeVerification(String smsCode) {
        PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
        PhoneAuthCredential credential;
        synchronized (FirebaseAuthStandIn.class) {
            requirePending();
            credential = new PhoneAuthCredential(null, smsCode, pendingPhoneNumber);
            callbacks = pendingCallbacks;
        }
        callbacks.onVerificationCompleted(credential);
    }

    /** Answers the pending request with a failure. */
    public static void failVerification(String message) {
        PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
        synchronized (FirebaseAuthStandIn.class) {
            requirePending();
            callbacks = pendingCallbacks;
        }
        callbacks.onVerificationFailed(new FirebaseException(message));
    }

    /** Makes a signed-in user directly. */
    public static synchronized void signIn(String phoneNumber) {
        FirebaseAuth.getInstance().currentUser = new FirebaseUser(phoneNumber);
    }

    /** Signs out and forgets pending requests and sent codes. */
    public static synchronized void reset() {
        FirebaseAuth.getInstance().currentUser = null;
        pendingPhoneNumber = null;
        pendingCallbacks = null;
        sentCodes.clear();
    }

    /** The phone number a credential signs in, or null if it is not valid. */
    static synchronized String phoneNumberFor(PhoneAuthCredential credential) {
        if (credential.verifiedPhoneNumber != null) {
            return credential.verifiedPhoneNumber;
        }
        String[] sent = credential.verificationId == null ? null : sentCodes.get(credential.verificationId);
        if (sent != null && sent[1] != null && sent[1].equals(credential.smsCode)) {
            return sent[0];
        }
        return null;
    }

    private static void requirePending() {
        if (pendingCallbacks == null) {
            throw new IllegalStateException("No phone verification is pending");
        }
    }
}
