/*
 * Drives the learning screens through their UI under Robolectric and checks what they list against
 * the backend tables reached through the inherited table helper. Most tests start the learning
 * home through home(), click a card, row or image, take the next screen with follow, and then poll
 * with waitUntil until its lists have loaded before asserting on row texts. The static helpers
 * rowTexts, rowWith and search are also used by CourseTest, so a change to them affects both
 * classes. One test adds a category row to the shared table and removes it in a finally block, so
 * later tests still see six categories.
 */
package com.dorrinor.learning;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.AppTest;
import com.dorrinor.R;
import com.dorrinor.activities.learning.AdvancedFilter;
import com.dorrinor.activities.learning.AvailableCourses;
import com.dorrinor.activities.learning.CourseSearching;
import com.dorrinor.activities.learning.CoursesFromSubCategory;
import com.dorrinor.activities.learning.FeaturedCourses;
import com.dorrinor.activities.learning.LearningActivity;
import com.dorrinor.activities.learning.LearningSubCategory;
import com.dorrinor.activities.learning.NewAdded;
import com.dorrinor.activities.learning.RecommendedCourses;
import com.dorrinor.activities.learning.StudentInquiry;
import com.dorrinor.activities.learning.TeacherInquiry;
import com.dorrinor.activities.learning.TopCategory;
import com.dorrinor.activities.learning.UpcomingCouses;
import com.ferfalk.simplesearchview.SimpleSearchView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs L1 to L5: the learning home, categories, course lists, search and the advanced filter. */
public class CatalogueTest extends AppTest {

