/*
 * Robolectric tests for tutor registration, login, Google sign-in and password reset. Each test
 * drives the screen's inputs and buttons, waits for a message or a session change, and then checks
 * the tutors and password_resets tables, the SharedPreferences session and the next started
 * activity. Tests that expect a fresh login clear the session first, so their waits depend only on
 * the login under test. fillRegistration puts valid values in every field, so the refusal checks
 * can break one field at a time.
 */
package com.dorrinor.tutor;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.Tutor.TutorForgotPassword;
import com.dorrinor.activities.learning.Tutor.TutorLogin;
import com.dorrinor.activities.learning.Tutor.TutorRegistration;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs T1 (tutor registration) and the tutor parts of A4 (login), A5 (Google sign-in), A6 (forgot password). */
public class TutorLoginTest extends TutorSession {

    /**
     * Counts tutor rows by email, ignoring case, so a copy stored in other letter case still
     * counts.
     */
    private static long tutorsWithEmail(String email) {
        return table("tutors").stream().filter(r -> r.get("email").equalsIgnoreCase(email)).count();
    }

    /**
     * Every value here passes the form checks: a ten-digit contact, matching passwords and a
     * ticked terms box.
     */
    private static void fillRegistration(TutorRegistration screen, String email) {
        screen.nameInput.setText("Ravi Kumar");
        screen.emailInput.setText(email);
        screen.contactInput.setText("9123456780");
        screen.passwordInput.setText("pass123");
        screen.confirmPasswordInput.setText("pass123");
        screen.studentCountInput.setText("50");
        screen.termsCheckBox.setChecked(true);
    }

    @Test
    public void T1_registrationStoresTutorAndOpensLogin() {
        // freshEmail gives an address to look the new row up by once registration is done.
        String email = freshEmail("newtutor");
        TutorRegistration screen = start(TutorRegistration.class);
        fillRegistration(screen, email);
        screen.signUpButton.performClick();
        waitUntil("the success message", () -> shows(screen, "Register successfully done login now"));

        Map<String, String> row = tutorByEmail(email);
        assertNotNull(row);
        assertEquals("Ravi Kumar", row.get("name"));
        assertEquals("9123456780", row.get("contact"));
        assertEquals("50", row.get("tutor_no_of_students"));
        // New tutors get a referral code beginning with "DCT", while the seeded tutor's code is
        // "DC1001".
        assertTrue(row.get("referallcode").startsWith("DCT"));

        // TutorLogin is expected only after later(1000), and the registration screen must be
        // finishing by then.
        later(1000);
        follow(screen, TutorLogin.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void T1_duplicateEmailAndFormErrorsAreRefused() {
        TutorRegistration screen = start(TutorRegistration.class);
        fillRegistration(screen, "tutor@gmail.com");
        screen.signUpButton.performClick();
        appears(screen, "This email or password already associated with another account");
        assertEquals(1, tutorsWithEmail("tutor@gmail.com"));
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Checked on the device: nothing is sent
        String email = freshEmail("form");
        // The same screen is reused: each attempt below breaks one field of an otherwise valid
        // form and restores it before breaking the next.
        fillRegistration(screen, email);
        screen.confirmPasswordInput.setText("other");
        screen.signUpButton.performClick();
        appears(screen, "Password and confirm password is not match");
        screen.confirmPasswordInput.setText("pass123");
        screen.termsCheckBox.setChecked(false);
        screen.signUpButton.performClick();
        appears(screen, "Read and Agree with our Terms and Conditions");
        screen.termsCheckBox.setChecked(true);
        // Five digits fail the contact check, which sets an error on the field rather than showing
        // a message.
        screen.contactInput.setText("12345");
        screen.signUpButton.performClick();
        assertEquals("Invalid Contact", screen.contactInput.getError().toString());
        // After settle, no row may exist for the fresh email, so none of the three refused
        // attempts created a tutor.
        settle();
        assertEquals(0, tutorsWithEmail(email));
    }

    @Test
    public void A4_tutorLoginSavesSessionAndOpensTutorHome() {
        // Clearing the session makes the wait below depend on this login alone, not on an ID left
        // by an earlier sign-in.
        session().edit().clear().commit();
        TutorLogin login = start(TutorLogin.class);
        login.etEmail.setText("tutor@gmail.com");
        login.etPassword.setText("secret1");
        login.loginButton.performClick();
        // teacherID "1" is the seeded tutor's id, and the wait ends once the login answer has been
        // stored.
        waitUntil("the login", () -> "1".equals(session().getString("teacherID", null)));

        SharedPreferences prefs = session();
        assertEquals("Tutor", prefs.getString("type", ""));
        assertEquals("Asha Rao", prefs.getString("name", ""));
        assertEquals("tutor@gmail.com", prefs.getString("email", ""));
        assertEquals("9876500001", prefs.getString("contact", ""));
        // studentID is read with a null default, so a missing key fails the check: a tutor login
        // must store it as an empty string.
        assertEquals("", prefs.getString("studentID", null));
        assertEquals("DC1001", prefs.getString("referall_code", ""));
        assertTrue(shows(login, "Login Successfully Done"));

        later(500);
        // MainActivity follows after later(500), and its navigation header must show the tutor
        // section and hide the guest one.
        MainActivity main = follow(login, MainActivity.class);
        assertTrue(login.isFinishing());
        View navHeader = main.navigationView.getHeaderView(0);
        assertEquals(View.VISIBLE, navHeader.findViewById(com.dorrinor.R.id.ll_tutor).getVisibility());
        assertEquals(View.GONE, navHeader.findViewById(com.dorrinor.R.id.ll_guest).getVisibility());
    }

    @Test
    public void A4_wrongPasswordAndNonGmailAreRefused() {
        session().edit().clear().commit();
        TutorLogin login = start(TutorLogin.class);
        login.etEmail.setText("tutor@gmail.com");
        login.etPassword.setText("wrong");
        login.loginButton.performClick();
        waitUntil("the error", () -> shows(login, "Invalid email or password"));
        later(500);
        // After the delay, no activity may have been started and teacherID must still be unset.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(session().getString("teacherID", null));

        login.etEmail.setText("tutor@example.com");
        login.etPassword.setText("secret1");
        login.loginButton.performClick();
        assertEquals("Invalid Email", login.etEmail.getError().toString());
        assertEquals(View.GONE, login.progressBar.getVisibility());
    }

    @Test
    public void A5_googleSignInCallsSocialAuthAndSignsIn() {
        session().edit().clear().commit();
        TutorLogin login = start(TutorLogin.class);
        // The button's first child is clicked, and the intent it starts for a result is captured
        // so it can be answered below.
        login.googleSignInButton.getChildAt(0).performClick();
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        assertNotNull(signIn);

        String email = freshEmail("google");
        Intent result = new Intent();
        // The result carries a Google account for a fresh address and a success status, so the
        // sign-in must create a new tutor row.
        result.putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account(email, "com.google")));
        result.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, result);
        waitUntil("the social sign-in", () -> session().getString("teacherID", null) != null);

