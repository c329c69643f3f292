package com.dorrinor.activities.ecommerce;

import com.google.firebase.auth.PhoneAuthProvider;

/**
 * Adds nothing to PhoneAuthProvider.OnVerificationStateChangedCallbacks; it only gives it a name in
 * this package.
 */
public abstract class VerificationActivityHelper extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {

}
