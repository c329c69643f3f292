/*
 * Drives the home screen and the screens it opens against the in-process backend. signedIn writes
 * an account type into the session preferences and starts a fresh MainActivity. forgetStarted,
 * opens, opensEach and opensPage click views and read the shared record of started intents, so
 * each helper clears that record before its click. Expected counts and texts are read from the
 * backend's tables through count and table, so the assertions follow the served data rather than
 * fixed numbers.
 */
package com.dorrinor.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.AppTest;
import com.dorrinor.R;
import com.dorrinor.activities.AppPolicy;
import com.dorrinor.activities.ContactUs;
import com.dorrinor.activities.Faqs;
import com.dorrinor.activities.GetStarted;
import com.dorrinor.activities.HelpActivity;
import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.NotificationActivity;
import com.dorrinor.activities.OffersActivity;
import com.dorrinor.activities.ReferEarnActivity;
import com.dorrinor.activities.TutorCommunity;
import com.dorrinor.activities.affilliates.AffilliateListing;
import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.activities.affilliates.Apps;
import com.dorrinor.activities.affilliates.Colleges;
import com.dorrinor.activities.affilliates.Institutes;
import com.dorrinor.activities.affilliates.Schools;
import com.dorrinor.activities.affilliates.Websites;
import com.dorrinor.activities.affilliates.YoutubeChannels;
import com.dorrinor.activities.learning.AvailableCourses;
import com.dorrinor.activities.learning.CourseSearching;
import com.dorrinor.activities.learning.TopCategory;
import com.dorrinor.activities.learning.TutorFollowingList;
import com.dorrinor.activities.learning.Student.CourseAssignment;
import com.dorrinor.activities.learning.Student.StudentCourseDashboard;
import com.dorrinor.activities.learning.Student.StudentFaq;
import com.dorrinor.activities.learning.Student.StudentProfile;
import com.dorrinor.activities.learning.Student.StudentRefer;
import com.dorrinor.activities.learning.Student.StudentWishlist;
import com.dorrinor.activities.learning.Student.TutorFollowerList;
import com.dorrinor.activities.learning.Tutor.TutorAccountSetup;
import com.dorrinor.activities.learning.Tutor.TutorBilling;
import com.dorrinor.activities.learning.Tutor.TutorCourseList;
import com.dorrinor.activities.learning.Tutor.TutorFaq;
import com.dorrinor.activities.learning.Tutor.TutorGenerateCode;
import com.dorrinor.activities.learning.Tutor.TutorProductList;
import com.dorrinor.activities.learning.Tutor.TutorProfile;
import com.dorrinor.activities.learning.Tutor.TutorWallet;

import com.crowdfire.cfalertdialog.CFAlertDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import app.main.session.SessionManager;

import static com.dorrinor.home.StartTest.drawerShows;
import static com.dorrinor.home.StartTest.getStarted;
import static com.dorrinor.home.StartTest.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs A7 to A14: the home screen, its drawer per account type and the screens it opens. */
public class HomeTest extends AppTest {

