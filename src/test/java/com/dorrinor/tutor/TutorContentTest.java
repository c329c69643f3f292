/*
 * Tests the tutor's course-content screens: each test reaches a screen from a course row's menu,
 * fills the add or edit dialogs, and checks both the list on screen and the backend tables.
 * fromCourseMenu opens the tutor's course list, switches to the draft tab, waits for the named
 * course and picks a menu entry, returning the activity that opens. Titles carry a System.nanoTime
 * suffix so that lookups by text find the row this test just added. The T7 and T8 tests loop over
 * tables whose rows hold a menu item id, the screen classes and the "kind" value the backend must
 * store, running the same add, edit and delete steps for each.
 */
package com.dorrinor.tutor;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorCourseCoveringTopic;
import com.dorrinor.activities.learning.Tutor.TutorCourseCurriculam;
import com.dorrinor.activities.learning.Tutor.TutorCourseFaq;
import com.dorrinor.activities.learning.Tutor.TutorCourseInclude;
import com.dorrinor.activities.learning.Tutor.TutorCourseList;

import android.content.Intent;
import android.net.Uri;
import android.widget.Spinner;

import com.dorrinor.activities.learning.Tutor.TutorAddCourseDemoVideo;
import com.dorrinor.activities.learning.Tutor.TutorAddCourseVideo;
import com.dorrinor.activities.learning.Tutor.TutorCourseAddAssignment;
import com.dorrinor.activities.learning.Tutor.TutorCourseSubscription;
import com.dorrinor.activities.learning.Tutor.TutorCreateDemoChapter;
import com.dorrinor.activities.learning.Tutor.TutorCreateExam;
import com.dorrinor.activities.learning.Tutor.TutorCreateTest;
import com.dorrinor.activities.learning.Tutor.TutorCreateVideoChapter;
import com.dorrinor.activities.learning.Student.YoutubeVideoFullScreen;
import app.tutor.ActiveCourseFragment;
import java.io.File;
import java.nio.file.Files;
import static org.robolectric.Shadows.shadowOf;
import org.junit.Test;

import java.util.Map;

import app.tutor.DraftCourseFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs T7 to T11: a course's topics, chapters and videos, exams, assignments and subscribers. */
public class TutorContentTest extends CourseScreens {

    /** Opens the course menu of the draft course's row and picks the entry. */
    private static <T extends Activity> T fromCourseMenu(String course, int entry, Class<T> screen) {
        // A new course list is started on every call, so each entry in the T7 and T8 loops begins
        // from the list rather than from the previous screen.
        TutorCourseList list = start(TutorCourseList.class);
        DraftCourseFragment draft = tab(list, DraftCourseFragment.class);
        // The menu can only be used once the named course is among the loaded drafts; until then a
        // row lookup by name would find nothing.
        waitUntil("the drafts", () -> draft.courses.stream().anyMatch(c -> c.getCourse_name().equals(course)));
        pick(row(draft.courseList, course).findViewById(R.id.menu), entry);
        // The returned activity is the one the menu entry opened from the list, cast to the class
        // the caller expects.
        return follow(list, screen);
    }

    private static Map<String, String> topic(String title) {
        // Returns the first course_topics row with this exact title, or null when there is none,
        // in which case the later stored.get calls would throw.
        return where("course_topics", t -> t.get("title").equals(title)).stream().findFirst().orElse(null);
    }

    @Test
    public void T7_includesTopicsCurriculumAndFaqAreAddedEditedAndDeleted() {
        // Each row holds the menu item, the screen it opens and the kind stored in course_topics;
        // all four kinds share one table.
        Object[][] lists = {{R.id.course_include, TutorCourseInclude.class, "include"},
                {R.id.course_covering_topic, TutorCourseCoveringTopic.class, "covering"},
                {R.id.course_curriculam, TutorCourseCurriculam.class, "curriculum"},
                {R.id.course_faq, TutorCourseFaq.class, "faq"}};
        for (Object[] l : lists) {
            @SuppressWarnings("unchecked")
            Activity screen = fromCourseMenu("Flutter Course", (Integer) l[0], (Class<? extends Activity>) l[1]);
            RecyclerView rows = screen.findViewById(R.id.rv_recycle);
            String title = l[2] + " " + System.nanoTime();
            screen.findViewById(R.id.fab_post).performClick();
            // Only the FAQ dialog has a second field, for the answer.
            if (l[2].equals("faq")) {
                submit(R.id.title, title, R.id.message, "The answer.");
            } else {
                submit(R.id.title, title);
            }
            waitUntil(l[2] + " listed", () -> rows(rows) > 0 && texts(row(rows, title)).contains(title));
            Map<String, String> stored = topic(title);
            // Rows added under "Flutter Course" are expected to carry course id "11".
            assertEquals("11", stored.get("course_id"));
            assertEquals(l[2], stored.get("kind"));

            pick(row(rows, title).findViewById(R.id.tv_menu), R.id.edit);
            // The edit dialog must open already filled with the current title.
            assertTrue(l[2] + " edit shows the title", texts(dialog().getWindow().getDecorView()).contains(title));
            submit(R.id.title, title + " edited");
            waitUntil(l[2] + " edited", () -> texts(rows).contains(title + " edited"));
            // The edit is checked in the table by the stored id, not only on screen.
            assertEquals(title + " edited", byId("course_topics", stored.get("id")).get("title"));

            // The row is still found by the original title, which the edited text still contains.
            pick(row(rows, title).findViewById(R.id.tv_menu), R.id.delete);
            // Deletion must remove the table row and leave the list empty, so the course must hold
            // no other entries of this kind.
            waitUntil(l[2] + " deleted", () -> byId("course_topics", stored.get("id")) == null && rows(rows) == 0);
        }
    }

