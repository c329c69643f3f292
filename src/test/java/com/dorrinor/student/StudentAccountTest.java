/*
 * UI tests for the student side: signing in, resetting a password, the dashboard and account
 * screens, editing the profile and its picture, the referral screen, the FAQ and the two inquiry
 * forms. Sign-in goes through the real path from GetStarted to StudentLogin, and its outcome is
 * read from the "AccountSetupPref" preferences, where the screens keep studentID, type and name.
 * Later tests skip that path by writing the session with StudyTest.signInStudent, and they check
 * server state through table(). Share and mail actions are started through a chooser, which chosen
 * unwraps so the inner intent can be checked.
 */
package com.dorrinor.student;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dorrinor.AppTest;
import com.dorrinor.R;
import com.dorrinor.activities.GetStarted;
import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.auth.Signup;
import com.dorrinor.activities.learning.StudentInquiry;
import com.dorrinor.activities.learning.TeacherInquiry;
import com.dorrinor.activities.learning.Student.CourseAssignment;
import com.dorrinor.activities.learning.Student.LearningCourses;
import com.dorrinor.activities.learning.Student.StudentAccount;
import com.dorrinor.activities.learning.Student.StudentCourseDashboard;
import com.dorrinor.activities.learning.Student.StudentDashboard;
import com.dorrinor.activities.learning.Student.StudentFaq;
import com.dorrinor.activities.learning.Student.StudentForgotPassword;
import com.dorrinor.activities.learning.Student.StudentLogin;
import com.dorrinor.activities.learning.Student.StudentProfile;
import com.dorrinor.activities.learning.Student.StudentRefer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;

import java.time.Duration;
import java.util.Map;

import app.api.ApiClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs A4 and A6 (student side), L17 and L18: sign-in, forgotten password, account, profile, refer, FAQ, inquiries. */
public class StudentAccountTest extends AppTest {

