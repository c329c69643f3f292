/*
 * Retrofit callback that loads the course list for the AvailableCourses screen and wires up its
 * search box. On an HTTP success whose success flag is "1", it replaces the screen's shared
 * courses list and builds a FeaturedModeCourseAdapter over it. It attaches that adapter to
 * coursesList and registers search listeners that filter the full list into the adapter on every
 * text change. Failed calls and other flags change nothing on screen.
 */
package app.learning.handlers;

import android.util.Log;

import com.dorrinor.activities.learning.AvailableCourses;
import com.dorrinor.model.Learning.NewAddedCourse;
import com.dorrinor.model.Learning.NewAddedCourseItem;
import com.ferfalk.simplesearchview.SimpleSearchView;

import java.util.ArrayList;
import java.util.List;

import app.oblenia.home.FeaturedModeCourseAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AvailableCoursesCallback implements Callback<NewAddedCourse> {

    public final AvailableCourses courses;

    public AvailableCoursesCallback(AvailableCourses courses) {
        this.courses = courses;
    }

    @Override
    public void onResponse(Call<NewAddedCourse> call, Response<NewAddedCourse> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<NewAddedCourseItem> items = response.body().getData();
                // Clearing and refilling keeps the same list object the screen holds, so the
                // adapter built below and the search filter both read this one object.
                courses.courses.clear();
                courses.courses.addAll(items);
                if (courses.courses != null && courses.courses.size() > 0) {
                    // A new adapter is made on each non-empty reply. The query listener reads
                    // courses.adapter only when the text changes, so filtered results always go to
                    // the newest adapter.
                    courses.adapter = new FeaturedModeCourseAdapter(courses, courses.courses);
                    courses.coursesList.setAdapter(courses.adapter);
                    courses.searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextChange(String query) {
                            // Each change filters the full list, not the last result, so deleting
                            // a letter widens the match again: typing "jav" and then backspacing
                            // to "ja" rescans every item.
                            List<NewAddedCourseItem> filteredModelList = filter(courses.courses, query);
                            courses.adapter.setFilter(filteredModelList);
                            return false;
                        }

                        @Override
                        public boolean onQueryTextSubmit(String newText) {
                            return false;
                        }

                        @Override
                        public boolean onQueryTextCleared() {
                            return false;
                        }
                    });

                    courses.searchView.setOnSearchViewListener(new SimpleSearchView.SearchViewListener() {
                        @Override
                        public void onSearchViewShown() {

                        }

                        @Override
                        public void onSearchViewClosedAnimation() {
                            Log.d("SimpleSearchView", "onSearchViewClosedAnimation");

                        }

                        @Override
                        public void onSearchViewShownAnimation() {

                        }

                        @Override
                        public void onSearchViewClosed() {

                        }
                    });
                } else if (courses.coursesList.getAdapter() != null) {
                    // An empty reply sets no new adapter or search listener; any earlier adapter
                    // stays attached and is only asked to redraw.
                    courses.coursesList.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Network and conversion failures are ignored, so the screen keeps whatever it showed before.
     */
    @Override
    public void onFailure(Call<NewAddedCourse> call, Throwable t) {
    }

    // Matches the query against the tutor name, company name and course name, ignoring case
    private List<NewAddedCourseItem> filter(List<NewAddedCourseItem> models, String query) {
        // Lower-casing uses the default locale. An empty query matches every item, since
        // contains("") is always true.
        query = query.toLowerCase();
        final List<NewAddedCourseItem> filteredModelList = new ArrayList<>();
        for (NewAddedCourseItem model : models) {
            final String tutorName = model.getName().toLowerCase();
            final String companyName = model.getCompany_name().toLowerCase();
            final String courseName = model.getCourse_name().toLowerCase();
            if (tutorName.contains(query) || companyName.contains(query) || courseName.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }
}
