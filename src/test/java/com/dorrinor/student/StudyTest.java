/*
 * Signs in seeded students by writing the same preference keys a login stores, then starts their
 * course, video, exam and assignment screens. The expected row counts come from the seeded tables
 * through count. Each test clicks rows to move from screen to screen, and follow picks up the
 * screen each click opened. Lists fill asynchronously, so checks wait for their condition before
 * asserting, and waitForMessage does the same for snackbar text while moving the main looper's
 * clock forward.
 */
package com.dorrinor.student;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.AppTest;
import com.dorrinor.R;
import com.dorrinor.activities.learning.Student.CourseAssignment;
import com.dorrinor.activities.learning.Student.DemoVideoLesson;
import com.dorrinor.activities.learning.Student.DemoVideoListing;
import com.dorrinor.activities.learning.Student.LearningCourses;
import com.dorrinor.activities.learning.Student.StudentCourseDashboard;
import com.dorrinor.activities.learning.Student.StudentExam;
import com.dorrinor.activities.learning.Student.StudentExamResult;
import com.dorrinor.activities.learning.Student.StudentTest;
import com.dorrinor.activities.learning.Student.VideoChapter;
import com.dorrinor.activities.learning.Student.VideoLesson;
import com.dorrinor.activities.learning.Student.YoutubeVideoFullScreen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs L11, L14, L15, L16: the signed-in student's courses, videos, exams and assignments. */
public class StudyTest extends AppTest {