    /**
     * The same preferences file the screens write their session to; absent keys read as null here.
     */
    private static SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE);
    }

    /**
     * Walks the entry path as a user would: account view, then the student card and submit on
     * Signup; each follow expects that screen to have been started.
     */
    private static StudentLogin openStudentLogin() {
        GetStarted started = start(GetStarted.class);
        started.accountView.performClick();
        Signup signup = follow(started, Signup.class);
        signup.findViewById(R.id.cv_student).performClick();
        signup.findViewById(R.id.btn_submit).performClick();
        return follow(signup, StudentLogin.class);
    }

    /** The intent inside the chooser the screen started. */
    private static Intent chosen(Activity screen) {
        // getNextStartedActivity takes the start off the queue, so each call checks the next
        // screen started after the previous check.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertNotNull("nothing was started", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real intent as its EXTRA_INTENT extra.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void A4_studentLogsInWithEmailAndPassword() {
        StudentLogin login = openStudentLogin();
        login.etEmail.setText("student@gmail.com");
        login.etPassword.setText("secret1");
        login.loginButton.performClick();
        // Login answers asynchronously, so the test waits for studentID "11" to be stored before
        // reading the other keys.
        waitUntil("the session", () -> "11".equals(session().getString("studentID", null)));
        assertEquals("Student", session().getString("type", null));
        assertEquals("Rahul Verma", session().getString("name", null));
        StudyTest.waitForMessage(login, "Login Successfully Done");

        // Advancing the main looper by 500 ms lets any delayed start of the main screen run before
        // follow looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        MainActivity main = follow(login, MainActivity.class);
        assertTrue(login.isFinishing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_student).getVisibility());
        // The drawer header shows "Hi " followed by the username, not the full name.
        waitUntil("the student's drawer header", () -> "Hi rahulv".equals(main.studentUsernameText.getText().toString()));
    }

    @Test
    public void A4_wrongPasswordOrEmptyFieldsKeepTheGuestOut() {
        StudentLogin login = openStudentLogin();
        // With both fields empty only the email error is checked; the password check is reached
        // once an email is set.
        login.loginButton.performClick();
        assertEquals("Email is required", login.etEmail.getError().toString());

        login.etEmail.setText("student@gmail.com");
        login.loginButton.performClick();
        assertEquals("Password is required", login.etPassword.getError().toString());

        login.etPassword.setText("wrong-password");
        login.loginButton.performClick();
        StudyTest.waitForMessage(login, "Invalid email or password");
        // A rejected login must leave no student id in the session.
        assertNull(session().getString("studentID", null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Drains every started screen until the queue is empty and fails if any of them is
        // MainActivity; a start with no component passes.
        for (Intent next; (next = shadowOf(login).getNextStartedActivity()) != null; ) {
            assertFalse(next.toString(), next.getComponent() != null && next.getComponent().getClassName().equals(MainActivity.class.getName()));
        }
    }

    @Test
    public void A6_forgotPasswordCallsTheEndpointAndShowsItsAnswer() {
        StudentLogin login = openStudentLogin();
        login.forgotText.performClick();
        StudentForgotPassword forgot = follow(login, StudentForgotPassword.class);

        forgot.emailInput.setText("student2@gmail.com");
        // Counting rows first lets the check hold even when earlier runs left reset rows for this
        // address.
        long before = table("password_resets").stream().filter(r -> r.get("email").equals("student2@gmail.com")).count();
        forgot.forgotButton.performClick();
        StudyTest.waitForMessage(forgot, "We have sent reset password link on your register email");
        // Exactly one new reset row must appear, and it must carry the student role.
        assertEquals(before + 1, table("password_resets").stream()
                .filter(r -> r.get("email").equals("student2@gmail.com") && r.get("role").equals("student")).count());

        // The nanoTime suffix makes an address no seeded or earlier account can use.
        forgot.emailInput.setText("nobody-" + System.nanoTime() + "@gmail.com");
        forgot.forgotButton.performClick();
        StudyTest.waitForMessage(forgot, "This Email is not registered");
    }

    @Test
    public void L17_dashboardAndAccountShowTheProfile() {
        // Writes the session for seeded student 11 directly, without going through the login
        // screens.
        StudyTest.signInStudent("11", "Rahul Verma");
        StudentDashboard dashboard = start(StudentDashboard.class);
        waitUntil("the profile", () -> "rahulv".equals(dashboard.usernameText.getText().toString()));
        assertEquals("9876511111", dashboard.contactText.getText().toString());
        dashboard.profileLayout.performClick();
        follow(dashboard, StudentProfile.class);
        // The two arrays line up by index: clicking each entry must start the screen at the same
        // position, and each check consumes only that click's start.
        View[] entries = {dashboard.courseLayout, dashboard.assignmentLayout, dashboard.testLayout, dashboard.referLayout, dashboard.faqLayout};
        Class<?>[] screens = {LearningCourses.class, CourseAssignment.class, StudentCourseDashboard.class, StudentRefer.class, StudentFaq.class};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }

        StudentAccount account = start(StudentAccount.class);
        waitUntil("the profile", () -> "rahulv".equals(account.usernameText.getText().toString()));
        account.accountLayout.performClick();
        StudentProfile profile = follow(account, StudentProfile.class);
        waitUntil("the form", () -> "student@gmail.com".equals(profile.emailInput.getText().toString()));
        assertEquals("Saket", profile.areaInput.getText().toString());
        // The spinner has to be moved to the stored state, not just given a text.
        assertEquals("Delhi", profile.stateSpinner.getSelectedItem().toString());
    }

    @Test
    public void L17_profileEditIsStoredOnTheServerAndInTheSession() throws Exception {
        String email = "edit-" + System.nanoTime() + "@gmail.com";
        // Registers a new student through the API so the edits below leave seeded student 11
        // unchanged; the unique email keeps repeated runs apart.
        ApiClient.getApiService().studentRegistration("Edit Me", email, "9000000001", "pw1", "", "DCX", "").execute();
        Map<String, String> student = table("students").stream().filter(s -> s.get("email").equals(email)).findFirst().get();
        StudyTest.signInStudent(student.get("id"), "Edit Me");

        StudentProfile profile = start(StudentProfile.class);
        waitUntil("the form", () -> email.equals(profile.emailInput.getText().toString()));
        profile.usernameInput.setText("Edited Name");
        profile.cityInput.setText("");
        profile.saveButton.performClick();
        // An empty city stops the save with an error on that field.
        assertEquals("City Required", profile.cityInput.getError().toString());
        settle();
        // After settling, the stored name is unchanged, which shows the rejected save sent
        // nothing.
        assertEquals("Edit Me", student(email).get("name"));

        // City, area, country and standard are filled so the save passes every check on the form.
        profile.cityInput.setText("Pune");
        profile.areaInput.setText("Kothrud");
        profile.countryInput.setText("India");
        profile.standardInput.setText("11th");
        profile.saveButton.performClick();
        waitUntil("the stored profile", () -> "Pune".equals(student(email).get("city")));
        assertEquals("Edited Name", student(email).get("name"));
        assertEquals("Kothrud", student(email).get("area"));
        // Besides the server row, the session name is updated to the edited name.
        waitUntil("the session", () -> "Edited Name".equals(session().getString("name", null)));
        StudyTest.waitForMessage(profile, "Your profile successfully updated");
        waitUntil("the reloaded form", () -> "Edited Name".equals(profile.usernameInput.getText().toString()));
    }

    @Test
    public void L17_pickedPictureIsUploadedWithTheProfile() throws Exception {
        String email = "picture-" + System.nanoTime() + "@gmail.com";
        ApiClient.getApiService().studentRegistration("Pic Student", email, "9000000004", "pw1", "", "DCY", "").execute();
        StudyTest.signInStudent(student(email).get("id"), "Pic Student");
        StudentProfile profile = start(StudentProfile.class);
        waitUntil("the form", () -> email.equals(profile.emailInput.getText().toString()));

        // Grants storage, location and call permissions up front so no permission request stops
        // the picker from opening.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        profile.profileImage.performClick();
        settle();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertNotNull("no picker", pick);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The picture's content URI is given three bytes to read, so the screen can build its
        // image file from the picked result.
        shadowOf(profile.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Returns the picked URI as a successful result to the request the screen made.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        assertNotNull(profile.imageFile);

        profile.cityInput.setText("Agra");
        profile.countryInput.setText("India");
        profile.standardInput.setText("9th");
        profile.saveButton.performClick();
        // The uploaded picture is stored under a path starting with "uploads/".
        waitUntil("the stored picture", () -> student(email).get("profile").startsWith("uploads/"));
        assertEquals("Agra", student(email).get("city"));
    }

    @Test
    public void L17_onNewerAndroidThePickerOpensWithoutStoragePermission() {
        // No permissions are granted here, so the picker must open without any being asked for.
        StudyTest.signInStudent("11", "Rahul Verma");
        StudentProfile profile = start(StudentProfile.class);
        profile.profileImage.performClick();
        settle();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertNotNull("no picker", pick);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
    }

    private static Map<String, String> student(String email) {
        return table("students").stream().filter(s -> s.get("email").equals(email)).findFirst().get();
    }

    @Test
    public void L18_referShowsCodeAndRewardAndShares() {
        StudyTest.signInStudent("11", "Rahul Verma");
        StudentRefer refer = start(StudentRefer.class);
        // Student 11's referral code is expected to be DC2011.
        assertEquals("DC2011", refer.codeText.getText().toString());
        // The reward counts students and tutors whose code matches DC2011 ignoring case, at 50.0
        // each; two such rows, for example, give "₹100.0".
        long referred = table("students").stream().filter(s -> s.get("code").equalsIgnoreCase("DC2011")).count()
                + table("tutors").stream().filter(s -> s.get("code").equalsIgnoreCase("DC2011")).count();
        waitUntil("the reward", () -> ("₹" + (referred * 50.0)).equals(refer.totalRewardText.getText().toString()));
        assertTrue(referred > 0);

        refer.referButton.performClick();
        // The share goes through a chooser, whose inner intent must be a send carrying the code in
        // its text.
        Intent share = chosen(refer);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("DC2011"));
    }

    @Test
    public void L18_faqListsTheStudentQuestions() {
        StudentFaq faq = start(StudentFaq.class);
        // Only FAQ rows whose audience is "student" are expected in the list.
        long expected = table("site_faqs").stream().filter(f -> f.get("audience").equals("student")).count();
        waitUntil("the FAQ", () -> faq.faqRecycler.getAdapter() != null && faq.faqRecycler.getAdapter().getItemCount() == expected);
        assertTrue(StudyTest.rowText(faq.faqRecycler, 0).contains("Where are my courses?"));
    }

    @Test
    public void L18_inquiriesBuildAnEmail() {
        StudentInquiry student = start(StudentInquiry.class);
        // Sending an empty form sets the name error and starts nothing.
        student.sendButton.performClick();
        assertEquals("Name is required", student.nameInput.getError().toString());
        assertNull(shadowOf(student).getNextStartedActivity());
        fill(student, "Asha", "asha@gmail.com", "9000000002", "Need a Java tutor", "Pune", "Evenings");
        student.sendButton.performClick();
        Intent mail = chosen(student);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Student Inquiry", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The mail goes to exactly one recipient.
        assertEquals(1, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Need a Java tutor"));

        TeacherInquiry teacher = start(TeacherInquiry.class);
        fill(teacher, "Ravi", "ravi@gmail.com", "9000000003", "I teach maths", "Delhi", "");
        teacher.sendButton.performClick();
        Intent tutorMail = chosen(teacher);
        // The expected subject has two spaces and is compared exactly.
        assertEquals("Tutor  Inquiry", tutorMail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(tutorMail.getStringExtra(Intent.EXTRA_TEXT).contains("I teach maths"));
        // With the last field left empty, the body has to end with the trimmed type chosen in the
        // spinner.
        assertTrue(tutorMail.getStringExtra(Intent.EXTRA_TEXT).endsWith(teacher.typeSpinner.getSelectedItem().toString().trim()));
    }

    /**
     * Sets the six inquiry fields in order: name, email, contact, title, city and the last text
     * field; fewer than six values throws, and each id must be an EditText on the given screen.
     */
    private static void fill(Activity screen, String... values) {
        int[] ids = {R.id.et_name, R.id.et_email, R.id.et_contact, R.id.et_title, R.id.et_city, R.id.et_feedback};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) screen.findViewById(ids[i])).setText(values[i]);
        }
    }
}
