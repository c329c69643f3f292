/*
 * Robolectric tests for the tutor dashboard: each signs in through the TutorSession base, starts
 * the screen, waits for its server-loaded content and then checks the views or the activities and
 * dialogs it opens. Expected values are read straight from ApiClient or from the table data, so
 * the assertions follow whatever the server side holds. startedClass takes intents from the
 * shadow's queue of started activities. inDialog and find search the latest dialog's view tree for
 * a text, which lets the tests press CFAlertDialog buttons by their label.
 */
package com.dorrinor.tutor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.InboxActivity;
import com.dorrinor.activities.learning.Tutor.TutorAccount;
import com.dorrinor.activities.learning.Tutor.TutorCourseList;
import com.dorrinor.activities.learning.Tutor.TutorDashboard;
import com.dorrinor.activities.learning.Tutor.TutorPricing;
import com.dorrinor.activities.learning.Tutor.TutorProfile;
import com.dorrinor.activities.learning.TutorFollowingList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;

import app.api.ApiClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs T2 (tutor dashboard), T20 (followers list from the dashboard) and the cover of T3. */
public class TutorDashboardTest extends TutorSession {

    /**
     * Returns the class name of the next intent the activity started, or null when none is queued.
     * getNextStartedActivity removes that intent from the shadow's queue, so each call must follow
     * the click it checks, and two clicks in a row would need two calls.
     */
    private static String startedClass(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The view of the showing dialog (CFAlertDialog) whose text contains the given text. */
    private static View inDialog(String text) {
        // Only the latest dialog is searched, and only while it is still showing, so a dismissed
        // prompt yields null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search in child index order that returns the first TextView whose text contains
     * the given text as a substring. A view is checked before its children, and the result is null
     * when no view matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void T2_dashboardShowsCountsFromServerAndOpensSections() throws IOException {
        signIn(tutor("1"));
        // The counts are fetched here through the same API calls the screen uses, each taking the
        // first data element, so the test compares against the server's current values rather than
        // fixed numbers.
        String followers = ApiClient.getApiService().getTutorOverview("1").execute().body().getData().get(0).getTotal_followers();
        String students = ApiClient.getApiService().getTutorOverviewStudent("1").execute().body().getData().get(0).getTotal_students();
        String courseViews = ApiClient.getApiService().getTutorCourseView("1").execute().body().getData().get(0).getTotal_course_view();
        String profileViews = ApiClient.getApiService().getTutorProfileView("1").execute().body().getData().get(0).getTotal_course_view();
        String earning = ApiClient.getApiService().getTutorEarning("1").execute().body().getData().get(0).getTotal_earning();
        // Requiring non-zero counts keeps the later comparison from passing on a zero value.
        assertNotEquals("0", followers);
        assertNotEquals("0", earning);

        TutorDashboard dashboard = start(TutorDashboard.class);
        // The earning is shown with a rupee prefix, so an earning of "1200" must read "₹ 1200".
        // The greeting uses the name of tutor 1, the same "Asha Rao" that the login test finds
        // stored in the session.
        waitUntil("the counters", () -> dashboard.earningText.getText().toString().equals("₹ " + earning)
                && dashboard.followersText.getText().toString().equals(followers)
                && dashboard.studentsText.getText().toString().equals(students)
                && dashboard.courseViewText.getText().toString().equals(courseViews)
                && dashboard.profileViewText.getText().toString().equals(profileViews)
                && dashboard.greetingText.getText().toString().equals("Hi Asha Rao"));

        // Each bottom bar item and the inbox layout is clicked, and its started activity is
        // checked right away, because startedClass takes only the next queued intent.
        dashboard.bottomBar.findViewById(R.id.courses).performClick();
        assertEquals(TutorCourseList.class.getName(), startedClass(dashboard));
        dashboard.bottomBar.findViewById(R.id.profile).performClick();
        assertEquals(TutorAccount.class.getName(), startedClass(dashboard));
        dashboard.inboxLayout.performClick();
        assertEquals(InboxActivity.class.getName(), startedClass(dashboard));
    }

    @Test
    public void T2_tutorWithoutPlanIsAskedToUpgradeAndUnverifiedToUpdateProfile() throws IOException {
        // A freshly created tutor has no plan, which is what the upgrade prompt expects.
        Map<String, String> tutor = newTutor();
        signIn(tutor);
        TutorDashboard dashboard = start(TutorDashboard.class);
        waitUntil("the upgrade prompt", () -> inDialog("please upgrade your plan") != null);
        // The button is found by its label inside the dialog's view tree and clicked, and it must
        // start the pricing screen.
        inDialog("Upgrade Now").performClick();
        assertEquals(TutorPricing.class.getName(), startedClass(dashboard));

        // with a (free) plan but a profile not yet verified
        assertEquals("1", ApiClient.getApiService().tutorTransaction(tutor.get("id"), "Starter", "-", "3650").execute().body().getData());
        // A second dashboard is started so that the plan checks run again with the plan in place,
        // and this time the profile prompt must appear.
        TutorDashboard again = start(TutorDashboard.class);
        waitUntil("the profile prompt", () -> inDialog("Please update your profile to continue.") != null);
        inDialog("Continue").performClick();
        assertEquals(TutorProfile.class.getName(), startedClass(again));
    }

    @Test
    public void T20_followersEntryListsTheTutorsFollowers() {
        signIn(tutor("1"));
        // The expected row count is the number of follows rows whose tutor_id is "1".
        long followers = table("follows").stream().filter(f -> f.get("tutor_id").equals("1")).count();
        TutorDashboard dashboard = start(TutorDashboard.class);
        dashboard.followersLayout.performClick();
        TutorFollowingList list = follow(dashboard, TutorFollowingList.class);
        waitUntil("the followers", () -> rows(list.followingRecyclerView) == followers);
        // The first row must carry some non-empty text, and the empty-data layout must stay hidden
        // while rows exist.
        assertTrue(rowTexts(list.followingRecyclerView, 0).stream().anyMatch(t -> !t.isEmpty()));
        assertEquals(View.GONE, list.emptyDataLayout.getVisibility());
    }

    @Test
    public void T3_coverImagePickedAndUploaded() {
        Map<String, String> tutor = newTutor();
        signIn(tutor);
        TutorDashboard dashboard = start(TutorDashboard.class);
        // Picker permissions are granted before the click, so the edit button can go on to the
        // gallery.
        grantPickerPermissions();
        dashboard.editCoverImage.performClick();
        // A one-element array lets the lambda, which may only capture effectively final variables,
        // store the intent it finds.
        Intent[] gallery = new Intent[1];
        waitUntil("the gallery", () -> (gallery[0] = startedForResult(dashboard)) != null);
        assertEquals(Intent.ACTION_PICK, gallery[0].getAction());
        // A content URI is given a short byte stream through the shadow content resolver, so the
        // screen can open the picked image without a media store.
        Uri picked = Uri.parse("content://media/external/images/media/42");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3}));
        shadowOf(dashboard).receiveResult(gallery[0], Activity.RESULT_OK, new Intent().setData(picked));
        appears(dashboard, "Your cover image updated successfully");
        // The stored cover_image path must start with "uploads/", which shows the upload reached
        // the new tutor's row.
        assertTrue(tutor(tutor.get("id")).get("cover_image").startsWith("uploads/"));
    }
}
