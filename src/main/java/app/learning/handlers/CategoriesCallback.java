/*
 * Loads the learning screen's categories into the activity's shared categories list. When any
 * arrive, it shows them through a CategoryAdapter and then fires nine further requests, and their
 * callbacks fill the other sections of the same activity. Category loading therefore gates the
 * rest of the screen: if the response fails, is not flagged "1", or is empty, none of the
 * follow-up requests are sent. Every callback receives the same activity and writes to its public
 * fields.
 */
package app.learning.handlers;

import com.dorrinor.activities.learning.LearningActivity;
import com.dorrinor.model.Learning.Categories;
import com.dorrinor.model.Learning.CategoriesItem;

import java.util.List;

import app.api.ApiClient;
import app.oblenia.home.CategoryAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesCallback implements Callback<Categories> {

    private final LearningActivity activity;

    public CategoriesCallback(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Categories> call, Response<Categories> response) {

        if(response.isSuccessful()){
            if(response.body().getSuccess().equalsIgnoreCase("1")){

                List<CategoriesItem> categories = response.body().getData();
                activity.categories.clear();
                activity.categories.addAll(categories);

                if(activity.categories != null && activity.categories.size() > 0 ){

                    CategoryAdapter adapter = new CategoryAdapter(activity, activity.categories);
                    activity.categoryRecycler.setAdapter(adapter);

                    // These requests are enqueued back to back without waiting for each other, so
                    // their callbacks can return in any order.
                    ApiClient.getApi().getTutorCommunity().enqueue(new TutorCommunityCallback(activity));

                    ApiClient.getApi().getRecommendedCourses().enqueue(new ActivityRecommendedCoursesCallback(activity));
                    ApiClient.getApi().getLearningVideos().enqueue(new SimpleVideoCallback(activity));
                    ApiClient.getApi().getUpcomingCourses().enqueue(new UpcomingCourseCallback(activity));
                    ApiClient.getApi().getPopularCourse().enqueue(new PopularCourseCallback(activity));
                    ApiClient.getApi().getOffers().enqueue(new LearningOffersCallback(activity));
                    ApiClient.getApi().getPortfolio().enqueue(new PortfolioCallback(activity));
                    ApiClient.getApi().getTopBanner().enqueue(new TopBannerCallback(activity));
                    ApiClient.getApi().getStudentViewingCourses().enqueue(new FeaturedCoursesCallback(activity));
                } else if(activity.categoryRecycler.getAdapter() != null){
                    activity.categoryRecycler.getAdapter().notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void onFailure(Call<Categories> call, Throwable t) {

    }
}