    /** Starts signed in as a student (the seed's student 11 owns courses 1, 2 and 6), stored as StudentLoginCallback stores it. */
    static void signInStudent(String id, String name) {
        // commit() writes synchronously, so the screen started right after already reads this
        // session. The referral code is built from the id, so id "11" gives "DC2011".
        RuntimeEnvironment.getApplication().getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE).edit()
                .putString("name", name).putString("email", "s" + id + "@gmail.com").putString("contact", "98765" + id)
                .putString("type", "Student").putString("verification", "Verified").putString("teacherID", "")
                .putString("studentID", id).putString("referall_code", "DC20" + id).commit();
    }

    /**
     * Waits for a snackbar message. The clock moves on meanwhile: the app-wide snackbar queue shows
     * a message only after the one before it (maybe another screen's) has gone, as on a device.
     */
    static void waitForMessage(Activity screen, String text) {
        // The deadline uses wall-clock time, while the looper's clock moves separately inside the
        // loop.
        long end = System.currentTimeMillis() + 10000;
        while (!shows(screen, text)) {
            // Checked before each round so a missing message fails the test instead of looping
            // forever.
            assertTrue("timed out waiting for \"" + text + "\"", System.currentTimeMillis() < end);
            // Each round moves simulated time 100 ms and sleeps at least 10 ms of real time, so
            // the 10 s limit allows at most about 1000 rounds, roughly 100 s of looper time,
            // enough for queued snackbars ahead of this one to expire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The real sleep gives other threads wall-clock time while the main looper stays
                // idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Rethrown unchecked because the method declares no checked exceptions; the test
                // then fails at this point.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Number of rows in the named seed table that pass the test, compared with on-screen row
     * counts.
     */
    static long count(String table, java.util.function.Predicate<java.util.Map<String, String>> test) {
        return table(table).stream().filter(test).count();
    }

    /**
     * Joins every text in the row with " | ", so one contains() check can match any field of that
     * row.
     */
    static String rowText(RecyclerView list, int position) {
        return String.join(" | ", texts(row(list, position)));
    }

    @Test
    public void L14_myCoursesOpenTheirChaptersAndLessons() {
        signInStudent("11", "Rahul Verma");
        LearningCourses courses = start(LearningCourses.class);
        // Student 11's purchase count is the number of rows the course list must reach.
        long bought = count("purchases", p -> p.get("user_id").equals("11"));
        waitUntil("my courses", () -> rows(courses.recyclerView) == bought);
        // The first course in the loaded data must be course 1, whose chapters are counted below.
        assertEquals("1", courses.courses.get(0).getCtableid());
        assertTrue(rowText(courses.recyclerView, 0).contains("Java for Beginners"));

        row(courses.recyclerView, 0).findViewById(R.id.rv_layout).performClick();
        VideoChapter chapters = follow(courses, VideoChapter.class);
        waitUntil("lesson chapters", () -> rows(chapters.recyclerView) > 0);
        // Only chapters of kind "lesson" count, so course 1's demo chapters must not appear in
        // this list.
        assertEquals(count("chapters", c -> c.get("course_id").equals("1") && c.get("kind").equals("lesson")), rows(chapters.recyclerView));
        assertTrue(rowText(chapters.recyclerView, 0).contains("Getting started"));

        // Clicks the second row; the wait below expects that row to open chapter 2's videos.
        row(chapters.recyclerView, 1).findViewById(R.id.rv_layout).performClick();
        VideoLesson lessons = follow(chapters, VideoLesson.class);
        waitUntil("lessons of chapter 2", () -> rows(lessons.recyclerView) == count("videos", v -> v.get("chapter_id").equals("2")));
        assertTrue(rowText(lessons.recyclerView, 0).contains("Lesson 2.1"));
    }

    @Test
    public void L14_dashboardShowsEmptyStateForAStudentWithoutCourses() {
        signInStudent("13", "Arjun Das");
        StudentCourseDashboard dashboard = start(StudentCourseDashboard.class);
        // Student 13 owns purchases, so the list fills and the empty-state layout must stay
        // hidden.
        waitUntil("the student's course", () -> rows(dashboard.recyclerView) == count("purchases", p -> p.get("user_id").equals("13")));
        assertEquals(View.GONE, dashboard.noDataLayout.getVisibility());

        // Builds an id that is assumed to own no purchases, e.g. a nanoTime ending in 042 gives
        // "9942", so the dashboard should fall back to its empty state.
        signInStudent("99" + System.nanoTime() % 1000, "Nobody");
        StudentCourseDashboard empty = start(StudentCourseDashboard.class);
        waitUntil("the empty state", () -> empty.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, rows(empty.recyclerView));
    }

    @Test
    public void L11_lessonAndDemoVideosReachThePlayerWithTheirVideoId() {
        signInStudent("11", "Rahul Verma");
        // The lesson list is opened directly for chapter 2, skipping the course and chapter
        // screens.
        Intent intent = new Intent().putExtra("chapter_id", "2");
        VideoLesson lessons = start(VideoLesson.class, intent);
        // More than one row is needed because the click below targets index 1.
        waitUntil("lessons", () -> rows(lessons.recyclerView) > 1);
        row(lessons.recyclerView, 1).findViewById(R.id.rv_layout).performClick();
        YoutubeVideoFullScreen player = follow(lessons, YoutubeVideoFullScreen.class);
        // The player must load exactly the video id stored for that lesson row.
        waitUntil("the video loaded", () -> "LhuVtcqcYez".equals(player.playerView.getLoadedVideoId()));

        // The demo listing reads the course from its course_id and course_name extras.
        DemoVideoListing demos = start(DemoVideoListing.class, new Intent().putExtra("course_id", "1").putExtra("course_name", "Java"));
        waitUntil("demo chapters", () -> rows(demos.videoRecycler) > 0);
        assertTrue(rowText(demos.videoRecycler, 0).contains("Introduction"));
        row(demos.videoRecycler, 0).findViewById(R.id.rv_layout).performClick();
        DemoVideoLesson demoLessons = follow(demos, DemoVideoLesson.class);
        waitUntil("demo videos", () -> rows(demoLessons.videoList) > 0);
        assertTrue(rowText(demoLessons.videoList, 0).contains("Welcome to Java for Beginners"));
        row(demoLessons.videoList, 0).findViewById(R.id.rv_layout).performClick();
        YoutubeVideoFullScreen demoPlayer = follow(demoLessons, YoutubeVideoFullScreen.class);
        waitUntil("the demo video loaded", () -> "u8PO_799nKS".equals(demoPlayer.playerView.getLoadedVideoId()));
    }

    @Test
    public void L15_examTestChecksAnswersAndShowsTheResult() {
        signInStudent("11", "Rahul Verma");
        LearningCourses courses = start(LearningCourses.class);
        waitUntil("my courses", () -> rows(courses.recyclerView) > 0);
        // The row's exam label, not the row itself, leads to the course's exams.
        row(courses.recyclerView, 0).findViewById(R.id.tv_exam).performClick();
        StudentExam exams = follow(courses, StudentExam.class);
        waitUntil("the course's exams", () -> rows(exams.recyclerView) > 0);
        // Every exam stored for course 1 must be listed.
        assertEquals(count("exams", e -> e.get("course_id").equals("1")), rows(exams.recyclerView));
        assertTrue(rowText(exams.recyclerView, 0).contains("Java basics quiz"));
        row(exams.recyclerView, 0).findViewById(R.id.rv_layout).performClick();

        StudentTest test = follow(exams, StudentTest.class);
        waitUntil("question 1", () -> shows(test, "Which keyword creates an object?"));
        assertEquals("new", test.optionA.getText().toString());
        test.nextButton.performClick();             // nothing chosen
        waitForMessage(test, "Please select an answer");
        // Pressing Next with no option checked must leave the answer count unchanged.
        assertEquals(0, test.answeredCount);
        test.optionA.setChecked(true);              // right
        test.nextButton.performClick();
        waitUntil("question 2", () -> shows(test, "Size of int in Java?"));
        test.optionA.setChecked(true);              // wrong: 32 bits
        test.nextButton.performClick();
        waitUntil("question 3", () -> shows(test, "Entry point method name?"));
        test.optionB.setChecked(true);              // right: main
        test.nextButton.performClick();
        waitUntil("the result", () -> test.resultText.getVisibility() == View.VISIBLE);
        // Questions 1 and 3 were answered correctly and question 2 was not, so 2 of 3.
        assertEquals("You answered 2 of 3 questions correctly", test.resultText.getText().toString());
        // Once the result is showing, Next opens the result screen instead of another question.
        test.nextButton.performClick();
        follow(test, StudentExamResult.class);

        // Exam "0" has no questions, so the test screen must go straight to its empty message.
        StudentTest empty = start(StudentTest.class, new Intent().putExtra("test_for", "No questions").putExtra("exam_id", "0"));
        waitUntil("the empty result", () -> empty.resultText.getVisibility() == View.VISIBLE);
        assertEquals("This test has no questions yet", empty.resultText.getText().toString());
    }

    @Test
    public void L16_assignmentsListedAndDownloadRequested() {
        signInStudent("11", "Rahul Verma");
        CourseAssignment screen = start(CourseAssignment.class);
        // A set keeps each bought course once, even if a student has several purchases of the same
        // course.
        java.util.Set<String> bought = new java.util.HashSet<>();
        table("purchases").stream().filter(p -> p.get("user_id").equals("11")).forEach(p -> bought.add(p.get("course_id")));
        // The screen should list every assignment of every course the student bought, and nothing
        // else.
        long owned = count("assignments", a -> bought.contains(a.get("course_id")));
        waitUntil("assignments of the bought courses", () -> rows(screen.assignmentList) == owned);
        assertEquals(View.GONE, screen.emptyLayout.getVisibility());
        View first = row(screen.assignmentList, 0);
        // The row shows only the first ten characters of updated_at after "Added on".
        assertTrue(rowText(screen.assignmentList, 0).contains("Added on " + screen.assignments.get(0).getUpdated_at().substring(0, 10)));

        first.findViewById(R.id.iv_download).performClick();
        DownloadManager manager = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        // The download icon must enqueue exactly one DownloadManager request.
        assertEquals(1, shadow.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadow.getRequest(0));
        // The request points at the assignment's stored file address and is titled with the course
        // name.
        assertEquals(screen.assignments.get(0).getAssignment(), request.getUri().toString());
        assertEquals(screen.assignments.get(0).getCourse_name(), request.getTitle().toString());
    }
}