    /** The texts of every row of the list. */
    static List<String> rowTexts(RecyclerView list) {
        // Joins each row's texts with " | " into one string per row, in row order, so an assertion
        // can test contains against a whole row; a row showing a title and a price becomes "title
        // | price".
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows(list); i++) {
            out.add(String.join(" | ", texts(row(list, i))));
        }
        return out;
    }

    /** The first row showing the text. */
    static View rowWith(RecyclerView list, String text) {
        // Rows are checked in order and the first whose joined texts contain the text wins, so a
        // text shown in several rows picks the topmost one. A miss fails the test with every row's
        // text in the message.
        for (int i = 0; i < rows(list); i++) {
            if (String.join(" ", texts(row(list, i))).contains(text)) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row shows " + text + ": " + rowTexts(list));
    }

    /** Taps the toolbar's search item, as the user opens a screen's search bar, and types. */
    static void search(Activity screen, SimpleSearchView searchView, String text) {
        // The search item is fired through the toolbar menu, so the screen's own menu handling
        // runs. Both asserts stop the test at once if the item is not handled or the bar stays
        // closed.
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_search, 0));
        assertTrue(searchView.isSearchOpen());
        // Callers assert on the list right after this returns, so they rely on the filtering
        // running as the text changes, with no wait.
        searchView.getSearchEditText().setText(text);
    }

    /**
     * Returns the home only once at least one category row is shown, which is the starting point
     * the other list tests build on.
     */
    static LearningActivity home() {
        LearningActivity home = start(LearningActivity.class);
        waitUntil("categories", () -> rows(home.categoryRecycler) > 0);
        return home;
    }

    @Test
    public void L1_learningHomeShowsCategoriesThenSections() {
        // The home is started directly rather than through home() because this wait covers every
        // section, not only the categories. Exactly six category rows are expected, a count that
        // the category added in the L2 test would break if it stayed in the table.
        LearningActivity home = start(LearningActivity.class);
        waitUntil("categories and sections", () -> rows(home.categoryRecycler) == 6
                && rows(home.recyclerRecommended) > 0 && rows(home.recyclerSviewing) > 0
                && rows(home.communityRecycler) > 0 && rows(home.recyclerVideos) > 0 && rows(home.recyclerUpcoming) > 0
                && rows(home.recyclerTrending) > 0 && rows(home.recyclerPortfolio) > 0
                && home.slidePager1.getAdapter() != null && home.slidePager3.getAdapter() != null);
        assertTrue(shows(home, "Programming"));
        // Joining every row lets the title match whichever row it lands in.
        assertTrue(String.join(" ", rowTexts(home.recyclerRecommended)).contains("Java for Beginners"));
    }

    @Test
    public void L2_categoryOpensSubCategoriesThenCourses() {
        LearningActivity home = home();
        // Clicking by shown text rather than by position keeps the test independent of the
        // category order.
        rowWith(home.categoryRecycler, "Programming").performClick();
        LearningSubCategory category = follow(home, LearningSubCategory.class);
        // The screen title and the three sub-category rows both come from the clicked category.
        waitUntil("sub-categories", () -> rows(category.categoryRecycler) == 3);
        assertEquals("Programming", category.getSupportActionBar().getTitle());
        rowWith(category.categoryRecycler, "Web Development").performClick();
        CoursesFromSubCategory courses = follow(category, CoursesFromSubCategory.class);
        waitUntil("courses", () -> rows(courses.recyclerView) == 2);
        String shown = String.join(" ", rowTexts(courses.recyclerView));
        assertTrue(shown, shown.contains("Java for Beginners") && shown.contains("Web Design Toolkit"));
        // When courses are found, the no-course layout must stay hidden.
        assertEquals(View.GONE, courses.noCourseLayout.getVisibility());
    }

    @Test
    public void L2_aCategoryWithoutSubCategoriesStillListsCourses() {
        // This category has no sub-categories. It is added before the home starts so that the
        // category list includes it.
        Map<String, String> cooking = new HashMap<>(Map.of("id", "7", "name", "Cooking", "icon", "images/cat_cooking.png", "top", "no"));
        table("categories").add(cooking);
        // try/finally removes the row even when an assertion fails, keeping the category count at
        // six for the other tests.
        try {
            LearningActivity home = home();
            rowWith(home.categoryRecycler, "Cooking").performClick();
            LearningSubCategory category = follow(home, LearningSubCategory.class);
            // With no sub-categories, the screen is expected to show recommended and featured
            // courses instead, while its sub-category list stays empty.
            waitUntil("the recommended and featured courses", () -> rows(category.recommendedRecycler) > 0 && rows(category.featuredRecycler) > 0);
            assertEquals(0, rows(category.categoryRecycler));
        } finally {
            table("categories").remove(cooking);
        }
    }

    @Test
    public void L2_emptySubCategoryOffersInquiryLinks() {
        // The courses screen is started straight from an id and a name extra, skipping the
        // category screens. This id is expected to have no courses.
        Intent intent = new Intent().putExtra("id", "11").putExtra("name", "Hindi");
        CoursesFromSubCategory courses = start(CoursesFromSubCategory.class, intent);
        waitUntil("the empty state", () -> courses.noCourseLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, courses.helpLayout.getVisibility());
        assertEquals(0, rows(courses.recyclerView));
        // Each inquiry image opens its own screen. follow is called on the same courses screen
        // twice, and each call takes the start made by the click just before it.
        courses.studentImage.performClick();
        follow(courses, StudentInquiry.class);
        courses.teacherImage.performClick();
        follow(courses, TeacherInquiry.class);
    }

    @Test
    public void L3_seeAllOpensEachCourseList() {
        LearningActivity home = home();
        // All four "see all" images are clicked on the same home, and each follow picks up the
        // screen started by the preceding click.
        home.featuredImage.performClick();
        FeaturedCourses featured = follow(home, FeaturedCourses.class);
        waitUntil("featured courses", () -> rows(featured.recyclerView) > 0);
        String shown = String.join(" ", rowTexts(featured.recyclerView));
        // Each list is checked by one course it must contain and one it must not, which tells the
        // lists apart. Guitar Basics is expected in the upcoming and new lists but not in the
        // featured or recommended ones.
        assertTrue(shown, shown.contains("Android App Development") && !shown.contains("Guitar Basics"));

        home.forYouImage.performClick();
        UpcomingCouses upcoming = follow(home, UpcomingCouses.class);
        waitUntil("upcoming courses", () -> rows(upcoming.courseList) > 0);
        shown = String.join(" ", rowTexts(upcoming.courseList));
        assertTrue(shown, shown.contains("Guitar Basics") && !shown.contains("Android App Development"));

        home.recentlyImage.performClick();
        NewAdded added = follow(home, NewAdded.class);
        waitUntil("new courses", () -> rows(added.recyclerView) > 0);
        shown = String.join(" ", rowTexts(added.recyclerView));
        assertTrue(shown, shown.contains("Guitar Basics") && shown.contains("Physics Formula Sheet"));

        home.recommendedImage.performClick();
        RecommendedCourses recommended = follow(home, RecommendedCourses.class);
        waitUntil("recommended courses", () -> rows(recommended.recyclerView) > 0);
        shown = String.join(" ", rowTexts(recommended.recyclerView));
        assertTrue(shown, shown.contains("Marketing 101") && !shown.contains("Guitar Basics"));
    }

    @Test
    public void L3_availableCoursesSearchLocally() {
        LearningActivity home = home();
        home.sviewingImage.performClick();
        AvailableCourses available = follow(home, AvailableCourses.class);
        // More than one row is required so that the single row left after searching proves the
        // list was filtered.
        waitUntil("all courses", () -> rows(available.coursesList) > 1);
        // Upper-case PAINT still finds the course, so the match has to ignore case.
        search(available, available.searchView, "PAINT");
        assertEquals(1, rows(available.coursesList));
        assertTrue(rowTexts(available.coursesList).get(0).contains("Watercolour Painting"));
        // the tutor's academy name matches as well
        available.searchView.getSearchEditText().setText("code lab");
        assertTrue(rows(available.coursesList) > 0);
        for (String shown : rowTexts(available.coursesList)) {
            assertTrue(shown, shown.contains("Course By Code Lab"));
        }
    }

    @Test
    public void L3_topCategoriesListedAndSearched() {
        LearningActivity home = home();
        home.topCategoriesImage.performClick();
        TopCategory top = follow(home, TopCategory.class);
        // Only categories marked as top are listed: four rows are expected, and Science must not
        // be among them.
        waitUntil("top categories", () -> rows(top.categoryRecyclerView) == 4);
        assertFalse(String.join(" ", rowTexts(top.categoryRecyclerView)).contains("Science"));
        // "mu" narrows the top list to the single Music row. Tapping it opens the same
        // sub-category screen that the home uses.
        search(top, top.searchView, "mu");
        assertEquals(1, rows(top.categoryRecyclerView));
        assertTrue(rowTexts(top.categoryRecyclerView).get(0).contains("Music"));
        row(top.categoryRecyclerView, 0).performClick();
        LearningSubCategory music = follow(top, LearningSubCategory.class);
        waitUntil("its sub-categories", () -> rows(music.categoryRecycler) == 2);
        assertTrue(String.join(" ", rowTexts(music.categoryRecycler)).contains("Guitar"));
    }

    @Test
    public void L4_searchFiltersByTypedText() {
        LearningActivity home = home();
        home.searchLayout.performClick();
        CourseSearching searching = follow(home, CourseSearching.class);
        // The search screen first shows all six categories and keeps the loaded course list hidden
        // until text is typed.
        waitUntil("courses and categories", () -> rows(searching.coursesList) > 0 && rows(searching.categoryList) == 6);
        assertEquals(View.GONE, searching.coursesList.getVisibility());
        search(searching, searching.searchView, "guitar");
        assertEquals(View.VISIBLE, searching.coursesList.getVisibility());
        assertEquals(View.GONE, searching.categoriesLayout.getVisibility());
        assertEquals(1, rows(searching.coursesList));
        assertTrue(rowTexts(searching.coursesList).get(0).contains("Guitar Basics"));
        // Text that matches nothing empties the list rather than restoring the full one.
        searching.searchView.getSearchEditText().setText("zzz-no-such-course");
        assertEquals(0, rows(searching.coursesList));
    }

    @Test
    public void L4_closingTheSearchShowsCategoriesAgain() {
        CourseSearching searching = start(CourseSearching.class);
        waitUntil("courses", () -> rows(searching.coursesList) > 0);
        search(searching, searching.searchView, "java");
        // closeSearch is called on the view directly. The screen must react by hiding the course
        // results and bringing the category layout back.
        searching.searchView.closeSearch();
        assertEquals(View.GONE, searching.coursesList.getVisibility());
        assertEquals(View.VISIBLE, searching.categoriesLayout.getVisibility());
    }

    /**
     * The check boxes live in the navigation drawer's header view, not in the activity layout, so
     * they are looked up there. The assert fails if a click did not tick the box.
     */
    private static void tick(LearningActivity home, int id) {
        CheckBox box = home.navigationView.getHeaderView(0).findViewById(id);
        box.performClick();
        assertTrue(box.isChecked());
    }

    @Test
    public void L5_advancedFilterShowsMatchingCourses() {
        LearningActivity home = home();
        home.filterImage.performClick();
        // Ticks the course type, the box with id ch3 and Hindi. The asserts below show that ch3 is
        // Music and that each choice reaches the filter screen as a comma-terminated list, here
        // holding one entry.
        tick(home, R.id.course);
        tick(home, R.id.ch3);
        tick(home, R.id.hindi);
        home.navigationView.getHeaderView(0).findViewById(R.id.btn_apply).performClick();
        AdvancedFilter filter = follow(home, AdvancedFilter.class);
        assertEquals("Music,", filter.category);
        assertEquals("Hindi,", filter.language);
        // Exactly one course is expected for Music in Hindi.
        waitUntil("filtered courses", () -> rows(filter.coursesList) > 0);
        assertEquals(1, rows(filter.coursesList));
        assertTrue(rowTexts(filter.coursesList).get(0).contains("Guitar Basics"));
    }

    @Test
    public void L5_productFilterListsOnlyProducts() {
        LearningActivity home = home();
        home.filterImage.performClick();
        tick(home, R.id.product);
        tick(home, R.id.ch6);
        tick(home, R.id.english);
        home.navigationView.getHeaderView(0).findViewById(R.id.btn_apply).performClick();
        AdvancedFilter filter = follow(home, AdvancedFilter.class);
        waitUntil("filtered products", () -> rows(filter.coursesList) > 0);
        // Each row's text is replaced by the bare title when it contains that title. The
        // comparison therefore tolerates extra text in the row but fails on any other row or on a
        // second row.
        assertEquals(java.util.Arrays.asList("Web Design Toolkit"), rowTexts(filter.coursesList).stream()
                .map(t -> t.contains("Web Design Toolkit") ? "Web Design Toolkit" : t).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void L5_filterNeedsACategoryAndALanguage() {
        LearningActivity home = home();
        home.filterImage.performClick();
        tick(home, R.id.ch3);
        home.navigationView.getHeaderView(0).findViewById(R.id.btn_apply).performClick();
        // settle lets pending work run, so any screen started by mistake would be recorded. With
        // no language ticked, the home shows a message and starts nothing.
        settle();
        assertTrue(shows(home, "Please apply required filter"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
