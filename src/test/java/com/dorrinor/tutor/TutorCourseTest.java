package com.dorrinor.tutor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorCourseAdd;
import com.dorrinor.activities.learning.Tutor.TutorCourseList;
import com.dorrinor.activities.learning.Tutor.TutorEditCourse;
import com.dorrinor.model.Learning.Tutor.TutorCourseData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.tutor.ActiveCourseFragment;
import app.tutor.CourseReviewFragment;
import app.tutor.DraftCourseFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs T5, T6, T12 and T13: the tutor's course list, course form, preview and publishing. */
public class TutorCourseTest extends CourseScreens {

    static <T extends Fragment> T tab(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The names of tutor 1's courses of the type in the state, as the server holds them. */
    static List<String> stored(String type, String status) {
        return where("courses", c -> c.get("ttableid").equals("1") && c.get("course_listing_type").equals(type)
                && c.get("course_status").equals(status)).stream().map(c -> c.get("course_name")).sorted().collect(Collectors.toList());
    }

    static List<String> names(List<TutorCourseData> courses) {
        return courses.stream().map(TutorCourseData::getCourse_name).sorted().collect(Collectors.toList());
    }

    @Test
    public void T5_tabsListTheTutorsCoursesByStatus() {
        TutorCourseList list = start(TutorCourseList.class);
        DraftCourseFragment draft = tab(list, DraftCourseFragment.class);
        CourseReviewFragment review = tab(list, CourseReviewFragment.class);
        ActiveCourseFragment active = tab(list, ActiveCourseFragment.class);
        waitUntil("the three tabs", () -> rows(draft.courseList) > 0 && rows(review.courseList) > 0 && rows(active.courseList) > 0);

        assertEquals(stored("Course", "draft"), names(draft.courses));
        assertEquals(stored("Course", "review"), names(review.courses));
        assertEquals(stored("Course", "active"), names(active.courses));
        assertEquals(draft.courses.size(), rows(draft.courseList));
        assertTrue(texts(row(draft.courseList, "Kotlin Deep Dive")).contains("\u20B91620"));
        assertTrue(texts(row(active.courseList, "Java for Beginners")).contains("Published"));
    }

    @Test
    public void T6_aNewCourseIsStoredAsDraftListedAndEdited() throws Exception {
        TutorCourseList list = start(TutorCourseList.class);
        DraftCourseFragment draft = tab(list, DraftCourseFragment.class);
        draft.addCourseButton.performClick();
        TutorCourseAdd add = follow(list, TutorCourseAdd.class);
        waitUntil("the categories", () -> add.categorySpinner.getAdapter() != null);

        // the thumbnail is picked from the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        add.thumbnailImage.performClick();
        waitUntil("the gallery", () -> shadowOf(add).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File image = File.createTempFile("thumb", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        String name = "Course " + System.nanoTime();
        add.titleField.setText(name);
        add.messageField.setText("Learn it well.");
        add.categorySpinner.setSelection(0);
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
        assertEquals("900.0", course.get("course_final_amount"));
        assertTrue(course.get("course_thumbnail").contains("uploads/"));

        later(800);
        TutorCourseList back = follow(add, TutorCourseList.class);
        DraftCourseFragment drafts = tab(back, DraftCourseFragment.class);
        waitUntil("the new draft", () -> drafts.courses.stream().anyMatch(c -> c.getCourse_name().equals(name)));

        // edit it from the row's menu
        pick(row(drafts.courseList, name).findViewById(R.id.menu), R.id.edit_course);
        TutorEditCourse edit = follow(back, TutorEditCourse.class);
        assertEquals(name, edit.titleField.getText().toString());
        waitUntil("the categories", () -> edit.categorySpinner.getAdapter() != null);
        edit.titleField.setText(name + " v2");
        edit.feesField.setText("2000");
        edit.submitButton.performClick();
        waitUntil("the edit", () -> byId("courses", course.get("id")).get("course_name").equals(name + " v2"));
        assertEquals("1800.0", byId("courses", course.get("id")).get("course_final_amount"));
        assertEquals("draft", byId("courses", course.get("id")).get("course_status"));
    }
}
