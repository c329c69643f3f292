/*
 * Fetches seven kinds of affiliate listings (categories, institutes, channels, colleges, schools,
 * apps, websites) from the API and shows each in its own RecyclerView, with links and a category
 * search that open other screens. onCreate creates the backing lists, finds the views, gives each
 * recycler a layout manager and then starts its load. Each load method enqueues one Retrofit call,
 * and its callback clears and refills that list and sets a new adapter. All loads share one
 * progress bar and one root layout for error snackbars, so those fields must be set before the
 * first load runs.
 */
package com.dorrinor.activities.affilliates;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.Affiliate.AffiliateAppsModel;
import com.dorrinor.model.Affiliate.AffiliateAppsModelData;
import com.dorrinor.model.Affiliate.AffiliateCategory;
import com.dorrinor.model.Affiliate.AffiliateCategoryData;
import com.dorrinor.model.Affiliate.AffiliateCollegeModel;
import com.dorrinor.model.Affiliate.AffiliateCollegeModelData;
import com.dorrinor.model.Affiliate.AffiliateInsituteModel;
import com.dorrinor.model.Affiliate.AffiliateInsituteModelData;
import com.dorrinor.model.Affiliate.AffiliateSchoolModel;
import com.dorrinor.model.Affiliate.AffiliateSchoolModelData;
import com.dorrinor.model.Affiliate.AffiliateWebsiteModel;
import com.dorrinor.model.Affiliate.AffiliateWebsiteModelData;
import com.dorrinor.model.Affiliate.AffiliateYoutubeModel;
import com.dorrinor.model.Affiliate.AffiliateYoutubeModelData;
import com.google.android.material.snackbar.Snackbar;