    @Test
    public void T8_chaptersAndTheirVideosAreAddedEditedListedAndDeleted() {
        // Each row holds the menu item, the chapter screen, the screen for that chapter's videos
        // and the kind stored for both chapters and videos.
        Object[][] kinds = {{R.id.course_demo_video, TutorCreateDemoChapter.class, TutorAddCourseDemoVideo.class, "demo"},
                {R.id.course_video, TutorCreateVideoChapter.class, TutorAddCourseVideo.class, "lesson"}};
        for (Object[] k : kinds) {
            @SuppressWarnings("unchecked")
            Activity chapters = fromCourseMenu("Flutter Course", (Integer) k[0], (Class<? extends Activity>) k[1]);
            RecyclerView chapterRows = chapters.findViewById(R.id.rv_recycle);
            String chapter = k[3] + " chapter " + System.nanoTime();
            chapters.findViewById(R.id.fab_post).performClick();
            submit(); // nothing typed: the dialog stays open and shows what is missing
            assertTrue(dialog().isShowing());
            assertEquals("Chapter No Required", String.valueOf(((EditText) dialog().findViewById(R.id.chapter_no)).getError()));
            // Chapter number 7 is set here and checked again after the name is edited, to show
            // that editing keeps it.
            submit(R.id.chapter_no, "7", R.id.chapter_name, chapter);
            waitUntil(k[3] + " chapter listed", () -> rows(chapterRows) > 0 && texts(chapterRows).contains(chapter));
            Map<String, String> stored = where("chapters", c -> c.get("chapter_name").equals(chapter)).get(0);
            assertEquals("11", stored.get("course_id"));
            assertEquals(k[3], stored.get("kind"));

            pick(row(chapterRows, chapter).findViewById(R.id.tv_menu), R.id.edit);
            submit(R.id.chapter_name, chapter + " edited");
            waitUntil(k[3] + " chapter edited", () -> texts(chapterRows).contains(chapter + " edited"));
            assertEquals("7", byId("chapters", stored.get("id")).get("chapter_no"));

            // the chapter's videos
            row(chapterRows, chapter).findViewById(R.id.rv_layout).performClick();
            @SuppressWarnings("unchecked")
            Activity videos = follow(chapters, (Class<? extends Activity>) k[2]);
            // The two video screens expose their lists under different fields, so the list is
            // taken from the field that matches the kind.
            RecyclerView videoRows = k[3].equals("demo") ? ((TutorAddCourseDemoVideo) videos).recyclerView : ((TutorAddCourseVideo) videos).rvRecycle;
            String lesson = k[3] + " lesson " + System.nanoTime();
            videos.findViewById(R.id.fab_post).performClick();
            // The first submit has no video link, so the dialog stays open with a link error; the
            // second submit fills the duration and link in the same dialog.
            submit(R.id.lesson_no, "1", R.id.lesson_name, lesson);
            assertTrue(dialog().isShowing());
            assertEquals("Video Link Required", String.valueOf(((EditText) dialog().findViewById(R.id.video_link)).getError()));
            submit(R.id.duration, "10:00", R.id.video_link, "https://youtu.be/abcdefghijk");
            waitUntil(k[3] + " video listed", () -> rows(videoRows) > 0 && texts(videoRows).contains(lesson));
            Map<String, String> video = where("videos", v -> v.get("lesson_name").equals(lesson)).get(0);
            // The video must be tied to the chapter just created through its chapter_id.
            assertEquals(stored.get("id"), video.get("chapter_id"));
            assertEquals(k[3], video.get("kind"));

            pick(row(videoRows, lesson).findViewById(R.id.iv_menu), R.id.edit);
            submit(R.id.lesson_name, lesson + " edited");
            waitUntil(k[3] + " video edited", () -> texts(videoRows).contains(lesson + " edited"));
            // Editing only the lesson name must keep the stored link.
            assertEquals("https://youtu.be/abcdefghijk", byId("videos", video.get("id")).get("video_link"));

            // The video is deleted before its chapter, and each deletion is checked in both the
            // table and the list.
            pick(row(videoRows, lesson).findViewById(R.id.iv_menu), R.id.delete);
            waitUntil(k[3] + " video deleted", () -> byId("videos", video.get("id")) == null && rows(videoRows) == 0);

            pick(row(chapterRows, chapter).findViewById(R.id.tv_menu), R.id.delete);
            waitUntil(k[3] + " chapter deleted", () -> byId("chapters", stored.get("id")) == null && rows(chapterRows) == 0);
        }
    }