        Map<String, String> row = tutorByEmail(email);
        assertNotNull(row);
        // The session's teacherID must be the id of the row just created, and its referral code
        // takes the same "DCT" prefix as a form registration.
        assertEquals(row.get("id"), session().getString("teacherID", null));
        assertEquals("Tutor", session().getString("type", ""));
        assertTrue(row.get("referallcode").startsWith("DCT"));
        later(500);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void A5_cancelledGoogleSignInSendsNothing() {
        session().edit().clear().commit();
        // The tutor count is taken before the flow, so the check after the cancelled result shows
        // whether a row was added.
        int before = table("tutors").size();
        TutorLogin login = start(TutorLogin.class);
        login.googleSignInButton.getChildAt(0).performClick();
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        // A cancelled result with an empty intent must leave the progress bar hidden, the table
        // unchanged and no session ID.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, new Intent());
        settle();
        assertEquals(View.GONE, login.progressBar.getVisibility());
        assertEquals(before, table("tutors").size());
        assertNull(session().getString("teacherID", null));
    }

    @Test
    public void A6_forgotPasswordCallsEndpointAndShowsAnswer() {
        TutorLogin login = start(TutorLogin.class);
        login.forgotText.performClick();
        TutorForgotPassword forgot = follow(login, TutorForgotPassword.class);

        int before = table("password_resets").size();
        forgot.emailInput.setText("tutor@gmail.com");
        forgot.forgotButton.performClick();
        appears(forgot, "We have sent reset password link on your register email");
        // The request adds one row, read at the old size as its index, and that row must name the
        // tutor role and the email.
        Map<String, String> reset = table("password_resets").get(before);
        assertEquals("tutor", reset.get("role"));
        assertEquals("tutor@gmail.com", reset.get("email"));

        // A fresh address is not registered, so the server answers with the not-registered
        // message, and the progress bar must no longer be visible.
        forgot.emailInput.setText(freshEmail("nobody"));
        forgot.forgotButton.performClick();
        appears(forgot, "This Email is not registered");
        assertFalse(forgot.progressBar.getVisibility() == View.VISIBLE);
    }
}
