/*
 * Covers the tutor's course list tabs, creating and editing a course, the preview and publishing
 * through free or paid packages. Each test runs signed in as tutor 1 by the base class, and
 * expected values come from the seeded courses table, read with where, byId or stored. Screens are
 * followed by their started intents, and delayed steps are moved along with later or settle before
 * the stored rows are checked.
 */
package com.dorrinor.tutor;

import android.view.View;
import android.widget.TextView;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.CoursePreview;
import com.dorrinor.activities.learning.Tutor.GatewaySelection;
import com.dorrinor.activities.learning.Tutor.TutorCourseAdd;
import com.dorrinor.activities.learning.Tutor.TutorCourseList;
import com.dorrinor.activities.learning.Tutor.TutorCoursePublished;
import com.dorrinor.activities.learning.Tutor.TutorEditCourse;
import com.dorrinor.activities.learning.Tutor.TutorPackage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.fragments.FreeCourseFragment;
import app.fragments.PremiumCourseFragment;
import app.tutor.ActiveCourseFragment;
import app.tutor.CourseReviewFragment;
import app.tutor.DraftCourseFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs T5, T6, T12 and T13: the tutor's course list, course form, preview and publishing. */
public class TutorCourseTest extends CourseScreens {

    @Test
    public void T5_tabsListTheTutorsCoursesByStatus() {
        // The list screen holds the draft, review and active tabs as fragments, each filling its
        // own list.
        TutorCourseList list = start(TutorCourseList.class);
        DraftCourseFragment draft = tab(list, DraftCourseFragment.class);
        CourseReviewFragment review = tab(list, CourseReviewFragment.class);
        ActiveCourseFragment active = tab(list, ActiveCourseFragment.class);
        waitUntil("the three tabs", () -> rows(draft.courseList) > 0 && rows(review.courseList) > 0 && rows(active.courseList) > 0);

        // Both sides are sorted names, so only which courses each tab holds is compared, not their
        // order.
        assertEquals(stored("Course", "draft"), names(draft.courses));
        assertEquals(stored("Course", "review"), names(review.courses));
        assertEquals(stored("Course", "active"), names(active.courses));
        assertEquals(draft.courses.size(), rows(draft.courseList));
        // The draft row's price is shown with the rupee sign.
        assertTrue(texts(row(draft.courseList, "Kotlin Deep Dive")).contains("\u20B91620"));
        assertTrue(texts(row(active.courseList, "Java for Beginners")).contains("Published"));
    }

    @Test
    public void T6_aNewCourseIsStoredAsDraftListedAndEdited() throws Exception {
        TutorCourseList list = start(TutorCourseList.class);
        DraftCourseFragment draft = tab(list, DraftCourseFragment.class);
        draft.addCourseButton.performClick();
        // The add button sits in the fragment, but the list activity is what starts the form.
        TutorCourseAdd add = follow(list, TutorCourseAdd.class);
        waitUntil("the categories", () -> add.categorySpinner.getAdapter() != null);

        // The thumbnail is picked first because the form refuses to submit without one.
        pickImage(add, add.thumbnailImage);

        // A unique name lets the lookups below find this run's course by name.
        String name = "Course " + System.nanoTime();
        add.titleField.setText(name);
        add.descriptionField.setText("Learn it well.");
        add.categorySpinner.setSelection(0);
        // Sub-categories load only after a category is chosen, so their adapter is waited for.
        waitUntil("the sub-categories", () -> add.subCategorySpinner.getAdapter() != null);
        add.subCategorySpinner.setSelection(0);
        add.feesField.setText("1000");
        add.discountField.setText("10");
        add.languageSpinner.setSelection(1);
        add.certificationSpinner.setSelection(1);
        add.hoursField.setText("5");
        add.monthField.setText("2");
        add.chapterField.setText("3");
        add.videoField.setText("9");
        add.submitButton.performClick();

        waitUntil("the stored course", () -> !where("courses", c -> c.get("course_name").equals(name)).isEmpty());
        Map<String, String> course = where("courses", c -> c.get("course_name").equals(name)).get(0);
        assertEquals("1", course.get("ttableid"));
        assertEquals("draft", course.get("course_status"));
        assertEquals("Course", course.get("course_listing_type"));
        // Fees 1000 with discount 10 give a stored final amount of 1000 - 100 = 900.0.
        assertEquals("900.0", course.get("course_final_amount"));
        assertTrue(course.get("course_thumbnail").contains("uploads/"));

        waitUntil("the saved message", () -> shows(add, "Your course successfully created"));
        // Moves the looper 800 ms so the form's delayed return to the course list runs.
        later(800);
        TutorCourseList back = follow(add, TutorCourseList.class);
        DraftCourseFragment drafts = tab(back, DraftCourseFragment.class);
        waitUntil("the new draft", () -> drafts.courses.stream().anyMatch(c -> c.getCourse_name().equals(name)));

        // edit it from the row's menu
        pick(row(drafts.courseList, name).findViewById(R.id.menu), R.id.edit_course);
        // The row menu belongs to the list activity, so the edit screen is followed from there.
        TutorEditCourse edit = follow(back, TutorEditCourse.class);
        assertEquals(name, edit.titleField.getText().toString());
        waitUntil("the categories", () -> edit.categorySpinner.getAdapter() != null);
        edit.titleField.setText(name + " v2");
        edit.feesField.setText("2000");
        edit.submitButton.performClick();
        waitUntil("the edited message", () -> shows(edit, "Your course successfully edited"));
        assertEquals(name + " v2", byId("courses", course.get("id")).get("course_name"));
        // Fees 2000 with the unchanged discount of 10 give 1800.0, and editing keeps the course a
        // draft.
        assertEquals("1800.0", byId("courses", course.get("id")).get("course_final_amount"));
        assertEquals("draft", byId("courses", course.get("id")).get("course_status"));
    }

