/*
 * Drives launch, sign-up by OTP and guest browsing through the real screens against the in-process
 * backend, which stays up for the whole run. Each test checks the screens started in turn, the
 * rows the backend stores (otps, accounts, tutors) and the values left in the AccountSetupPref
 * preferences. The app's timed steps are run by later(), which only moves the main looper's clock,
 * while replies worked out on the backend's thread are awaited with waitUntil or waitForStart.
 * Sign-up e-mails and numbers are built from System.nanoTime, so each run signs up a contact no
 * earlier test has stored.
 */
package com.dorrinor.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.dorrinor.AppTest;
import com.dorrinor.R;
import com.dorrinor.activities.AppIntro;
import com.dorrinor.activities.GetStarted;
import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.auth.AccountSetup;
import com.dorrinor.activities.auth.Verify;
import com.google.android.gms.auth.api.credentials.Credential;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs A1 to A3: launch, sign-up with an OTP, browse as a guest. */
public class StartTest extends AppTest {

    /** Runs the main looper's clock on (the app's delayed steps: intro, submit, navigation). */
    static void later(long millis) {
        // idleFor runs every message that comes due within the span on the fake clock; no real
        // time passes, so it cannot wait for a reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static SharedPreferences session() {
        // The preferences file the tests read and write as the signed-in session.
        return RuntimeEnvironment.getApplication().getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE);
    }

    /** Waits until the screen has started the next one (a reply or a delay ends in a start). */
    static void waitForStart(Activity from) {
        waitUntil("a screen started from " + from.getClass().getSimpleName(), () -> {
            // Each poll also moves the clock 100 ms on top of waitUntil's own 50, so a start the
            // app delays after a reply comes due.
            later(100);
            // peek leaves the intent queued, so follow can consume it afterwards.
            Intent next = shadowOf(from).peekNextStartedActivity();
            // A start with no component, such as the hint picker's implicit intent, does not
            // count; only a start of an explicit screen ends the wait.
            return next != null && next.getComponent() != null;
        });
    }

    static void drawerShows(MainActivity home, int shown) {
        // Exactly one of the four drawer parts may be visible; the assertion message names the
        // part by its resource entry name.
        for (int id : new int[]{R.id.ll_tutor, R.id.ll_student, R.id.ll_guest, R.id.ll_affiliate}) {
            assertEquals("drawer part " + home.getResources().getResourceEntryName(id),
                    id == shown ? View.VISIBLE : View.GONE, home.navHeader.findViewById(id).getVisibility());
        }
    }

    private static List<Map<String, String>> rows(String table, String column, String value) {
        // Filters a snapshot of the backend table on an exact value; value.equals means a missing
        // cell never matches.
        return table(table).stream().filter(r -> value.equals(r.get(column))).collect(Collectors.toList());
    }

    /** GetStarted as the user meets it: the system's phone-number hint picker is offered first. */
    static GetStarted getStarted() {
        GetStarted start = start(GetStarted.class);
        // Consuming the picker intent here means later getNextStartedActivity calls see only what
        // is started after it.
        Intent picker = shadowOf(start).getNextStartedActivity();
        assertEquals("com.google.android.gms.auth.api.credentials.PICKER", picker.getAction());
        return start;
    }

    /** The user picks this phone number or e-mail in the system's hint picker. */
    private static void pick(GetStarted start, int requestCode, String id) {
        // Stands in for the picker's reply: a Credential with the given id, passed to
        // onActivityResult with RESULT_OK; callers use request code 1 for the number and 2 for the
        // e-mail.
        Intent data = new Intent().putExtra(Credential.EXTRA_KEY, new Credential.Builder(id).build());
        start.onActivityResult(requestCode, Activity.RESULT_OK, data);
    }

    /** GetStarted switched to e-mail, the e-mail picked in the hint picker and submitted, on to Verify. */
    private static Verify submitEmail(String email) {
        GetStarted start = getStarted();
        assertFalse(start.verifyView.isEnabled());
        start.usingEmailView.performClick();
        assertEquals(View.VISIBLE, start.emailInput.getVisibility());
        assertEquals(View.GONE, start.numberInput.getVisibility());
        assertEquals("the e-mail picker", "com.google.android.gms.auth.api.credentials.PICKER",
                shadowOf(start).getNextStartedActivity().getAction());
        pick(start, 2, email);
        assertEquals(email, start.emailInput.getText().toString());
        assertTrue(start.verifyView.isEnabled());
        start.verifyView.performClick();
        // Submit moves to Verify only after a delay; 1000 ms of looper time lets that start happen
        // before follow.
        later(1000);
        return follow(start, Verify.class);
    }

    private static String sentCode(String email) {
        // The code is read back from the backend's otps table and polled, since the request is
        // handled off the main thread.
        waitUntil("the OTP stored for " + email, () -> !rows("otps", "email", email).isEmpty());
        return rows("otps", "email", email).get(0).get("code");
    }

    @Test
    public void A1_launchShowsIntroThenOnboardingThenGetStarted() {
        AppIntro intro = Robolectric.buildActivity(AppIntro.class).setup().get();
        assertEquals(View.VISIBLE, intro.animatedView.getVisibility());
        // Two runs, 2000 ms then 1000 ms, let the intro's timed steps pass; by then the logo is
        // gone and the three onboarding pages are shown.
        later(2000);
        later(1000);
        assertEquals("the intro logo leaves the onboarding pages", View.GONE, intro.animatedView.getVisibility());
        assertEquals(3, intro.onboardPager.getAdapter().getCount());

        // Two clicks move from page 0 to page 2 without starting anything; the third click, on the
        // last page, starts GetStarted.
        intro.nextView.performClick();
        intro.nextView.performClick();
        assertEquals(2, intro.onboardPager.getCurrentItem());
        assertNull(shadowOf(intro).peekNextStartedActivity());
        intro.nextView.performClick();
        follow(intro, GetStarted.class);

        AppIntro again = Robolectric.buildActivity(AppIntro.class).setup().get();
        again.skipView.performClick();
        follow(again, GetStarted.class);
    }

    @Test
    public void A1_signedInLaunchGoesHome() {
        // commit writes the session synchronously, so the intro finds the student already signed
        // in when it starts.
        session().edit().putString("type", "Student").putString("studentID", "11").putString("name", "Rahul")
                .putString("contact", "9876511111").commit();
        AppIntro intro = Robolectric.buildActivity(AppIntro.class).setup().get();
        // After 2100 ms of looper time the intro must go to MainActivity instead of onboarding,
        // with the student's part of the drawer shown.
        later(2100);
        MainActivity home = follow(intro, MainActivity.class);
        drawerShows(home, R.id.ll_student);
    }

    @Test
    public void A2_signUpByEmailAsStudent() {
        String email = "home" + System.nanoTime() + "@mail.test";
        Verify verify = submitEmail(email);
        assertTrue(shows(verify, email));
        String code = sentCode(email);
        assertEquals("Email", rows("otps", "email", email).get(0).get("verification_through"));

        verify.otpInput.setText(code);
        // Six digits enable submit, while five keep it disabled.
        assertTrue(verify.submitButton.isEnabled());
        verify.submitButton.performClick();
        waitForStart(verify);
        // The OTP row's status must have become verified by the time the next screen is started.
        assertEquals("verified", rows("otps", "email", email).get(0).get("status"));
        AccountSetup setup = follow(verify, AccountSetup.class);

        setup.nameInput.setText("Nisha Menon");
        setup.studentCard.performClick();
        setup.submitButton.performClick();
        waitForStart(setup);
        MainActivity home = follow(setup, MainActivity.class);

        Map<String, String> account = rows("accounts", "email", email).get(0);
        assertEquals("Student", account.get("type"));
        assertEquals("Nisha Menon", account.get("name"));
        assertEquals("Student", session().getString("type", null));
        // The session's studentID must equal the id of the accounts row that sign-up created for
        // this e-mail.
        assertEquals(account.get("id"), session().getString("studentID", null));
        assertEquals(email, session().getString("email", null));
        drawerShows(home, R.id.ll_student);
        assertEquals("Hi Nisha Menon", home.studentUsernameText.getText().toString());
    }

    @Test
    public void A2_signUpByMobileAsTutor() {
        // 7000000000 plus nanoTime mod 999999999 gives a ten-digit number from 7000000000 to
        // 7999999998.
        String number = String.valueOf(7000000000L + System.nanoTime() % 999999999L);
        GetStarted start = getStarted();
        pick(start, 1, "+91" + number);
        // The picker hands back the number with +91 in front; the input must hold it without the
        // prefix, e.g. +917123456789 gives 7123456789.
        assertEquals(number, start.numberInput.getText().toString());
        start.verifyView.performClick();
        later(1000);
        Verify verify = follow(start, Verify.class);
        assertTrue(shows(verify, "mobile number " + number));
        waitUntil("the OTP", () -> !rows("otps", "contact", number).isEmpty());
        Map<String, String> otp = rows("otps", "contact", number).get(0);
        assertEquals("Mobile", otp.get("verification_through"));
        // device_id must be the ANDROID_ID that setDevice stores before each test.
        assertEquals(DEVICE, otp.get("device_id"));

        verify.otpInput.setText(otp.get("code"));
        verify.submitButton.performClick();
        waitForStart(verify);
        AccountSetup setup = follow(verify, AccountSetup.class);
        setup.nameInput.setText("Ravi Tutor");
        setup.teacherCard.performClick();
        setup.submitButton.performClick();
        waitForStart(setup);
        MainActivity home = follow(setup, MainActivity.class);

        String id = rows("accounts", "contact", number).get(0).get("id");
        // A tutor's name is looked up in the tutors table by the new account's id, and the session
        // holds teacherID instead of studentID.
        assertEquals("Ravi Tutor", rows("tutors", "id", id).get(0).get("name"));
        assertEquals("Tutor", session().getString("type", null));
        assertEquals(id, session().getString("teacherID", null));
        drawerShows(home, R.id.ll_tutor);
        // The header's greeting is polled, as it may be set only after the screen has started.
        waitUntil("the tutor header", () -> home.usernameText.getText().toString().equals("Hi Ravi Tutor"));
    }

    @Test
    public void A2_wrongCodeIsRefusedThenResendSendsANewCode() {
        String email = "home" + System.nanoTime() + "@mail.test";
        Verify verify = submitEmail(email);
        String code = sentCode(email);
        verify.otpInput.setText("12345");
        assertFalse("five digits keep submit disabled", verify.submitButton.isEnabled());
        // Picks a code that cannot be the one sent: 000000, or 111111 if 000000 was sent.
        verify.otpInput.setText(code.equals("000000") ? "111111" : "000000");
        verify.submitButton.performClick();
        later(1000);
        waitUntil("the refusal", () -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, verify.submitButton.getVisibility());
        assertNull(shadowOf(verify).peekNextStartedActivity());
        // A refused code leaves the OTP row at sent, submit visible and no screen started.
        assertEquals("sent", rows("otps", "email", email).get(0).get("status"));

        assertEquals("resend waits for the countdown", View.GONE, verify.resendText.getVisibility());
        // 180000 ms of looper time runs the countdown out; the resend link shows only after it.
        later(180000);
        assertEquals(View.VISIBLE, verify.resendText.getVisibility());
        verify.resendText.performClick();
        // A second otps row for this e-mail shows resend stored a new code; the test takes the row
        // at index 1 as the new one.
        waitUntil("a second code", () -> rows("otps", "email", email).size() == 2);
        verify.otpInput.setText(rows("otps", "email", email).get(1).get("code"));
        verify.submitButton.performClick();
        waitForStart(verify);
        follow(verify, AccountSetup.class);
    }

    @Test
    public void A2_quittingVerifyForgetsThePendingSignUp() {
        Verify verify = submitEmail("home" + System.nanoTime() + "@mail.test");
        verify.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first back press shows a confirm dialog; its negative button only closes it, and
        // later(0) runs the queued dismissal before the checks.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        later(0);
        assertFalse(dialog.isShowing());
        assertFalse(verify.isFinishing());
        verify.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        later(0);
        assertTrue(verify.isFinishing());
        assertFalse(session().contains("email"));
        follow(verify, GetStarted.class);
    }

    @Test
    public void A2_accountSetupNeedsNameAndRole() {
        // A session as left by a verified e-mail with an empty contact, written directly so
        // AccountSetup starts without the OTP steps.
        session().edit().putString("email", "home-setup@mail.test").putString("contact", "")
                .putString("verification_through", "Email").commit();
        AccountSetup setup = start(AccountSetup.class);
        int before = table("accounts").size();
        setup.submitButton.performClick();
        assertEquals("Name required", setup.nameInput.getError().toString());
        setup.nameInput.setText("No Role");
        setup.submitButton.performClick();
        assertEquals("Please select who you are", ShadowToast.getTextOfLatestToast());
        // settle lets any reply still on its way be handled, so the unchanged account count shows
        // that nothing was created.
        settle();
        assertEquals(before, table("accounts").size());
        assertNull(shadowOf(setup).peekNextStartedActivity());
    }

    @Test
    public void A2_knownEmailIsTakenAsTheExistingAccount() {
        // An e-mail the backend already knows, so setup must take the existing account: studentID
        // 11, with no accounts row added for that e-mail.
        session().edit().putString("email", "student@gmail.com").putString("contact", "")
                .putString("verification_through", "Email").commit();
        AccountSetup setup = start(AccountSetup.class);
        setup.nameInput.setText("Rahul Verma");
        setup.studentCard.performClick();
        setup.submitButton.performClick();
        waitForStart(setup);
        assertEquals("Your account is already associated with Acme Learning", ShadowToast.getTextOfLatestToast());
        assertEquals("11", session().getString("studentID", null));
        assertTrue(rows("accounts", "email", "student@gmail.com").isEmpty());
        follow(setup, MainActivity.class);
    }

    @Test
    public void A3_skipOpensGuestHome() {
        GetStarted start = getStarted();
        // Skip finishes GetStarted and opens home as a guest: the guest part of the drawer and an
        // empty account type.
        start.skipView.performClick();
        assertTrue(start.isFinishing());
        MainActivity home = follow(start, MainActivity.class);
        drawerShows(home, R.id.ll_guest);
        assertEquals("", home.accountType);
    }
}
