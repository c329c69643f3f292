/*
 * Follows a course from its card on the learning home into its detail page, then checks its
 * sections, sharing, the wishlist, promo-code buying and the "Know More" redirection. Tests sign
 * in through the AccountSetupPref shared preferences: signInFreshStudent gives an id with no
 * wishlist or purchase rows, and signOut makes the user a guest. Effects are checked both on
 * screen and in the backend tables read through rowsOf, which retries when the backend changes a
 * table while it is being read. Screens of other areas are only checked as the next started
 * intent, through opened, and are never launched.
 */
package com.dorrinor.learning;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.dorrinor.AppTest;
import com.dorrinor.R;
import com.dorrinor.activities.GetStarted;
import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.CourseDetail;
import com.dorrinor.activities.learning.LearningActivity;
import com.dorrinor.activities.learning.RedirectionActivity;
import com.dorrinor.activities.learning.Student.LearningCourses;
import com.dorrinor.activities.learning.Student.StudentLogin;
import com.dorrinor.activities.learning.Student.StudentWishlist;
import com.dorrinor.activities.learning.StudentPromo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import static com.dorrinor.learning.CatalogueTest.rowTexts;
import static com.dorrinor.learning.CatalogueTest.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs L6 to L10: course detail, sharing, the wishlist, buying and "know more" listings. */
public class CourseTest extends AppTest {

    /**
     * A counter appended to each generated student id, so two calls that land on the same nanoTime
     * remainder still differ.
     */
    private static final AtomicInteger NEXT = new AtomicInteger();