    @Test
    public void T12_thePreviewShowsTheCourseAsStudentsSeeIt() {
        TutorCourseList list = start(TutorCourseList.class);
        ActiveCourseFragment active = tab(list, ActiveCourseFragment.class);
        waitUntil("the active courses", () -> rows(active.courseList) > 0);
        // Preview is opened from the active course's row button.
        row(active.courseList, "Java for Beginners").findViewById(R.id.preview_course).performClick();
        CoursePreview preview = follow(list, CoursePreview.class);
        // Every section and the tutor profile data must load before any of them is checked.
        waitUntil("every section", () -> rows(preview.courseIncludesList) > 0 && rows(preview.coveringList) > 0
                && rows(preview.curriculumList) > 0 && rows(preview.faqList) > 0 && rows(preview.reviewsList) > 0
                && rows(preview.demoVideosList) > 0 && !preview.tutorProfiles.isEmpty());

        assertEquals("Your course is Active", preview.titleText.getText().toString());
        assertEquals("Buy Now", preview.buyButton.getText().toString());
        assertEquals("Course by Bright Minds Academy", preview.courseByText.getText().toString());
        assertTrue(shows(preview, "Java for Beginners"));
        // each section shows its own topics
        List<String> includes = texts(preview.courseIncludesList);
        assertTrue(includes.toString(), includes.contains("Certificate of completion"));
        // The negative checks make sure a covering or curriculum topic does not show up among the
        // includes, and the next two do the same between covering and curriculum.
        assertFalse(includes.toString(), includes.contains("Fundamentals") || includes.contains("Week 1: basics"));
        List<String> covering = texts(preview.coveringList);
        assertTrue(covering.toString(), covering.contains("Fundamentals") && !covering.contains("Week 1: basics"));
        List<String> curriculum = texts(preview.curriculumList);
        assertTrue(curriculum.toString(), curriculum.contains("Week 1: basics") && !curriculum.contains("Fundamentals"));
        assertTrue(texts(preview.faqList).contains("Who is this for?"));
        // The seeded course has exactly two reviews.
        assertEquals(2, rows(preview.reviewsList));
    }

    /** Puts the seed's complete course 12 (under review) back into tutor 1's drafts. */
    private static void draftCourse12() {
        byId("courses", "12").put("course_status", "draft");
    }

    @Test
    public void T13_aCompleteDraftIsPublishedFromItsRow() {
        // Course 12 is moved back into drafts so it appears as a draft complete enough to publish.
        draftCourse12();
        TutorCourseList list = start(TutorCourseList.class);
        DraftCourseFragment draft = tab(list, DraftCourseFragment.class);
        waitUntil("the drafts", () -> draft.courses.stream().anyMatch(c -> c.getCourse_name().equals("Jetpack Compose")));
        TextView incomplete = row(draft.courseList, "Kotlin Deep Dive").findViewById(R.id.publish_course);
        // An incomplete draft's publish control is disabled.
        assertFalse(incomplete.isEnabled());
        TextView publish = row(draft.courseList, "Jetpack Compose").findViewById(R.id.publish_course);
        assertEquals("Publish Now", publish.getText().toString());
        publish.performClick();
        // Publishing completes asynchronously, so the test waits until a screen has been started.
        waitUntil("the published screen", () -> shadowOf(list).peekNextStartedActivity() != null);
        TutorCoursePublished done = follow(list, TutorCoursePublished.class);
        Map<String, String> course = byId("courses", "12");
        // Publishing from the row sends the course to review as a free course with validity 182.
        assertEquals("review", course.get("course_status"));
        assertEquals("Free", course.get("course_mode"));
        assertEquals("182", course.get("validity"));
        done.homeText.performClick();
        follow(done, TutorCourseList.class);
    }

