/*
 * Lists the signed-in tutor's courses from the course-review request, using the teacher id from
 * the session login data. loadCourses runs when the view is created and on each swipe refresh. It
 * shows the progress bar and enqueues the request. A reply whose success flag is "1" replaces the
 * shared courses list and installs a new TutorCourseAdapter3 over it. The empty view is shown when
 * that reply holds no courses, or when a call fails while the list is empty.
 */
package app.tutor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorCourseData;
import com.dorrinor.model.Learning.Tutor.TutorCourseModel;

import app.api.ApiClient;
import app.main.session.SessionManager;
import app.tutor.adapter.TutorCourseAdapter3;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseReviewFragment extends Fragment {

    public RecyclerView courseList;

    public SwipeRefreshLayout swipeRefresh;

    public ProgressBar progressBar;

    public LinearLayout emptyView;

    public String teacherId;

    /**
     * Shared with whichever adapter is installed, so it is cleared and refilled in place, never
     * reassigned.
     */
    public List<TutorCourseData> courses;

    public CourseReviewFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_course_review, container, false);

        courses = new ArrayList<>();

        // Read from the stored login data, which must exist before this fragment is shown.
        teacherId = SessionManager.getInstance(getContext()).getLoginData().getTeacher_id();

        progressBar = view.findViewById(R.id.progress);

        swipeRefresh = view.findViewById(R.id.swipeRefresh);

        courseList = view.findViewById(R.id.rv_course);

        emptyView = view.findViewById(R.id.ll_no_data);

        // The layout manager is set once here; each load only swaps the adapter.
        courseList.setLayoutManager(new LinearLayoutManager(getContext()));

        swipeRefresh.setOnRefreshListener(() -> {

            loadCourses();

            // The spinner stops right after the request is enqueued; the progress bar covers the
            // wait.
            swipeRefresh.setRefreshing(false);
        });

        loadCourses();

        return view;
    }

    /**
     * Fetches the review courses for teacherId. The list and empty view change only when the HTTP
     * call succeeds and the body's success flag equals "1", ignoring case.
     */
    public void loadCourses() {

        progressBar.setVisibility(View.VISIBLE);

        ApiClient.getInstance().getTutorCourseReview(teacherId).enqueue(new Callback<TutorCourseModel>() {
            @Override
            public void onResponse(Call<TutorCourseModel> call, Response<TutorCourseModel> response) {

                // Hidden on any response, including error codes; failures hide it as well.
                progressBar.setVisibility(View.GONE);

                if (response.isSuccessful()) {

                    if (response.body().getSuccess().equalsIgnoreCase("1")) {

                        List<TutorCourseData> courseData = response.body().getData();

                        // Clearing first means a reply with fewer courses leaves no leftover rows;
                        // for example, three old items and one new item leave exactly one.
                        courses.clear();

                        courses.addAll(courseData);

                        if (courses != null && courses.size() > 0) {

                            // The new adapter wraps the same list object, so later loads can
                            // refresh it through notifyDataSetChanged.
                            TutorCourseAdapter3 adapter = new TutorCourseAdapter3(getContext(), courses);

                            courseList.setAdapter(adapter);

                            emptyView.setVisibility(View.GONE);

                        } else {

                            // The null check covers a first load that comes back empty, when no
                            // adapter has been set yet.
                            if (courseList.getAdapter() != null) {
                                courseList.getAdapter().notifyDataSetChanged();
                            }

                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<TutorCourseModel> call, Throwable t) {

                progressBar.setVisibility(View.GONE);
                // A failure keeps any rows already loaded and shows the empty view only if the
                // list has nothing in it.
                if (courses.isEmpty()) emptyView.setVisibility(View.VISIBLE);
            }
        });
    }
}
