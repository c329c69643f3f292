/*
 * Tests following tutors from the student side by clicking through the screens and then checking
 * both what is shown and the rows stored in the "follows" table. Most tests sign in a fresh
 * student with the CourseTest helper, so that student's own follow rows start empty. Tutors'
 * follower counts are read before each action and compared after it, so the tests never depend on
 * how many followers the data starts with. followersOf counts follow rows for one tutor id, and
 * followedTutors opens the list of tutors a student follows from the main screen.
 */
package com.dorrinor.learning;

import android.view.View;

import com.dorrinor.AppTest;
import com.dorrinor.R;
import com.dorrinor.activities.GetStarted;
import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.CourseDetail;
import com.dorrinor.activities.learning.TutorFollowingList;
import com.dorrinor.activities.learning.TutorProfileSection;
import com.dorrinor.activities.learning.Student.TutorFollowerList;

import org.junit.Test;

import java.io.IOException;

import app.api.ApiClient;

import static com.dorrinor.learning.CatalogueTest.rowTexts;
import static com.dorrinor.learning.CourseTest.openCourse;
import static com.dorrinor.learning.CourseTest.rowsOf;
import static com.dorrinor.learning.CourseTest.signInFreshStudent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs L12 and L13: a tutor's profile, following tutors and the list of tutors a student follows. */
public class FollowTest extends AppTest {

    /**
     * Counts the "follows" rows whose tutor_id equals the given id; the int size is widened to
     * long so it can be compared with before + 1.
     */
    private static long followersOf(String tutor) {
        return rowsOf("follows", "tutor_id", tutor).size();
    }

    @Test
    public void L12_tutorProfileFollowAndFollowers() {
        String student = signInFreshStudent();
        CourseDetail detail = openCourse("Python Data Analysis");
        // The profile card is clicked only once the tutor's name has filled in, so the click opens
        // a profile for a known tutor.
        waitUntil("the tutor", () -> detail.courseByText.getText().length() > 0);
        detail.profileCard.performClick();
        TutorProfileSection profile = follow(detail, TutorProfileSection.class);
        waitUntil("the profile and its courses", () -> rows(profile.coursesRecycler) > 0
                && profile.followers.getText().length() > 0);
        assertEquals("Vikram Shah", profile.tutorName.getText().toString());
        assertTrue(String.join(" ", rowTexts(profile.coursesRecycler)).contains("Marketing 101"));

        // The test treats tutor id "2" as the tutor of the opened profile, so this count is the
        // number the followers label should show before the click.
        long before = followersOf("2");
        profile.followButton.performClick();
        waitUntil("the follow", () -> shows(profile, "You started following Vikram Shah"));
        assertEquals(1, rowsOf("follows", "user_id", student).size());
        // The label must read exactly one more than before; for example, with 4 stored followers
        // it must show "5".
        waitUntil("the new count", () -> profile.followers.getText().toString().equals(String.valueOf(before + 1)));
        // A second click must be refused with a message and must not store another row, so the
        // student's follow count stays at 1.
        profile.followButton.performClick();
        waitUntil("the refusal", () -> shows(profile, "You are already following Vikram Shah"));
        assertEquals(1, rowsOf("follows", "user_id", student).size());

        profile.followingLayout.performClick();
        TutorFollowingList followers = follow(profile, TutorFollowingList.class);
        waitUntil("the followers", () -> rows(followers.followingRecyclerView) > 0);
        // The follower list must show one row per stored follow of tutor "2", counted again after
        // this test's own follow was added.
        assertEquals(followersOf("2"), rows(followers.followingRecyclerView));
        assertTrue(String.join(" ", rowTexts(followers.followingRecyclerView)).contains("arjund"));
    }

    @Test
    public void L12_guestFollowIsSentToGetStarted() {
        CourseTest.signOut();
        // Signed out, the profile is opened directly with a tutor_id extra rather than through a
        // course.
        TutorProfileSection profile = start(TutorProfileSection.class,
                new android.content.Intent().putExtra("tutor_id", "3"));
        waitUntil("the profile", () -> profile.tutorName.getText().length() > 0);
        long before = followersOf("3");
        profile.followButton.performClick();
        CourseTest.opened(profile, GetStarted.class);
        // Pending work is allowed to finish before the count is checked, so a follow written late
        // would still be caught.
        settle();
        assertEquals(before, followersOf("3"));
    }

    /**
     * A new MainActivity is started on each call, so the list that opens reflects the follows
     * stored at that moment.
     */
    private static TutorFollowerList followedTutors() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.ll_student_followers).performClick();
        return follow(main, TutorFollowerList.class);
    }

    @Test
    public void L13_followedTutorsListedAndUnfollowed() throws IOException {
        String student = signInFreshStudent();
        // Tutor "3" is followed through the API instead of the screen, and the response's data
        // must be "1" before the list is checked.
        assertEquals("1", ApiClient.getApi().getTutorFollow("3", student).execute().body().getData());
        TutorFollowerList list = followedTutors();
        waitUntil("the followed tutors", () -> rows(list.recyclerView) == 1);
        assertTrue(rowTexts(list.recyclerView).get(0).contains("Meera Iyer"));
        // Unfollowing from the row must remove it from the list and also delete the student's only
        // follow row.
        row(list.recyclerView, 0).findViewById(R.id.tv_unfollow).performClick();
        waitUntil("the unfollow", () -> rows(list.recyclerView) == 0);
        assertTrue(rowsOf("follows", "user_id", student).isEmpty());
    }

    @Test
    public void L13_followedTutorsAnsweredWithAnErrorStatusShowTheEmptyState() {
        signInFreshStudent();
        MainActivity main = start(MainActivity.class);
        // The whole flow runs while the server answers with an error status; the list must end up
        // on the empty state with its progress bar hidden.
        whileServerFails(() -> {
            main.findViewById(R.id.ll_student_followers).performClick();
            TutorFollowerList list = follow(main, TutorFollowerList.class);
            waitUntil("the empty state", () -> list.noDataLayout.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, list.progressBar.getVisibility());
        });
    }

    @Test
    public void L13_followedTutorOpensItsProfileAndNoneShowsTheEmptyState() throws IOException {
        String student = signInFreshStudent();
        TutorFollowerList empty = followedTutors();
        // A fresh student follows nobody, so the list must show its empty state and no rows.
        waitUntil("the empty state", () -> empty.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, rows(empty.recyclerView));

        // The response is not checked here; the list opened next must show the one followed tutor.
        ApiClient.getApi().getTutorFollow("1", student).execute();
        TutorFollowerList list = followedTutors();
        waitUntil("the followed tutor", () -> rows(list.recyclerView) == 1);
        row(list.recyclerView, 0).performClick();
        TutorProfileSection profile = follow(list, TutorProfileSection.class);
        waitUntil("the profile", () -> profile.tutorName.getText().length() > 0);
        assertEquals("Asha Rao", profile.tutorName.getText().toString());
    }
}
