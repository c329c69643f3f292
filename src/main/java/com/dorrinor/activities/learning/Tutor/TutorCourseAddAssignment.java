/*
 * Keeps the list of a course's assignments in step with the server and adds new ones from a
 * document picker. loadAssignments fetches the list for courseId and, only when the reply reports
 * success "1", refills the shared assignments list and sets a new AssignmentAdapter; it runs on
 * create, on pull-to-refresh and after each accepted upload. Picking a file (request 202) leads to
 * copyToCache, which gives the document a local File, and then to uploadAssignment, which posts it
 * as multipart form data along with the course id.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseAssignmentModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorCourseAssignmentModellist;
import com.dorrinor.model.Learning.Tutor.Course.TutorCourseAssignmentModellistItem;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.tutor.adapter.AssignmentAdapter;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the assignments of the course given by the "course_id" extra and uploads a new one: the
 * add button opens a file picker and the picked file is sent to tutoraddcourseassignment.
 */
public class TutorCourseAddAssignment extends AppCompatActivity {

    /**
     * Comes from the course_id extra; it stays null without extras and is then sent as an empty
     * string on upload.
     */
    public String courseId;
    public Context context;
    public View rootLayout;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public ImageView fabPost;
    public TextView noDataText;
    /**
     * Changed in place by loadAssignments and passed to each new adapter.
     */
    public List<TutorCourseAssignmentModellistItem> assignments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_course_add_assignment);
        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseId = bundle.getString("course_id");
        }

        assignments = new ArrayList<>();
        rootLayout = findViewById(R.id.rv_layout);
        progressBar = findViewById(R.id.progress);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.rv_recycle);
        fabPost = findViewById(R.id.fab_post);
        noDataText = findViewById(R.id.tv_no_data);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner stops right away rather than when the reply arrives; the
                // progress bar shows the request instead.
                loadAssignments();
                swipeRefresh.setRefreshing(false);
            }
        });

        fabPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // Any MIME type is accepted; CATEGORY_OPENABLE limits choices to content that can
                // be opened as a stream, which copyToCache needs.
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(Intent.createChooser(intent, "Select assignment"), 202);
            }
        });

        loadAssignments();
    }

    public void loadAssignments() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getTutorCourseAssignmentList(courseId).enqueue(new Callback<TutorCourseAssignmentModellist>() {
            @Override
            public void onResponse(Call<TutorCourseAssignmentModellist> call, Response<TutorCourseAssignmentModellist> response) {
                progressBar.setVisibility(View.GONE);
                // An HTTP error, an empty body or any other success value leaves the current list
                // and the no-data label as they were.
                if (response.isSuccessful() && response.body() != null && "1".equalsIgnoreCase(response.body().getSuccess())) {
                    assignments.clear();
                    if (response.body().getData() != null) {
                        assignments.addAll(response.body().getData());
                    }
                    // A new adapter is set on every load instead of notifying the old one.
                    recyclerView.setAdapter(new AssignmentAdapter(context, assignments));
                    noDataText.setVisibility(assignments.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<TutorCourseAssignmentModellist> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // On failure a list already shown stays visible; the no-data label appears only
                // when nothing has been loaded yet.
                if (assignments.isEmpty()) noDataText.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 202 matches the picker opened by the add button; a cancelled pick returns
        // without an upload.
        if (requestCode == 202 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = copyToCache(data.getData());
            if (file != null) {
                uploadAssignment(file);
            }
        }
    }

    /**
     * Copies the picked document into the cache under its own display name, so it can be sent as a
     * file part.
     */
    public File copyToCache(Uri uri) {
        String name = "assignment";
        try {
            // The display-name lookup is best effort: any exception is swallowed and the default
            // name stays.
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.moveToFirst() && cursor.getString(index) != null) {
                    // Wrapping in File and taking getName keeps only the last path part, e.g.
                    // "notes/week1.pdf" becomes "week1.pdf", so the copy lands directly in the
                    // cache directory.
                    name = new File(cursor.getString(index)).getName();
                }
                cursor.close();
            }
        } catch (Exception ignored) {
        }
        // If no display name was found, the Uri's last segment is tried, trimmed the same way; a
        // document whose display name is exactly "assignment" also takes this path.
        if (name.equals("assignment") && uri.getLastPathSegment() != null) {
            name = new File(uri.getLastPathSegment()).getName();
        }
        try {
            // An existing cache file with the same name is overwritten.
            File file = new File(getCacheDir(), name);
            InputStream in = getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.close();
            in.close();
            return file;
        } catch (Exception e) {
            // Returning null makes onActivityResult skip the upload.
            Snackbar.make(rootLayout, "Unable to read the selected file", Snackbar.LENGTH_LONG).show();
            return null;
        }
    }

    public void uploadAssignment(File file) {
        progressBar.setVisibility(View.VISIBLE);
        // A null course id is sent as an empty text part.
        RequestBody course = RequestBody.create(MediaType.parse("text/plain"), courseId == null ? "" : courseId);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file goes in the form field "assignment" under its cache name, which is the picked
        // document's own name when one was found.
        MultipartBody.Part part = MultipartBody.Part.createFormData("assignment", file.getName(), fileBody);
        ApiClient.getService().tutorAddCourseAssignment(course, part).enqueue(new Callback<TutorAddCourseAssignmentModel>() {
            @Override
            public void onResponse(Call<TutorAddCourseAssignmentModel> call, Response<TutorAddCourseAssignmentModel> response) {
                progressBar.setVisibility(View.GONE);
                // Unlike the list call, success here is "1" in the reply's data field, compared
                // case-sensitively; on success the list is reloaded so the new entry shows.
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getData())) {
                    Snackbar.make(rootLayout, "Assignment added", Snackbar.LENGTH_LONG).show();
                    loadAssignments();
                } else {
                    Snackbar.make(rootLayout, "Assignment not added", Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<TutorAddCourseAssignmentModel> call, Throwable t) {
                // A network failure only hides the progress bar and shows no message.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