import app.affiliate.list.ChannelAdapter;
import app.affiliate.list.CollegeAdapter;
import app.affiliate.list.InstituteAdapter;
import app.affiliate.list.SchoolAdapter;
import app.affiliate.list.WebsiteListAdapter;
import app.affiliate.list.AppAdapter;
import app.affiliate.list.AffiliateCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AffilliateListing extends AppCompatActivity
{
    /**
     * Each recycler is filled by exactly one load method below, which replaces the recycler's
     * adapter whenever a non-empty list arrives.
     */
    public RecyclerView categoryRecycler, appsRecycler, collegeRecycler, instituteRecycler, schoolRecycler, websiteRecycler, youtubeRecycler;
    /**
     * The backing lists are created empty in onCreate before any load runs. Each load clears and
     * refills its own list in place rather than assigning a new one, so the field keeps pointing
     * at the same list object that the adapters were built from.
     */
    public List<AffiliateCategoryData> categories;
    public List<AffiliateSchoolModelData> schools;
    public List<AffiliateCollegeModelData> colleges;
    public List<AffiliateInsituteModelData> institutes;
    public List<AffiliateYoutubeModelData> youtubeChannels;
    public List<AffiliateAppsModelData> apps;
    public List<AffiliateWebsiteModelData> websites;
    public SwipeRefreshLayout refreshLayout;
    public ImageView schoolIcon, collegeIcon, instituteIcon, channelIcon, appsIcon, websiteIcon;
    public Spinner categorySpinner;
    public TextView searchButton, businessLink, loginLink;
    /**
     * rootLayout anchors every error Snackbar. progressBar is shown at the start of each load and
     * hidden in each callback, so with all seven loads sharing it, its visibility follows the
     * latest show or hide and not the number of calls still pending.
     */
    public RelativeLayout rootLayout;
    public ProgressBar progressBar;

    @Override
    public void onBackPressed()
    {
        // Back is routed to onBackPressedDispatcher.onBackPressed() and not to the default onBackPressed behaviour.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // Returning true reports the toolbar up action as handled after onBackPressedDispatcher.onBackPressed() runs.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /**
     * Shows the progress bar and then enqueues the apps request. The method returns before any
     * result, and the list and adapter change only inside the callback.
     */
    public void loadApps()
    {
        progressBar.setVisibility(View.VISIBLE);
        // ApiClient.getApiService() supplies the Retrofit service, and enqueue runs the request
        // asynchronously and reports back through the Callback.
        Call<AffiliateAppsModel> call = app.api.ApiClient.getApiService().getAffiliateApps();
        call.enqueue(new Callback<AffiliateAppsModel>()
        {
            @Override
            public void onResponse(Call<AffiliateAppsModel> call, Response<AffiliateAppsModel> response)
            {
                // The bar is hidden on every response, before the checks, so an HTTP error or a
                // success flag other than "1" still hides it, though no list or message changes.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful())
                {
                    // The API marks success with a string flag compared to "1" ignoring case. Any
                    // other value leaves the current list and adapter untouched.
                    if (response.body().getSuccess().equalsIgnoreCase("1"))
                    {
                        List<AffiliateAppsModelData> appsModelData = response.body().getData();
                        // Clearing before addAll replaces the contents rather than appending, so
                        // repeated loads do not duplicate entries. For example, 4 old apps and 3
                        // returned leave exactly 3.
                        apps.clear();
                        apps.addAll(appsModelData);
                        // The null test never fails here because apps was already dereferenced;
                        // only the size check decides, and an empty result notifies the old
                        // adapter that its list is now empty.
                        if (apps != null && apps.size() > 0)
                        {
                            // A new adapter is created on every non-empty result and replaces
                            // whatever adapter the recycler had before.
                            AppAdapter adapter = new AppAdapter(AffilliateListing.this, apps);
                            appsRecycler.setAdapter(adapter);
                        }
                        else if (appsRecycler.getAdapter() != null)
                        {
                            appsRecycler.getAdapter().notifyDataSetChanged();
                        }
                    }
                }


            }

            // Network failures hide the progress bar and show a message.
            @Override
            public void onFailure(Call<AffiliateAppsModel> call, Throwable t)
            {
                progressBar.setVisibility(View.GONE);
                Snackbar.make(rootLayout, "Unable to load, please check your connection", Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Follows the same flow as loadApps for the category list, whose result fills the three-column
     * grid set up in onCreate.
     */
    public void loadCategories()
    {
        progressBar.setVisibility(View.VISIBLE);
        Call<AffiliateCategory> call = app.api.ApiClient.getApiService().getAffiliateCategory();
        call.enqueue(new Callback<AffiliateCategory>()
        {
            @Override
            public void onResponse(Call<AffiliateCategory> call, Response<AffiliateCategory> response)
            {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful())
                {
                    if (response.body().getSuccess().equalsIgnoreCase("1"))
                    {
                        List<AffiliateCategoryData> categoryData = response.body().getData();
                        categories.clear();
                        categories.addAll(categoryData);
                        // With 6 categories returned, the list becomes those 6 and a new
                        // AffiliateCategoryAdapter replaces the old one. With 0, the list is left
                        // empty and only an existing adapter is notified.
                        if (categories != null && categories.size() > 0)
                        {
                            AffiliateCategoryAdapter adapter = new AffiliateCategoryAdapter(AffilliateListing.this, categories);
                            categoryRecycler.setAdapter(adapter);
                        }
                        else if (categoryRecycler.getAdapter() != null)
                        {
                            categoryRecycler.getAdapter().notifyDataSetChanged();
                        }
                    }
                }


            }

            @Override
            public void onFailure(Call<AffiliateCategory> call, Throwable t)
            {
                // Transport failures such as no connection, a timeout or a body that cannot be
                // read end here rather than in onResponse, so this is the only path that shows the
                // connection message.
                progressBar.setVisibility(View.GONE);
                Snackbar.make(rootLayout, "Unable to load, please check your connection", Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Follows the same flow for the channel list, which feeds the horizontal row set up in
     * onCreate.
     */
    public void loadYoutubeChannels()
    {
        progressBar.setVisibility(View.VISIBLE);
        Call<AffiliateYoutubeModel> call = app.api.ApiClient.getApiService().getAffiliateYoutubeListing();
        call.enqueue(new Callback<AffiliateYoutubeModel>()
        {
            @Override
            public void onResponse(Call<AffiliateYoutubeModel> call, Response<AffiliateYoutubeModel> response)
            {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful())
                {
                    if (response.body().getSuccess().equalsIgnoreCase("1"))
                    {
                        List<AffiliateYoutubeModelData> channelData = response.body().getData();
                        youtubeChannels.clear();
                        youtubeChannels.addAll(channelData);
                        if (youtubeChannels != null && youtubeChannels.size() > 0)
                        {
                            ChannelAdapter adapter = new ChannelAdapter(AffilliateListing.this, youtubeChannels);
                            youtubeRecycler.setAdapter(adapter);
                        }
                        else if (youtubeRecycler.getAdapter() != null)
                        {
                            youtubeRecycler.getAdapter().notifyDataSetChanged();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<AffiliateYoutubeModel> call, Throwable t)
            {
                progressBar.setVisibility(View.GONE);
                Snackbar.make(rootLayout, "Unable to load, please check your connection", Snackbar.LENGTH_LONG).show();
            }
        });
    }

    public void loadColleges()
    {
        progressBar.setVisibility(View.VISIBLE);
        // Unlike the apps, category, channel and website requests, the college, institute and
        // school requests pass a type string to the API, here "College".
        Call<AffiliateCollegeModel> call = app.api.ApiClient.getApiService().getAffiliateCollegeListing("College");
        call.enqueue(new Callback<AffiliateCollegeModel>()
        {
            @Override
            public void onResponse(Call<AffiliateCollegeModel> call, Response<AffiliateCollegeModel> response)
            {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful())
                {
                    if (response.body().getSuccess().equalsIgnoreCase("1"))
                    {
                        List<AffiliateCollegeModelData> collegeModelData = response.body().getData();
                        colleges.clear();
                        colleges.addAll(collegeModelData);
                        if (colleges != null && colleges.size() > 0)
                        {
                            CollegeAdapter adapter = new CollegeAdapter(AffilliateListing.this, colleges);
                            collegeRecycler.setAdapter(adapter);
                        }
                        else if (collegeRecycler.getAdapter() != null)
                        {
                            collegeRecycler.getAdapter().notifyDataSetChanged();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<AffiliateCollegeModel> call, Throwable t)
            {
                progressBar.setVisibility(View.GONE);
                Snackbar.make(rootLayout, "Unable to load, please check your connection", Snackbar.LENGTH_LONG).show();
            }
        });
    }

    // Load Institutes

    public void loadInstitutes()
    {
        progressBar.setVisibility(View.VISIBLE);
        // The type string sent here is "Institute", while the search button matches the label
        // "Coaching Institute" to open the institutes screen.
        Call<AffiliateInsituteModel> call = app.api.ApiClient.getApiService().getAffiliateInstituteListing("Institute");
        call.enqueue(new Callback<AffiliateInsituteModel>()
        {
            @Override
            public void onResponse(Call<AffiliateInsituteModel> call, Response<AffiliateInsituteModel> response)
            {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful())
                {
                    if (response.body().getSuccess().equalsIgnoreCase("1"))
                    {
                        List<AffiliateInsituteModelData> instituteModelData = response.body().getData();
                        institutes.clear();
                        institutes.addAll(instituteModelData);
                        if (institutes != null && institutes.size() > 0)
                        {
                            InstituteAdapter adapter = new InstituteAdapter(AffilliateListing.this, institutes);
                            instituteRecycler.setAdapter(adapter);
                        }
                        else if (instituteRecycler.getAdapter() != null)
                        {
                            instituteRecycler.getAdapter().notifyDataSetChanged();
                        }

                    }
                }

            }

            @Override
            public void onFailure(Call<AffiliateInsituteModel> call, Throwable t)
            {
                progressBar.setVisibility(View.GONE);
                Snackbar.make(rootLayout, "Unable to load, please check your connection", Snackbar.LENGTH_LONG).show();
            }
        });
    }

    // Schools

    public void loadSchools()
    {
        progressBar.setVisibility(View.VISIBLE);
        // Sends "School", the same text the search button matches to open the school screen.
        Call<AffiliateSchoolModel> call = app.api.ApiClient.getApiService().getAffiliateSchoolListing("School");
        call.enqueue(new Callback<AffiliateSchoolModel>()
        {
            @Override
            public void onResponse(Call<AffiliateSchoolModel> call, Response<AffiliateSchoolModel> response)
            {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful())
                {
                    if (response.body().getSuccess().equalsIgnoreCase("1"))
                    {
                        List<AffiliateSchoolModelData> schoolModelData = response.body().getData();
                        schools.clear();
                        schools.addAll(schoolModelData);
                        if (schools != null && schools.size() > 0)
                        {
                            SchoolAdapter adapter = new SchoolAdapter(AffilliateListing.this, schools);
                            schoolRecycler.setAdapter(adapter);
                        }
                        else if (schoolRecycler.getAdapter() != null)
                        {
                            schoolRecycler.getAdapter().notifyDataSetChanged();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<AffiliateSchoolModel> call, Throwable t)
            {
                progressBar.setVisibility(View.GONE);
                Snackbar.make(rootLayout, "Unable to load, please check your connection", Snackbar.LENGTH_LONG).show();
            }
        });
    }

    // Load Websites

    public void loadWebsites()
    {
        progressBar.setVisibility(View.VISIBLE);
        // The website request takes no type argument, like the apps, category and channel
        // requests.
        Call<AffiliateWebsiteModel> call = app.api.ApiClient.getApiService().getAffiliateWebsiteListing();
        call.enqueue(new Callback<AffiliateWebsiteModel>()
        {
            @Override
            public void onResponse(Call<AffiliateWebsiteModel> call, Response<AffiliateWebsiteModel> response)
            {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful())
                {

                    if (response.body().getSuccess().equalsIgnoreCase("1"))
                    {
                        List<AffiliateWebsiteModelData> websiteModelData = response.body().getData();
                        websites.clear();
                        websites.addAll(websiteModelData);
                        // If the server returns 2 websites, the list holds those 2 and gets a new
                        // WebsiteListAdapter. If it returns none, the list stays empty and an
                        // adapter already attached is notified.
                        if (websites != null && websites.size() > 0)
                        {
                            WebsiteListAdapter adapter = new WebsiteListAdapter(AffilliateListing.this, websites);
                            websiteRecycler.setAdapter(adapter);
                        }
                        else if (websiteRecycler.getAdapter() != null)
                        {
                            websiteRecycler.getAdapter().notifyDataSetChanged();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<AffiliateWebsiteModel> call, Throwable t)
            {
                progressBar.setVisibility(View.GONE);
                Snackbar.make(rootLayout, "Unable to load, please check your connection", Snackbar.LENGTH_LONG).show();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affilliate_listing);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar has to be installed with setSupportActionBar before getSupportActionBar() is used on the next two lines.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The seven lists must exist before the first load, because each callback calls clear and
        // addAll on its own list.
        categories = new ArrayList<>();
        schools = new ArrayList<>();
        colleges = new ArrayList<>();
        apps = new ArrayList<>();
        institutes = new ArrayList<>();
        websites = new ArrayList<>();
        youtubeChannels = new ArrayList<>();
        // rootLayout and progressBar are looked up before the first load call, since every load
        // shows the bar immediately and any failure snackbar anchors on rootLayout.
        rootLayout = findViewById(R.id.rv_layout);
        businessLink = findViewById(R.id.tv_list_business);
        loginLink = findViewById(R.id.tv_login);
        progressBar = findViewById(R.id.progress);
        schoolIcon = findViewById(R.id.iv_school);
        collegeIcon = findViewById(R.id.iv_college);
        instituteIcon = findViewById(R.id.iv_institute);
        appsIcon = findViewById(R.id.iv_apps);
        websiteIcon = findViewById(R.id.iv_website);
        channelIcon = findViewById(R.id.iv_channel);
        categoryRecycler = findViewById(R.id.rv_category);
        // Categories use a three-column grid. Each recycler is stored in its field and given a
        // layout manager before its load starts, because the callback later sets the adapter
        // through that field.
        categoryRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        loadCategories();
        instituteRecycler = findViewById(R.id.rv_institute);
        // Institutes, colleges and schools scroll vertically, while channels, apps and websites
        // below scroll horizontally.
        instituteRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        loadInstitutes();
        youtubeRecycler = findViewById(R.id.rv_channel);
        youtubeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        loadYoutubeChannels();
        collegeRecycler = findViewById(R.id.rv_college);
        collegeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        loadColleges();
        schoolRecycler = findViewById(R.id.rv_school);
        schoolRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        loadSchools();
        appsRecycler = findViewById(R.id.rv_apps);
        appsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        loadApps();
        websiteRecycler = findViewById(R.id.rv_website);
        websiteRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        loadWebsites();
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        // The pull-to-refresh indicator takes its color from the app's primary color resource.
        int primaryColor = getResources().getColor(R.color.colorPrimary);
        refreshLayout.setColorSchemeColors(primaryColor);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {

                // Reruns all seven loads. Each one clears and refills its list only on its own
                // successful response, so a list whose request fails keeps its previous contents.
                loadCategories();
                loadInstitutes();
                loadYoutubeChannels();
                loadColleges();
                loadSchools();
                loadApps();
                loadWebsites();
                // The refresh indicator is turned off as soon as the calls are queued, not when
                // they finish, while the shared progress bar is shown by each load.
                refreshLayout.setRefreshing(false);
            }
        });
        businessLink.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The preview screen reads the page address from the "url" extra, so this key must
                // match the one AffilliatePreview.onCreate reads.
                Intent intent = new Intent(AffilliateListing.this, AffilliatePreview.class);
                intent.putExtra("url", "https://portal.example/business-listing/signup?utm_source=app");
                startActivity(intent);
            }
        });
        loginLink.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Opens the same preview screen, here on the login page rather than the sign-up
                // page.
                Intent intent = new Intent(AffilliateListing.this, AffilliatePreview.class);
                intent.putExtra("url", "https://portal.example/business-listing/login");
                startActivity(intent);
            }
        });
        schoolIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each category icon opens the full screen for its kind with no extras, unlike the
                // two links above.
                Intent intent = new Intent(AffilliateListing.this, Schools.class);
                startActivity(intent);
            }
        });
        collegeIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(AffilliateListing.this, Colleges.class);
                startActivity(intent);
            }
        });
        instituteIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(AffilliateListing.this, Institutes.class);
                startActivity(intent);
            }
        });
        appsIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(AffilliateListing.this, Apps.class);
                startActivity(intent);
            }
        });
        websiteIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(AffilliateListing.this, Websites.class);
                startActivity(intent);
            }
        });
        channelIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(AffilliateListing.this, YoutubeChannels.class);
                startActivity(intent);
            }
        });