    @Test
    public void T8_aVideoStoredAsAWatchPageLinkPlaysItsOwnVideo() {
        // The video screen is started directly with chapter "3" and course "1" as extras instead
        // of through the course menu.
        TutorAddCourseVideo videos = start(TutorAddCourseVideo.class, intent(TutorAddCourseVideo.class, "chapter_id", "3", "course_id", "1"));
        String lesson = "watch lesson " + System.nanoTime();
        videos.findViewById(R.id.fab_post).performClick();
        submit(R.id.lesson_no, "9", R.id.lesson_name, lesson, R.id.video_link, "https://www.youtube.com/watch?v=qwertyuiopa");
        waitUntil("the video listed", () -> texts(videos.rvRecycle).contains(lesson));
        row(videos.rvRecycle, lesson).findViewById(R.id.rv_layout).performClick();
        YoutubeVideoFullScreen player = follow(videos, YoutubeVideoFullScreen.class);
        // A link in the watch?v= form must play the id given in its v parameter, here
        // "qwertyuiopa".
        waitUntil("the video loaded", () -> "qwertyuiopa".equals(player.playerView.getLoadedVideoId()));
    }

    @Test
    public void T9_examsAndTheirQuestionsAreAddedListedAndDeleted() {
        TutorCreateExam exams = fromCourseMenu("Flutter Course", R.id.course_test, TutorCreateExam.class);
        String exam = "Exam " + System.nanoTime();
        exams.fabPost.performClick();
        submit(R.id.title, exam);
        waitUntil("the exam listed", () -> rows(exams.recyclerView) > 0 && texts(exams.recyclerView).contains(exam));
        // The exam's title is stored in the test_for column, so the row is looked up there.
        Map<String, String> stored = where("exams", e -> e.get("test_for").equals(exam)).get(0);
        assertEquals("11", stored.get("course_id"));

        row(exams.recyclerView, exam).findViewById(R.id.rv_layout).performClick();
        TutorCreateTest test = follow(exams, TutorCreateTest.class);
        String question = "Question " + System.nanoTime();
        test.fabPost.performClick();
        ((Spinner) dialog().findViewById(R.id.sp_answer)).setSelection(1);
        submit(R.id.question, question, R.id.optionA, "one", R.id.optionB, "two", R.id.optionC, "three", R.id.optionD, "four");
        waitUntil("the question listed", () -> rows(test.recyclerView) > 0 && texts(test.recyclerView).stream().anyMatch(t -> t.contains(question)));
        Map<String, String> q = where("questions", r -> r.get("question").equals(question)).get(0);
        assertEquals(stored.get("id"), q.get("exam_id"));
        assertEquals("B", q.get("answer"));
        assertEquals("1", q.get("question_no"));

        // opened again later, the exam's next question gets the next number
        row(exams.recyclerView, exam).findViewById(R.id.rv_layout).performClick();
        TutorCreateTest again = follow(exams, TutorCreateTest.class);
        waitUntil("the listed question", () -> rows(again.recyclerView) == 1);
        again.fabPost.performClick();
        submit(R.id.question, question + " 2", R.id.optionA, "one", R.id.optionB, "two", R.id.optionC, "three", R.id.optionD, "four");
        waitUntil("the second question", () -> rows(again.recyclerView) == 2);
        assertEquals("2", where("questions", r -> r.get("question").equals(question + " 2")).get(0).get("question_no"));

        pick(row(again.recyclerView, question + " 2").findViewById(R.id.tv_menu), R.id.delete);
        waitUntil("the question deleted", () -> where("questions", r -> r.get("question").equals(question + " 2")).isEmpty()
                && rows(again.recyclerView) == 1);
        // Deleting the second question must keep both the first question and the exam.
        assertTrue(byId("questions", q.get("id")) != null);
        assertTrue("the exam stays", byId("exams", stored.get("id")) != null);

        pick(row(exams.recyclerView, exam).findViewById(R.id.tv_menu), R.id.delete);
        waitUntil("the exam deleted", () -> byId("exams", stored.get("id")) == null && rows(exams.recyclerView) == 0);
    }