    /** Signs in a student who owns nothing yet (a fresh id each call); returns the id. */
    static String signInFreshStudent() {
        // The id is "79", then nanoTime modulo one million, then "0", then the counter. A nanoTime
        // ending in 123456 with counter 3 gives 7912345603.
        String id = "79" + System.nanoTime() % 1000000 + "0" + NEXT.incrementAndGet();
        Context app = RuntimeEnvironment.getApplication();
        // The student id and teacher id get the same value. commit writes synchronously, so the
        // screens started next read the new account.
        app.getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE).edit()
                .putString("name", "Test Student").putString("email", id + "@example.com")
                .putString("contact", "9000000000").putString("type", "Student")
                .putString("studentID", id).putString("teacherID", id).commit();
        return id;
    }

    /** The screen the activity started next (for screens of other areas, checked but not opened). */
    static void opened(android.app.Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A missing start is compared as null, so the test fails with an expected/actual message
        // instead of a NullPointerException.
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    static void signOut() {
        // Clearing the whole preferences file removes the type and ids, which the tests expect the
        // screens to treat as a guest.
        RuntimeEnvironment.getApplication().getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** The course page, opened from its card on the learning home. */
    static CourseDetail openCourse(String name) {
        // Waits for the course cards and clicks the first one whose texts contain the name, so the
        // name must be distinctive among the cards.
        LearningActivity home = start(LearningActivity.class);
        waitUntil("the course cards", () -> rows(home.recyclerSviewing) > 0);
        rowWith(home.recyclerSviewing, name).performClick();
        return follow(home, CourseDetail.class);
    }

    /** The backend rows with that value (read again if the backend wrote to the table meanwhile). */
    static List<Map<String, String>> rowsOf(String table, String column, String value) {
        // The backend may write to the same list while the stream reads it. A
        // ConcurrentModificationException restarts the read after a yield, so this loops until one
        // full pass completes.
        while (true) {
            try {
                return table(table).stream().filter(r -> value.equals(r.get(column))).collect(Collectors.toList());
            } catch (ConcurrentModificationException e) {
                Thread.yield();
            }
        }
    }

    @Test
    public void L6_courseDetailShowsItsParts() {
        // The count is taken before the page opens, so the test expects exactly one new view
        // rather than a total.
        long views = viewsOfTutor1();
        CourseDetail detail = openCourse("Android App Development");
        assertTrue(shows(detail, "Android App Development"));
        assertEquals("Buy Now", detail.buyButton.getText().toString());
        // All sections are awaited together since they arrive separately. Reviews only need at
        // least two rows, while the other lists need exact counts.
        waitUntil("topics, curriculum, FAQ, reviews, demo chapters and tutor", () ->
                rows(detail.includesList) == 2 && rows(detail.coveringList) == 2 && rows(detail.curriculumList) == 2
                        && rows(detail.faqList) == 2 && rows(detail.reviewsList) >= 2 && rows(detail.demoVideosList) == 1
                        && detail.courseByText.getText().length() > 0);
        assertTrue(String.join(" ", rowTexts(detail.curriculumList)).contains("Week 1: basics"));
        assertTrue(String.join(" ", rowTexts(detail.faqList)).contains("Who is this for?"));
        assertEquals("Asha Rao", detail.tutorNameText.getText().toString());
        assertEquals("Course by Bright Minds Academy", detail.courseByText.getText().toString());
        // the visit is counted for the tutor, from this device
        waitUntil("the view count", () -> viewsOfTutor1() == views + 1);
    }

    private static long viewsOfTutor1() {
        // Counts the view rows recorded for this device whose tutor_id is 1.
        return rowsOf("views", "user_id", DEVICE).stream().filter(v -> "1".equals(v.get("tutor_id"))).count();
    }

    @Test
    public void L6_courseWithoutReviewsHidesTheirCard() {
        CourseDetail detail = openCourse("Marketing 101");
        // The card is hidden once the answer comes back with no reviews, so waiting for GONE also
        // waits for the request.
        waitUntil("the reviews answer", () -> detail.reviewCard.getVisibility() == android.view.View.GONE);
        assertEquals(0, rows(detail.reviewsList));
    }

    @Test
    public void L7_shareSendsTheCourseLink() {
        CourseDetail detail = openCourse("Android App Development");
        waitUntil("the tutor", () -> detail.courseByText.getText().length() > 0);
        detail.shareImage.performClick();
        // Sharing goes through a chooser. The SEND intent it wraps carries the text holding the
        // course link and the academy line.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("https://skillhub.example/e-learning/course/2/Android-App-Development"));
        assertTrue(text, text.contains("Course by Bright Minds Academy"));
    }

    @Test
    public void L8_wishlistStoredListedAndRemoved() {
        String student = signInFreshStudent();
        CourseDetail detail = openCourse("Python Data Analysis");
        // The cart image adds the course to the signed-in student's wishlist. Exactly one row must
        // result, for course 3.
        detail.cartImage.performClick();
        waitUntil("the wishlist answer", () -> shows(detail, "course added to your wishlist"));
        assertEquals(1, rowsOf("wishlist", "user_id", student).size());
        assertEquals("3", rowsOf("wishlist", "user_id", student).get(0).get("course_id"));

        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.ll_student_wishlist).performClick();
        StudentWishlist wishlist = follow(main, StudentWishlist.class);
        waitUntil("the wishlist", () -> rows(wishlist.recyclerView) == 1);
        assertTrue(rowTexts(wishlist.recyclerView).get(0).contains("Python Data Analysis"));
        // The remove button sits inside the row, so it is found in the row view. Both the row and
        // the backend entry must then disappear.
        CatalogueTest.row(wishlist.recyclerView, 0).findViewById(R.id.img_remove).performClick();
        waitUntil("the removal", () -> rows(wishlist.recyclerView) == 0);
        assertTrue(rowsOf("wishlist", "user_id", student).isEmpty());
    }

    @Test
    public void L8_learningWishlistTabOpensTheEmptyListForStudentsAndLoginForGuests() {
        signInFreshStudent();
        LearningActivity home = start(LearningActivity.class);
        // For a signed-in student, the wishlist tab opens the list. A fresh student owns nothing,
        // so the empty layout appears.
        home.findViewById(R.id.wishlist).performClick();
        StudentWishlist wishlist = follow(home, StudentWishlist.class);
        waitUntil("the empty state", () -> wishlist.noDataLayout.getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, rows(wishlist.recyclerView));

        // After sign-out, the same tab leads to login, which is checked only as the next intent.
        signOut();
        LearningActivity guest = start(LearningActivity.class);
        guest.findViewById(R.id.wishlist).performClick();
        opened(guest, StudentLogin.class);
    }

    @Test
    public void L8_wishlistLoadAnsweredWithAnErrorStatusShowsTheEmptyState() {
        signInFreshStudent();
        LearningActivity home = start(LearningActivity.class);
        // The backend is expected to answer with an error status inside this block. The screen
        // must still end on the empty state with the progress bar hidden.
        whileServerFails(() -> {
            home.findViewById(R.id.wishlist).performClick();
            StudentWishlist wishlist = follow(home, StudentWishlist.class);
            waitUntil("the empty state", () -> wishlist.noDataLayout.getVisibility() == android.view.View.VISIBLE);
            assertEquals(android.view.View.GONE, wishlist.progressBar.getVisibility());
        });
    }

    @Test
    public void L8_wishlistRefusesATwiceAddedCourseAndSendsGuestsToGetStarted() {
        String student = signInFreshStudent();
        CourseDetail detail = openCourse("Guitar Basics");
        detail.cartImage.performClick();
        waitUntil("the first answer", () -> shows(detail, "course added to your wishlist"));
        // A second add of the same course is refused with a message and creates no second row.
        detail.cartImage.performClick();
        waitUntil("the second answer", () -> shows(detail, "course already added to your wishlist"));
        assertEquals(1, rowsOf("wishlist", "user_id", student).size());

        signOut();
        CourseDetail guest = openCourse("Guitar Basics");
        // Counted across all users before the click, since a guest has no id to filter by. settle
        // lets any request run before the count is compared.
        int before = rowsOf("wishlist", "course_id", "4").size();
        guest.cartImage.performClick();
        opened(guest, GetStarted.class);
        settle();
        assertEquals(before, rowsOf("wishlist", "course_id", "4").size());
    }

    /**
     * Opens the course page and taps Buy Now, returning the promo screen the tests then drive.
     */
    private static StudentPromo buy(String course) {
        CourseDetail detail = openCourse(course);
        detail.buyButton.performClick();
        return follow(detail, StudentPromo.class);
    }

    @Test
    public void L9_fullPromoCodeGrantsTheCourse() {
        String student = signInFreshStudent();
        StudentPromo promo = buy("Android App Development");
        // A code covering the full price completes the purchase without payment, and the purchase
        // is recorded with type PromoCode.
        promo.promoCodeInput.setText("FREE100");
        promo.submitButton.performClick();
        waitUntil("the purchase", () -> shows(promo, "Your transaction successfully completed"));
        List<Map<String, String>> bought = rowsOf("purchases", "user_id", student);
        assertEquals(1, bought.size());
        assertEquals("2", bought.get(0).get("course_id"));
        assertEquals("PromoCode", bought.get(0).get("type"));
        // The move to the learning courses screen happens after a delay, so the main looper is
        // advanced 1.6 seconds before the intent is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        opened(promo, LearningCourses.class);
    }

    @Test
    public void L9_paymentAnswersUnpaidSoNothingIsBought() {
        String student = signInFreshStudent();
        StudentPromo promo = buy("Java for Beginners");
        // pay the full price
        promo.skipButton.performClick();
        // a partial promo code leaves the rest to pay
        promo.promoCodeInput.setText("SAVE20");
        promo.submitButton.performClick();
        // The progress bar leaving the visible state marks the promo answer. The hidden amount
        // then holds the price left to pay after the discount.
        waitUntil("the promo answer", () -> promo.progressBar.getVisibility() != android.view.View.VISIBLE);
        assertEquals("640.0", promo.hiddenAmountView.getText().toString());
        settle();
        // No purchase row is expected, because the payment is never completed here.
        assertTrue(rowsOf("purchases", "user_id", student).isEmpty());
    }

    @Test
    public void L9_badCodesAreRefused() {
        String student = signInFreshStudent();
        StudentPromo promo = buy("Java for Beginners");
        // An empty code is refused on the field itself, without a request.
        promo.submitButton.performClick();
        assertEquals("Please enter your valid code", String.valueOf(promo.promoCodeInput.getError()));
        promo.promoCodeInput.setText("NOSUCHCODE");
        promo.submitButton.performClick();
        waitUntil("the refusal", () -> shows(promo, "Invalid promo code please enter correct code"));
        // An unknown code and an expired code each get their own message, and neither creates a
        // purchase.
        promo.promoCodeInput.setText("OLD10");
        promo.submitButton.performClick();
        waitUntil("the expiry", () -> shows(promo, "Your promo code is expired"));
        settle();
        assertTrue(rowsOf("purchases", "user_id", student).isEmpty());
    }

    @Test
    public void L9_guestBuyingIsSentToGetStarted() {
        signOut();
        CourseDetail detail = openCourse("Java for Beginners");
        detail.buyButton.performClick();
        opened(detail, GetStarted.class);
    }

    @Test
    public void L10_knowMoreRecordsTheClickAndOpensTheBrowser() {
        signInFreshStudent();
        CourseDetail detail = openCourse("Web Design Toolkit");
        // A course whose button reads Know More sends the user to an outside page instead of
        // selling the course.
        assertEquals("Know More", detail.buyButton.getText().toString());
        waitUntil("the tutor", () -> detail.courseByText.getText().length() > 0);
        int before = rowsOf("transfers", "course_id", "7").size();
        detail.buyButton.performClick();
        RedirectionActivity redirect = follow(detail, RedirectionActivity.class);
        assertTrue(shows(redirect, "taking you to Bright Minds Academy"));
        // The click is stored as a transfers row for course 7 under this device's id, appended
        // after the rows counted before the click.
        waitUntil("the recorded click", () -> rowsOf("transfers", "course_id", "7").size() == before + 1);
        assertEquals(DEVICE, rowsOf("transfers", "course_id", "7").get(before).get("user_id"));
        // The redirection screen opens the browser after a delay, so the looper is run five
        // seconds ahead before the view intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent browser = shadowOf(redirect).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://example.com/web-design-toolkit"), browser.getData());
    }

    @Test
    public void L10_guestKnowMoreIsSentToGetStarted() {
        signOut();
        CourseDetail detail = openCourse("Physics Formula Sheet");
        assertEquals("Know More", detail.buyButton.getText().toString());
        int before = rowsOf("transfers", "course_id", "18").size();
        detail.buyButton.performClick();
        // A guest is sent to the get-started screen, and settle then confirms that no transfer row
        // was written.
        opened(detail, GetStarted.class);
        settle();
        assertEquals(before, rowsOf("transfers", "course_id", "18").size());
    }
}