//******************************** SPINNER ************************//

        categorySpinner = findViewById(R.id.sp_category);
        searchButton = findViewById(R.id.btn_search);
        searchButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The selected item's text decides the target screen. "Select Categories" is
                // matched ignoring case, every other label must match exactly, and text that
                // matches no branch does nothing.
                String selectedCategory = categorySpinner.getSelectedItem().toString();
                if (selectedCategory.equalsIgnoreCase("Select Categories"))
                {
                    // The placeholder selection is rejected with a message instead of opening a
                    // screen.
                    Snackbar.make(rootLayout, "Please select category", Snackbar.LENGTH_LONG).show();
                }
                else if (selectedCategory.equals("School"))
                {
                    Intent intent = new Intent(AffilliateListing.this, Schools.class);
                    startActivity(intent);

                }
                else if (selectedCategory.equals("College"))
                {
                    Intent intent = new Intent(AffilliateListing.this, Colleges.class);
                    startActivity(intent);
                }
                else if (selectedCategory.equals("Coaching Institute"))
                {
                    Intent intent = new Intent(AffilliateListing.this, Institutes.class);
                    startActivity(intent);

                }
                else if (selectedCategory.equals("Youtube Channel"))
                {
                    Intent intent = new Intent(AffilliateListing.this, YoutubeChannels.class);
                    startActivity(intent);

                }
                else if (selectedCategory.equals("Website"))
                {
                    Intent intent = new Intent(AffilliateListing.this, Websites.class);
                    startActivity(intent);

                }
                else if (selectedCategory.equals("Educational Apps"))
                {
                    Intent intent = new Intent(AffilliateListing.this, Apps.class);
                    startActivity(intent);

                }


            }
        });
    }
}
