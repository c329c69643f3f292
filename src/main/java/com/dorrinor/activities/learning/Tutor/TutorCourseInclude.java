/*
 * Lets a tutor view and add entries from the course-include endpoint for one course, whose id
 * arrives in the launching intent. onCreate wires a floating button that opens a title dialog,
 * sets up a swipe-to-refresh list and starts the first load. Every path that changes or refreshes
 * the data ends in loadCourseIncludes, which refetches the whole list and rebuilds the adapter.
 * After a successful add, a prompt shown at most once a day offers to open the covering-topics
 * screen with the same extras. Up and back both route to one of two list screens, chosen by the
 * listing type.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseDetailModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseIncludeModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseIncludeModelItem;

import app.api.ApiClient;
import app.tutor.adapter.IncludeAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the course id and listing type from the intent for its whole life; every API call and
 * every outgoing navigation uses them.
 */
public class TutorCourseInclude extends AppCompatActivity
{
    public Context context;
    /**
     * Both come from intent extras and stay null without them; up and back navigation call equals
     * on courseListingType, so launching intents must include it.
     */
    public String courseId, courseListingType;
    public ProgressBar progressBar;
    public ImageView fabPost;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    /**
     * Backing list shared with the adapter; loadCourseIncludes clears and refills it in place
     * rather than replacing the reference.
     */
    public List<TutorAddCourseIncludeModelItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_course_include);
        context = this;
        this.items = new ArrayList<>();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            courseId = bundle.getString("course_id");
            courseListingType = bundle.getString("course_listing_type");
        }

        progressBar = findViewById(R.id.progress);
        fabPost = findViewById(R.id.fab_post);

        // Each tap builds a fresh dialog, so the title field starts empty every time.
        fabPost.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                LayoutInflater inflaterDialog = LayoutInflater.from(context);
                // Inflated with a null parent because the dialog supplies its own container.
                View layout_dialog = inflaterDialog.inflate(R.layout.layout_add_course_topic_dialog, null);
                final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(layout_dialog);

                final EditText title = layout_dialog.findViewById(R.id.title);

                // Non-cancelable, so the dialog closes only through Submit or Cancel, not by
                // tapping outside or pressing back.
                builder.setCancelable(false);

                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i)
                    {

                        // The title is read when Submit is pressed and sent unchanged; no blank or
                        // length check is made here.
                        Call<TutorAddCourseDetailModel> addCourseDetailsCall =
                                ApiClient.getService().addTutorBasicInclude(courseId, title.getText().toString());

                        addCourseDetailsCall.enqueue(new Callback<TutorAddCourseDetailModel>()
                        {
                            @Override
                            public void onResponse(Call<TutorAddCourseDetailModel> call, Response<TutorAddCourseDetailModel> response)
                            {
                                if (response.isSuccessful())
                                {
                                    TutorAddCourseDetailModel addCourseDetailModel = response.body();
                                    // Success means a data value of exactly "1", compared
                                    // case-sensitively; any other value, or a non-2xx status,
                                    // leaves the list unchanged and shows nothing.
                                    if (addCourseDetailModel.getData().equals("1"))
                                    {
                                        // The reload is enqueued before the hint timer starts, so
                                        // the list refresh and the prompt proceed independently of
                                        // each other.
                                        loadCourseIncludes();

                                        // The hint dialog opens 750 ms after a successful add, on
                                        // the thread that created this Handler, unless the screen
                                        // has been left by then.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                SharedPreferences courseIncludePref = context.getSharedPreferences("course_include", Context.MODE_PRIVATE);

                                                Date currentTime = new Date();
                                                String strDate;
                                                SimpleDateFormat dateFormat;

                                                // The stamp is an eight-digit year-month-day string
                                                // in the device's default time zone. The default
                                                // "nodate" contains no such digits, so the first
                                                // successful add always qualifies, and a second add
                                                // on the same day skips the prompt.
                                                dateFormat = new SimpleDateFormat("yyyyMMdd");
                                                strDate = dateFormat.format(currentTime);

                                                // the hint is shown at most once per day
                                                String lastShownDate = courseIncludePref.getString("COURSE_INCLUDE", "nodate");
                                                if (!lastShownDate.contains(strDate) && !isFinishing())
                                                {
                                                    AlertDialog.Builder dialogInfo = new AlertDialog.Builder(context);
                                                    dialogInfo.setTitle("Now Add Course Covering Topics");
                                                    dialogInfo.setCancelable(true);

                                                    dialogInfo.setPositiveButton("Add Now", new DialogInterface.OnClickListener()
                                                    {
                                                        @Override
                                                        public void onClick(DialogInterface dialogInterface, int i) {
                                                            // Forwards the same course id and listing type
                                                            // extras this screen received.
                                                            Intent intent = new Intent(TutorCourseInclude.this, TutorCourseCoveringTopic.class);
                                                            intent.putExtra("course_id", courseId);
                                                            intent.putExtra("course_listing_type", courseListingType);
                                                            startActivity(intent);
                                                        }
                                                    });

                                                    dialogInfo.setNegativeButton("Not Now", new DialogInterface.OnClickListener()
                                                    {
                                                        @Override
                                                        public void onClick(DialogInterface dialogInterface, int i) {
                                                            dialogInterface.cancel();
                                                        }
                                                    });
                                                    dialogInfo.create().show();

                                                    // The stamp is saved only after the dialog is shown,
                                                    // so a finishing screen never marks the day as used;
                                                    // commit writes synchronously on this thread.
                                                    SharedPreferences.Editor courseIncludeEditor = courseIncludePref.edit();
                                                    courseIncludeEditor.putString("COURSE_INCLUDE", strDate);
                                                    courseIncludeEditor.commit();
                                                }
                                            }
                                        }, 750);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<TutorAddCourseDetailModel> call, Throwable t) {
                                // Only transport failures reach here; an HTTP error status goes to
                                // onResponse and is ignored there.
                                Toast.makeText(context, "Could not add the entry", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.cancel();
                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        swipeRefresh = findViewById(R.id.swipeRefresh);

        recyclerView = findViewById(R.id.rv_recycle);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                loadCourseIncludes();
                // The spinner is cleared at once rather than when the request returns; progressBar
                // alone tracks the request.
                swipeRefresh.setRefreshing(false);
            }
        });

        // First fetch, run once all views and listeners are assigned.
        loadCourseIncludes();
    }

    /**
     * Goes to the course list when the listing type is "Course" and to the product list otherwise;
     * CLEAR_TOP reuses an instance already in the task and drops screens above it, and finish
     * removes this one.
     */
    @Override
    public boolean onSupportNavigateUp()
    {
        Intent intent = null;
        if(courseListingType.equals("Course"))
            intent = new Intent(this, TutorCourseList.class);
        else
            intent = new Intent(this, TutorProductList.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        return true;
    }

    /**
     * Refetches the full list for courseId; it runs on create, on each swipe and after each
     * successful add. Overlapping calls are not cancelled, and each response clears and refills
     * items, so the last response to arrive sets the rows.
     */
    public void loadCourseIncludes()
    {
        progressBar.setVisibility(View.VISIBLE);

        Call<TutorAddCourseIncludeModel> tutorCourseIncludeModelCall =
                ApiClient.getService().getTutorCourseInclude(courseId);

        tutorCourseIncludeModelCall.enqueue(new Callback<TutorAddCourseIncludeModel>()
        {
            @Override
            public void onResponse(Call<TutorAddCourseIncludeModel> call, Response<TutorAddCourseIncludeModel> response)
            {
                // Hidden before the status check, so a non-2xx response also clears the indicator.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful())
                {
                    TutorAddCourseIncludeModel tutorCourseIncludeModel = response.body();
                    // Worked case: a reply with three entries clears items and refills it to size
                    // 3, and a new IncludeAdapter replaces whatever adapter was attached.
                    List<TutorAddCourseIncludeModelItem> includesList = tutorCourseIncludeModel.getData();

                    items.clear();
                    items.addAll(includesList);

                    // With an empty result the earlier adapter stays attached and is notified, so
                    // rows that were removed on the server no longer show.
                    if(items != null && items.size() > 0)
                    {
                        IncludeAdapter includeAdapter = new IncludeAdapter(TutorCourseInclude.this, items);
                        recyclerView.setAdapter(includeAdapter);
                    }
                    else if(recyclerView.getAdapter() != null)
                    {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorAddCourseIncludeModel> call, Throwable t)
            {
                // A failed fetch keeps the previous rows on screen and shows no message.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Uses the same routing as up navigation; the default back behaviour is not invoked.
     */
    @Override
    public void onBackPressed()
    {
        Intent intent = null;
        if(courseListingType.equals("Course"))
            intent = new Intent(this, TutorCourseList.class);
        else
            intent = new Intent(this, TutorProductList.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