    @Test
    public void T10_anAssignmentIsUploadedAndListed() throws Exception {
        TutorCourseAddAssignment assignments = fromCourseMenu("Flutter Course", R.id.course_assignment, TutorCourseAddAssignment.class);
        waitUntil("the empty list", () -> assignments.noDataText.getVisibility() == View.VISIBLE);
        assignments.fabPost.performClick();
        // The add button starts an activity for a result; a temporary PDF is returned to it as a
        // file Uri, as if the tutor had picked it.
        Intent chooser = shadowOf(assignments).getNextStartedActivityForResult().intent;
        File file = new File(Files.createTempDirectory("a").toFile(), "homework" + System.nanoTime() + ".pdf");
        Files.write(file.toPath(), "Do the exercises.".getBytes());
        shadowOf(assignments).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The assignment is stored under the file name without ".pdf"; for example,
        // "homework123.pdf" is looked up as "homework123" in course_chapter.
        String title = file.getName().replace(".pdf", "");
        waitUntil("the assignment listed", () -> rows(assignments.recyclerView) > 0);
        Map<String, String> stored = where("assignments", a -> a.get("course_chapter").equals(title)).get(0);
        assertEquals("11", stored.get("course_id"));
        // The uploaded bytes kept by the backend must equal the file's text.
        assertEquals("Do the exercises.", new String(backend.upload(stored.get("assignment"))));
        assertTrue(texts(assignments.recyclerView).contains("Flutter Course"));
    }

    @Test
    public void T11_subscribersOfAnActiveCourseAreListed() {
        TutorCourseList list = start(TutorCourseList.class);
        ActiveCourseFragment active = tab(list, ActiveCourseFragment.class);
        waitUntil("the active courses", () -> rows(active.courseList) > 0);
        pick(row(active.courseList, "Java for Beginners").findViewById(R.id.menu), R.id.course_subscription);
        TutorCourseSubscription buyers = follow(list, TutorCourseSubscription.class);
        // The subscriber list must have one row per purchase of course "1", which is taken to be
        // "Java for Beginners".
        int bought = where("purchases", p -> p.get("course_id").equals("1")).size();
        waitUntil("the buyers", () -> rows(buyers.recyclerView) == bought);
        assertTrue(texts(buyers.recyclerView).contains("rahulv"));
        // Each row is expected to show the buyer and the price paid, written with the rupee sign.
        assertTrue(texts(buyers.recyclerView).contains("\u20B9800"));
    }

    /** Opens the draft course's includes and adds one, waiting until it is listed. */
    private static TutorCourseInclude withAddedInclude() {
        // The Kotlin Deep Dive draft is used here, so these includes do not touch the Flutter
        // Course lists used by T7.
        TutorCourseInclude include = fromCourseMenu("Kotlin Deep Dive", R.id.course_include, TutorCourseInclude.class);
        String title = "include " + System.nanoTime();
        include.fabPost.performClick();
        submit(R.id.title, title);
        waitUntil("the include", () -> rows(include.recyclerView) > 0 && texts(include.recyclerView).contains(title));
        return include;
    }

    @Test
    public void T7_anAddedIncludeLeadsOnToCoveringTopics() {
        TutorCourseInclude include = withAddedInclude();
        // The scheduler is advanced by 800 so that the hint shown after an add has time to appear.
        later(800);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("Now Add Course Covering Topics"));
        dialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        later(1);
        TutorCourseCoveringTopic next = follow(include, TutorCourseCoveringTopic.class);
        // The covering-topics screen must receive the course's id, "10", and the listing type
        // "Course" from the includes screen.
        assertEquals("10", next.courseId);
        assertEquals("Course", next.listingType);
    }

    @Test
    public void T7_leavingRightAfterAnAddShowsNoHint() {
        TutorCourseInclude include = withAddedInclude();
        // Leaving straight after the add means the same 800 delay must pass without the hint
        // dialog showing.
        include.onBackPressed();
        later(800);
        assertFalse(texts(dialog().getWindow().getDecorView()).contains("Now Add Course Covering Topics"));
    }
}