    @Test
    public void T13_aPackageIsChosenFreePackagesPublishAndPaidOnesAnswerUnpaid() {
        draftCourse12();
        // A HashMap copy snapshots the row, so any later change to course 12 shows up as a
        // difference.
        Map<String, String> before = new HashMap<>(byId("courses", "12"));
        // The package screen reads the course id and listing type from its extras.
        TutorPackage packages = start(TutorPackage.class, intent(TutorPackage.class, "course_id", "12", "course_listing_type", "Course"));
        FreeCourseFragment free = tab(packages, FreeCourseFragment.class);
        PremiumCourseFragment premium = tab(packages, PremiumCourseFragment.class);
        waitUntil("the packages", () -> rows(free.recyclerView) > 0 && rows(premium.recyclerView) > 0);

        // a paid package goes to the payment step, which answers unpaid: nothing is published
        row(premium.recyclerView, "Featured").findViewById(R.id.iv_publish).performClick();
        GatewaySelection gateway = follow(packages, GatewaySelection.class);
        assertTrue(gateway.infoText.getText().toString().contains("validity is 365 days and charges for boosting is \u20B9 499"));
        gateway.buyButton.performClick();
        // Calls the payment error callback directly, as if the payment step had answered
        // cancelled, then lets queued work run.
        gateway.onPaymentError(0, "cancelled");
        settle();
        // A failed payment must leave course 12 exactly as it was.
        assertEquals(before, byId("courses", "12"));
        assertTrue(shows(gateway, "Transaction cancel"));

        // a free package publishes at once
        row(free.recyclerView, "Basic Listing").findViewById(R.id.iv_publish).performClick();
        waitUntil("the published screen", () -> shadowOf(packages).peekNextStartedActivity() != null);
        TutorCoursePublished done = follow(packages, TutorCoursePublished.class);
        // The published screen receives the listing type passed to the package screen.
        assertEquals("Course", done.listingType);
        Map<String, String> course = byId("courses", "12");
        assertEquals("review", course.get("course_status"));
        assertEquals("Free", course.get("course_mode"));
        // The free package publishes with validity 90, unlike the 182 from publishing on the row.
        assertEquals("90", course.get("validity"));
    }

    @Test
    public void T5_aTutorWithoutDraftsSeesTheEmptyView() {
        // Only teacherID is overwritten, so the rest of the session written before each test stays
        // that of tutor 1.
        RuntimeEnvironment.getApplication().getSharedPreferences("AccountSetupPref", android.content.Context.MODE_PRIVATE).edit()
                .putString("teacherID", "3").commit();
        TutorCourseList list = start(TutorCourseList.class);
        DraftCourseFragment draft = tab(list, DraftCourseFragment.class);
        ActiveCourseFragment active = tab(list, ActiveCourseFragment.class);
        // A hidden progress bar shows the draft tab has finished loading even though it has no
        // rows.
        waitUntil("the lists", () -> draft.progressBar.getVisibility() == View.GONE && rows(active.courseList) > 0);
        assertEquals(View.VISIBLE, draft.emptyView.getVisibility());
        assertEquals(0, rows(draft.courseList));
        // The active tab must list every active Course-type course stored for tutor 3.
        assertEquals(where("courses", c -> c.get("ttableid").equals("3") && c.get("course_status").equals("active")
                && c.get("course_listing_type").equals("Course")).size(), rows(active.courseList));
    }

    @Test
    public void T6_theFormNamesWhatIsMissingAndStoresNothing() throws Exception {
        TutorCourseAdd add = start(TutorCourseAdd.class);
        waitUntil("the categories", () -> add.categorySpinner.getAdapter() != null);
        // The table size is taken before any submit so the check at the end proves nothing was
        // stored.
        int courses = table("courses").size();
        add.titleField.setText("Half done");
        add.submitButton.performClick();
        // The missing thumbnail is reported first, before any other missing field.
        waitUntil("the thumbnail message", () -> shows(add, "Please upload course thumbnail"));

        pickImage(add, add.thumbnailImage);
        add.descriptionField.setText("Something");
        add.submitButton.performClick();
        // With a thumbnail and description but no category chosen, the category message comes
        // next.
        waitUntil("the category message", () -> shows(add, "Please select course category"));
        settle();
        // After letting pending work run, the table must still hold the same number of courses.
        assertEquals(courses, table("courses").size());
    }
}