    /** The home screen of a session of that account type ("" = guest, as GetStarted leaves it). */
    private static MainActivity signedIn(String type) {
        // The session is emptied and SessionManager is initialised before the new keys are
        // written, so nothing from an earlier test's account is left; an empty or unknown type
        // writes no keys and leaves a guest session.
        session().edit().clear().commit();
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).init();
        if (type.equals("Tutor")) {
            // The tutor has ids "1" and an empty contact; A10 relies on that empty contact to see
            // the e-mail in the header, and counts follows and views for tutor_id "1".
            session().edit().putString("type", type).putString("teacherID", "1").putString("studentID", "1")
                    .putString("name", "Asha Rao").putString("email", "tutor@gmail.com").putString("contact", "").commit();
        } else if (type.equals("Student")) {
            // The student's referall_code "DC2011" is what A14 expects on both refer screens.
            session().edit().putString("type", type).putString("teacherID", "11").putString("studentID", "11")
                    .putString("name", "Rahul Verma").putString("contact", "9876511111").putString("referall_code", "DC2011").commit();
        } else if (type.equals("List Business")) {
            session().edit().putString("type", type).putString("name", "Kiran Shah").putString("contact", "9000000001").commit();
        }
        // The home screen is started only after commit, so it reads the session just written.
        return start(MainActivity.class);
    }

    /**
     * Counts the table's rows whose column equals the value; a row without that column gives null,
     * which value.equals treats as no match. Example: 2 listings with affiliate_type "Institute"
     * give 2.
     */
    private static long count(String table, String column, String value) {
        return table(table).stream().filter(r -> value.equals(r.get(column))).count();
    }

    /** Forgets the screens started so far (the record of started screens is shared by all screens). */
    private static void forgetStarted(Activity any) {
        // Each getNextStartedActivity call removes one intent from the record, so the loop drains
        // it until it returns null; the empty body is intended.
        while (shadowOf(any).getNextStartedActivity() != null) {
            // drop it
        }
    }

    /** Clicks the view and opens the screen it starts. */
    private static <T extends Activity> T opens(Activity from, View view, Class<T> screen) {
        // The record is cleared first, so follow sees the intent from this click rather than one
        // left by an earlier step.
        forgetStarted(from);
        view.performClick();
        // follow asserts that the started component is the expected class and opens it with that
        // intent, which is the screen returned.
        return follow(from, screen);
    }

    private static void opensEach(MainActivity home, View root, Object... idsAndScreens) {
        // The arguments alternate view id and screen class, so the index steps by 2; an odd count
        // would index past the end on the last pair.
        for (int i = 0; i < idsAndScreens.length; i += 2) {
            // Ids are looked up under the given root, so drawer entries are searched in navHeader
            // and shortcuts in the whole window.
            View view = root.findViewById((Integer) idsAndScreens[i]);
            opens(home, view, (Class<? extends Activity>) idsAndScreens[i + 1]);
        }
    }

    /** Clicks the view and checks it opens the in-app web page at the url. */
    private static void opensPage(MainActivity home, int id, String url) {
        forgetStarted(home);
        home.navHeader.findViewById(id).performClick();
        // Only the intent is checked here; the web page screen is not opened, just its class and
        // the "url" extra it would load.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(AffilliatePreview.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    private static void logsOut(String type, int logout) {
        // Each account type gets its own session and home screen, and is logged out through its
        // own drawer entry.
        MainActivity home = signedIn(type);
        home.navHeader.findViewById(logout).performClick();
        // Logging out must finish the home screen and remove the "type" key from the session.
        assertTrue(home.isFinishing());
        assertFalse(type + " session cleared", session().contains("type"));
        GetStarted start = follow(home, GetStarted.class);
        // GetStarted starts a screen of its own on creation; that intent is dropped here so the
        // skip click's intent is the next one follow reads.
        shadowOf(start).getNextStartedActivity();
        start.skipView.performClick();
        // After skipping, the new home screen must show the guest drawer, which proves the logout
        // left a guest session.
        drawerShows(follow(start, MainActivity.class), R.id.ll_guest);
    }

    @Test
    public void A7_logoutOfTutorStudentAndBusinessEndsInGuestHome() {
        // Covers all three signed-in types, each through the logout id of its own drawer.
        logsOut("Tutor", R.id.ll_tutor_logout);
        logsOut("Student", R.id.ll_student_logout);
        logsOut("List Business", R.id.ll_affiliate_logout);
    }

    @Test
    public void A8_homeSectionsAreFilledFromTheServer() {
        MainActivity home = signedIn("");
        // The six lists are checked together, and the wait also needs both sliders to have
        // adapters before any count is read.
        RecyclerView[] lists = {home.moduleList, home.affiliateCategoryList, home.featuredList,
                home.communityList, home.categoryList, home.instituteList};
        waitUntil("the home sections", () -> {
            for (RecyclerView list : lists) {
                if (rows(list) == 0) {
                    return false;
                }
            }
            return home.largeSlider.getAdapter() != null && home.slider3.getAdapter() != null;
        });
        // Every count is compared with the backend's table sizes. Example: if listings holds 3
        // rows of type "Institute", instituteList must show 3.
        assertEquals(table("modules").size(), rows(home.moduleList));
        assertEquals(table("large_slider").size(), home.largeSlider.getAdapter().getCount());
        assertEquals(table("elearn_offers").size(), home.slider3.getAdapter().getCount());
        assertEquals(table("tutors").size(), rows(home.communityList));
        assertEquals(count("listings", "affiliate_type", "Institute"), rows(home.instituteList));
        assertTrue(shows(home, "E-Learning"));
        // Online, the connection-lost snackbar must not appear.
        assertFalse(shows(home, "Your connection is lost."));
    }

    @Test
    public void A8_pullToRefreshLoadsTheSectionsAgain() throws Exception {
        MainActivity home = signedIn("");
        waitUntil("the modules", () -> rows(home.moduleList) > 0);
        // The adapters are removed so rows() reports 0 until a reload sets new ones, which proves
        // that refreshing fetches again.
        home.moduleList.setAdapter(null);
        home.categoryList.setAdapter(null);
        // The refresh listener sits in SwipeRefreshLayout's private mListener field; it is read by
        // reflection and called directly, as a pull gesture would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        home.swipeRefresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.swipeRefresh)).onRefresh();
        // The indicator must already be off when onRefresh returns, before any reply has arrived.
        assertFalse(home.swipeRefresh.isRefreshing());
        waitUntil("the sections again", () -> rows(home.moduleList) > 0 && rows(home.categoryList) > 0);
    }

    @Test
    public void A8_offlineStartShowsTheSnackbar() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline; it is set before the home screen
        // starts, because the check happens at start.
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity home = signedIn("");
        // settle runs the pending work for a fixed time, so the snackbar has been posted before
        // the texts are read.
        settle();
        assertTrue(shows(home, "Your connection is lost."));
        assertTrue(shows(home, "Dismiss"));
    }

    @Test
    public void A9_shortcutsAndBottomBarOpenTheirScreens() {
        MainActivity home = signedIn("");
        // Pairs of view id and screen. Four shortcuts open AvailableCourses, and the become-tutor
        // shortcut opens GetStarted.
        opensEach(home, home.getWindow().getDecorView(),
                R.id.iv_topcategories, TopCategory.class,
                R.id.iv_recently, AvailableCourses.class,
                R.id.iv_recommended, AvailableCourses.class,
                R.id.iv_featured, AvailableCourses.class,
                R.id.iv_for_you, AvailableCourses.class,
                R.id.iv_school, Schools.class,
                R.id.iv_college, Colleges.class,
                R.id.iv_institute, Institutes.class,
                R.id.iv_apps, Apps.class,
                R.id.iv_website, Websites.class,
                R.id.iv_channel, YoutubeChannels.class,
                R.id.img_notification, NotificationActivity.class,
                R.id.iv_community, TutorCommunity.class,
                R.id.iv_become_tutor, GetStarted.class,
                R.id.ll_search, CourseSearching.class,
                R.id.courses, AvailableCourses.class,
                R.id.explore, AffilliateListing.class,
                R.id.offer, OffersActivity.class);
        forgetStarted(home);
        // Help opens an in-app page, so only the "url" extra of the started intent is checked.
        home.findViewById(R.id.ll_help).performClick();
        assertEquals("https://edu-portal.example/e-learning/faq-for-app",
                shadowOf(home).getNextStartedActivity().getStringExtra("url"));

        forgetStarted(home);
        // The home tab starts no screen, and the profile tab opens the drawer instead of starting
        // one.
        home.findViewById(R.id.home).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.profile).performClick();
        waitUntil("the drawer to open", () -> {
            // computeScroll advances the drawer's slide one step each round, so it can settle into
            // the open state that isDrawerOpen reports.
            home.drawerLayout.computeScroll();
            return home.drawerLayout.isDrawerOpen(GravityCompat.START);
        });
    }

    @Test
    public void A10_tutorDrawerShowsCountsAndOpensEntries() {
        MainActivity home = signedIn("Tutor");
        drawerShows(home, R.id.ll_tutor);
        View nav = home.navHeader;
        // With the tutor's contact left empty, the header shows the e-mail in its place.
        assertTrue("no contact: the e-mail is shown", texts(nav).contains("tutor@gmail.com"));
        // Expected totals are computed from the backend for tutor "1" and turned into strings for
        // comparison with the header's TextViews.
        String followers = String.valueOf(count("follows", "tutor_id", "1"));
        String courseViews = String.valueOf(count("views", "tutor_id", "1"));
        // Followers and course views must match the backend exactly; student and profile-view
        // totals are only checked to be digits.
        waitUntil("the tutor header", () -> home.usernameText.getText().toString().equals("Hi Asha Rao")
                && home.totalFollowersText.getText().toString().equals(followers)
                && home.totalCourseViewText.getText().toString().equals(courseViews)
                && home.totalStudentText.getText().toString().matches("\\d+")
                && home.totalProfileViewText.getText().toString().matches("\\d+"));
        assertEquals("Your profile is successfully verified", home.profileMessageText.getText().toString());

        opensEach(home, nav,
                R.id.ll_tutor_list_course, TutorProductList.class,
                R.id.ll_tutor_build_course, TutorCourseList.class,
                R.id.ll_tutor_wallet, TutorWallet.class,
                R.id.ll_billing, TutorBilling.class,
                R.id.ll_tutor_generate_promo_code, TutorGenerateCode.class,
                R.id.ll_tutor_account_setup, TutorAccountSetup.class,
                R.id.ll_tutor_live_support_team, ContactUs.class,
                R.id.ll_tutor_faq, TutorFaq.class,
                R.id.tv_view_profile, TutorProfile.class,
                R.id.tv_update_profile, TutorProfile.class);
        forgetStarted(home);
        nav.findViewById(R.id.ll_tutor_followers).performClick();
        // peek leaves the intent in the record, so follow can still take it after its tutor_id
        // extra has been checked.
        assertEquals("1", shadowOf(home).peekNextStartedActivity().getStringExtra("tutor_id"));
        follow(home, TutorFollowingList.class);
        // Both tutor pages open in the in-app viewer; the pricing url ends with the tutor's id
        // "1".
        opensPage(home, R.id.rv_premium_dialog, "https://academy-portal.example/e-learning/pricing-for-app/1");
        opensPage(home, R.id.ll_tutor_how_it_works, "https://academy-portal.example/e-learning/tutor-signup");
    }

    @Test
    public void A10_unverifiedTutorIsSentToCompleteTheProfile() {
        // Tutor "3" is written without going through signedIn. clear() inside the same edit is
        // applied before the puts on commit, so only these keys remain.
        session().edit().clear().putString("type", "Tutor").putString("teacherID", "3").putString("name", "Meera Iyer")
                .putString("contact", "9876500003").commit();
        MainActivity home = start(MainActivity.class);
        // The profile dialog appears after a server reply, so the test waits for the latest dialog
        // to be a CFAlertDialog.
        waitUntil("the profile dialog", () -> ShadowDialog.getLatestDialog() instanceof CFAlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Your profile is 35% complete", home.profileMessageText.getText().toString());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Please update your profile to access your dashboard."));
        // The dialog cannot be cancelled, so Continue is the only way out of it.
        assertFalse(shadowOf(dialog).isCancelable());
        forgetStarted(home);
        // The Continue button is found by its text among the dialog's touchable views, then
        // clicked.
        for (View button : dialog.getWindow().getDecorView().getTouchables()) {
            if (button instanceof Button && ((Button) button).getText().toString().equals("Continue")) {
                button.performClick();
            }
        }
        assertFalse(dialog.isShowing());
        // Continue must both close the dialog and start TutorProfile.
        follow(home, TutorProfile.class);
    }

    @Test
    public void A10_studentBusinessAndGuestDrawersOpenTheirEntries() {
        MainActivity student = signedIn("Student");
        drawerShows(student, R.id.ll_student);
        assertTrue(texts(student.navHeader).contains("9876511111"));
        waitUntil("the student's name", () -> student.studentUsernameText.getText().toString().equals("Hi rahulv"));
        // Student drawer entries; the active-course and exam entries both open
        // StudentCourseDashboard.
        opensEach(student, student.navHeader,
                R.id.tv_student_view_profile, StudentProfile.class,
                R.id.ll_student_active_course, StudentCourseDashboard.class,
                R.id.ll_student_notes, CourseAssignment.class,
                R.id.ll_student_exam, StudentCourseDashboard.class,
                R.id.ll_student_followers, TutorFollowerList.class,
                R.id.ll_student_wishlist, StudentWishlist.class,
                R.id.ll_student_refer_earn, StudentRefer.class,
                R.id.ll_student_faq, StudentFaq.class,
                R.id.ll_student_live_support_team, ContactUs.class);

        // signedIn clears the student session and starts a new home screen, so the business drawer
        // is checked on its own.
        MainActivity business = signedIn("List Business");
        drawerShows(business, R.id.ll_affiliate);
        assertTrue(texts(business.navHeader).contains("Hi Kiran Shah"));
        opensEach(business, business.navHeader, R.id.ll_affiliate_live_support_team, ContactUs.class);
        // The view-profile and active-business entries both open the same login page in the in-app
        // viewer.
        opensPage(business, R.id.tv_affiliate_view_profile, "https://edu-portal.example/business-listing/login");
        opensPage(business, R.id.ll_affiliate_active_business, "https://edu-portal.example/business-listing/login");
        opensPage(business, R.id.btn_affiliate_business, "https://edu-portal.example/business-listing/signup?utm_source=app");
        opensPage(business, R.id.ll_affiliate_how_it_works, "https://edu-portal.example/business-listing/why-join-us");
        opensPage(business, R.id.rv_premium_dialog1, "https://edu-portal.example/business-listing/pricing");

        MainActivity guest = signedIn("");
        // Guest entries; creating an account and selling a course both lead to GetStarted.
        opensEach(guest, guest.navHeader,
                R.id.tv_guest_account_create, GetStarted.class,
                R.id.btn_guest_sell_course, GetStarted.class,
                R.id.ll_student_explore_course, AvailableCourses.class,
                R.id.ll_search_tutor, TutorCommunity.class,
                R.id.ll_school, Schools.class,
                R.id.ll_colleges, Colleges.class,
                R.id.ll_institute, Institutes.class,
                R.id.ll_youtube_channel, YoutubeChannels.class,
                R.id.ll_website, Websites.class,
                R.id.ll_apps, Apps.class,
                R.id.ll_guest_faq, Faqs.class,
                R.id.ll_guest_contact_us, ContactUs.class);
        // The guest's list-business button opens the signup page with utm_source=app.
        opensPage(guest, R.id.btn_guest_list_business, "https://portal.example/business-listing/signup?utm_source=app");
        forgetStarted(guest);
        guest.navHeader.findViewById(R.id.ll_guest_home).performClick();
        // The guest's home entry starts nothing, like the bottom bar's home tab.
        assertNull(shadowOf(guest).getNextStartedActivity());
    }

    @Test
    public void A11_notificationsListTheServersNotifications() {
        MainActivity home = signedIn("");
        NotificationActivity screen = opens(home, home.notificationIcon, NotificationActivity.class);
        // Only notifications whose audience is "all" are expected for a guest.
        long expected = count("notifications", "audience", "all");
        waitUntil("the notifications", () -> rows(screen.recyclerView) == expected);
        // The progress bar must be hidden once the rows are in.
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        assertTrue(shows(screen, "Welcome"));
    }

    @Test
    public void A12_offersPageFollowsTheAccountType() {
        MainActivity home = signedIn("");
        OffersActivity guest = opens(home, home.findViewById(R.id.offer), OffersActivity.class);
        // A guest gets the "guest" suffix on the offers url.
        assertEquals("https://offers-portal.example/e-learning/offer-for-app-guest", shadowOf(guest.webView).getLastLoadedUrl());
        String[][] pages = {{"Tutor", "tutor"}, {"Student", "student"}, {"List Business", "business"}};
        for (String[] page : pages) {
            // Only the type key is changed, and OffersActivity is started directly. "Tutor",
            // "Student" and "List Business" map to the suffixes tutor, student and business.
            session().edit().putString("type", page[0]).commit();
            OffersActivity offers = start(OffersActivity.class);
            assertEquals("https://offers-portal.example/e-learning/offer-for-app-" + page[1],
                    shadowOf(offers.webView).getLastLoadedUrl());
        }
    }

    @Test
    public void A12_offersPageFileInputOpensThePickerAndGetsThePickedImage() {
        MainActivity home = signedIn("");
        OffersActivity offers = opens(home, home.findViewById(R.id.offer), OffersActivity.class);
        // A one-element array lets the lambda store the Uri array that the chooser callback
        // receives.
        Uri[][] answer = new Uri[1][];
        // onShowFileChooser is called directly with a callback lambda and null chooser parameters,
        // as the web page's file input would trigger it.
        shadowOf(offers.webView).getWebChromeClient().onShowFileChooser(offers.webView, picked -> answer[0] = picked, null);
        // The picker is started for a result; the intent it wraps under EXTRA_INTENT must be
        // GET_CONTENT.
        Intent chooser = shadowOf(offers).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Uri image = Uri.parse("content://media/external/images/media/7");
        // Returning RESULT_OK with the image as data must hand the callback an array whose first
        // element is that image.
        shadowOf(offers).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image, answer[0][0]);
    }

    @Test
    public void A13_communityListsTutorsAndFiltersByName() {
        MainActivity home = signedIn("");
        TutorCommunity community = opens(home, home.communityIcon, TutorCommunity.class);
        int all = table("tutors").size();
        waitUntil("the tutors", () -> rows(community.recyclerView) == all);
        community.searchView.showSearch();
        // The expected count lowercases both sides, and the query is typed as "ASHA", so the
        // screen's filter must ignore case.
        long named = table("tutors").stream().filter(t -> t.get("name").toLowerCase().contains("asha")).count();
        community.searchView.getSearchEditText().setText("ASHA");
        // The count is checked before the looper runs, so filtering must happen as soon as the
        // text changes.
        assertEquals(named, rows(community.recyclerView));
        // The main looper is idled so the filtered rows are bound before their texts are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(texts(community.recyclerView).contains("Asha Rao"));
        // Clearing the query must bring back every tutor.
        community.searchView.getSearchEditText().setText("");
        assertEquals(all, rows(community.recyclerView));
    }

    @Test
    public void A14_faqAndContactFromTheDrawer() {
        MainActivity home = signedIn("");
        Faqs faqs = opens(home, home.navHeader.findViewById(R.id.ll_guest_faq), Faqs.class);
        // Only FAQs with audience "all" are expected on the guest FAQ screen.
        long expected = count("site_faqs", "audience", "all");
        waitUntil("the FAQs", () -> rows(faqs.faqRecycler) == expected);
        assertTrue(shows(faqs, "How do I buy a course?"));

        ContactUs contact = opens(home, home.navHeader.findViewById(R.id.ll_guest_contact_us), ContactUs.class);
        contact.nameInput.setText("Guest User");
        contact.emailInput.setText("guest@mail.test");
        contact.contactInput.setText("9000000009");
        contact.titleInput.setText("Courses");
        contact.messageInput.setText("Do you teach music?");
        // Sending starts a chooser that wraps an ACTION_SEND mail intent.
        contact.sendButton.performClick();
        Intent chooser = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("info@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The body joins the five fields with newlines, in the order name, e-mail, contact, title,
        // message.
        assertEquals("Guest User\nguest@mail.test\n9000000009\nCourses\nDo you teach music?", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void A14_referHelpAndPolicyShowTheirContent() {
        MainActivity home = signedIn("Student");
        StudentRefer refer = opens(home, home.navHeader.findViewById(R.id.ll_student_refer_earn), StudentRefer.class);
        // The refer screen shows the referral code written into the student session.
        assertTrue(shows(refer, "DC2011"));

        // ReferEarnActivity is started directly and reads the same session code, prefixed with
        // "Your Referral CODE ".
        ReferEarnActivity referEarn = start(ReferEarnActivity.class);
        assertEquals("Your Referral CODE DC2011", ((TextView) referEarn.findViewById(R.id.tv_code)).getText().toString());

        HelpActivity help = start(HelpActivity.class);
        assertTrue(shows(help, "Help"));

        // AppPolicy takes its toolbar title from the "name" extra and its page from the "url"
        // extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppPolicy.class)
                .putExtra("name", "Privacy Policy").putExtra("url", "https://edu-portal.example/privacy-policy");
        AppPolicy policy = start(AppPolicy.class, intent);
        assertEquals("Privacy Policy", policy.getSupportActionBar().getTitle());
        assertEquals("https://edu-portal.example/privacy-policy", shadowOf(policy.webView).getLastLoadedUrl());
    }
}
