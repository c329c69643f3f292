/*
 * Lists free course packages in a vertical list with pull-to-refresh. loadFreeCourses shows the
 * progress bar and enqueues getTutorCoursePackage. Its callback hides the bar and, when the body's
 * success flag equals "1" ignoring case, replaces the contents of packages with the returned
 * items. A non-empty result gets a fresh TutorPackageAdapter, while an empty one only notifies the
 * adapter already set, if any. onCreateView runs the first load, and the swipe-refresh listener
 * runs later ones.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorCoursePackageModel;
import com.dorrinor.model.Learning.Tutor.TutorCoursePackageModelList;

import app.tutor.adapter.TutorPackageAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FreeCourseFragment extends Fragment {
    public RecyclerView recyclerView;
    /**
     * Created once per onCreateView and filled in place by each reply, so the same list object is
     * handed to every adapter built here.
     */
    public List<TutorCoursePackageModelList> packages;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;

    public FreeCourseFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_free_course, container, false);

        packages = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.rv_package);
        swipeRefresh = rootView.findViewById(R.id.swifeRefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        progressBar = rootView.findViewById(R.id.progress);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // loadFreeCourses only enqueues the request, so the next two lines run before any
                // reply arrives. The refresh spinner stops and the progress bar is hidden again
                // while the request is still in flight.
                loadFreeCourses();
                swipeRefresh.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
            }
        });

        loadFreeCourses();
        return rootView;
    }

    /**
     * Each call starts a new request without cancelling an earlier one, and whichever reply
     * arrives last decides what packages holds. For example, if a refresh reply with 4 items
     * arrives after the initial reply with 2, the list ends with those 4.
     */
    public void loadFreeCourses() {
        progressBar.setVisibility(View.VISIBLE);
        Call<TutorCoursePackageModel> call = ApiClient.getApiService().getTutorCoursePackage();
        call.enqueue(new Callback<TutorCoursePackageModel>() {
            @Override
            public void onResponse(@NonNull Call<TutorCoursePackageModel> call, @NonNull Response<TutorCoursePackageModel> response) {
                // A non-successful HTTP status hides the progress bar too.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // A successful status with any other success value keeps the current list and
                    // adapter.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        List<TutorCoursePackageModelList> data = response.body().getData();
                        packages.clear();
                        packages.addAll(data);
                        // An empty result notifies the previous adapter that the shared list
                        // was cleared.
                        if (packages != null && packages.size() > 0) {
                            TutorPackageAdapter adapter = new TutorPackageAdapter(getContext(), packages);
                            recyclerView.setAdapter(adapter);
                        } else if (recyclerView.getAdapter() != null) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }

            // Failures hide the progress bar and tell the user.
            @Override
            public void onFailure(@NonNull Call<TutorCoursePackageModel> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Unable to load courses", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
