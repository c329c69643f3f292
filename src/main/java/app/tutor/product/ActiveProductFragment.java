/*
 * Shows the signed-in teacher's active products. onCreateView reads the teacher id from the
 * session, binds the views and pull-to-refresh, then calls loadCourses, which requests that
 * teacher's products and lists them through TutorCourseAdapter2. The empty-state layout is hidden
 * when items arrive. It is shown when a successful reply has none, or when a request fails before
 * anything was loaded.
 */
package app.tutor.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorCourseData;
import com.dorrinor.model.Learning.Tutor.TutorCourseModel;

import app.api.ApiClient;
import app.main.session.SessionManager;
import app.tutor.adapter.TutorCourseAdapter2;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActiveProductFragment extends Fragment {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    /**
     * Read once per view creation; every later loadCourses call, refreshes included, sends this
     * same id.
     */
    public String teacherId;
    public List<TutorCourseData> courses;
    public LinearLayout noDataLayout;



    public ActiveProductFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_product, container, false);

        courses = new ArrayList<>();

        // getTeacher_id is called directly on the session user, so a user must be stored in the
        // session before this screen opens.
        teacherId = SessionManager.getInstance(getContext()).getUser().getTeacher_id();
        progressBar = view.findViewById(R.id.progress);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        recyclerView = view.findViewById(R.id.rv_course);
        noDataLayout = view.findViewById(R.id.ll_no_data);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Refresh queues a new request and ends the swipe spinner immediately; the progress bar
        // tracks the request instead.
        swipeRefresh.setOnRefreshListener(() -> {
            loadCourses();
            swipeRefresh.setRefreshing(false);
        });

        loadCourses();

        return view;
    }


    public void loadCourses(){
        progressBar.setVisibility(View.VISIBLE);
        retrofit2.Call<TutorCourseModel> call = ApiClient.getInstance().getTutorProduct(teacherId);
        call.enqueue(new Callback<TutorCourseModel>() {
            @Override
            public void onResponse(Call<TutorCourseModel> call, Response<TutorCourseModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Rows change only for an HTTP 2xx reply whose success field equals "1"
                    // ignoring case; other replies leave the list and the empty-state layout as
                    // they were.
                    if(response.body().getSuccess().equalsIgnoreCase("1")){
                        List<TutorCourseData> courseData = response.body().getData();

                        courses.clear();
                        // Clear-then-add replaces the previous result, so a refresh never
                        // duplicates courses.
                        courses.addAll(courseData);

                        if (courses != null && courses.size() > 0) {
                            TutorCourseAdapter2 adapter = new TutorCourseAdapter2(getContext(), courses);
                            recyclerView.setAdapter(adapter);
                            noDataLayout.setVisibility(View.GONE);

                        } else {
                            // The earlier adapter was constructed with this same courses list, now
                            // cleared, so it is notified before the empty-state layout is shown.
                            if (recyclerView.getAdapter() != null) {
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                            noDataLayout.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<TutorCourseModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Keeps rows from an earlier load on failure: after 4 courses loaded, a failed
                // refresh leaves them, and the empty-state layout stays hidden.
                if (courses.isEmpty()) noDataLayout.setVisibility(View.VISIBLE);
            }
        });
    }

}
