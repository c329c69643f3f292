/*
 * Decides what the course detail screen shows in its media area. When the demo-video response has
 * items, they replace course.demoVideos and appear in demoVideosList while thumbnailImage is
 * hidden. Otherwise the thumbnail is made visible and loaded from course.thumbnailUrl with Glide.
 * Only HTTP-success responses flagged "1" are acted on, and a failure leaves both views as they
 * were.
 */
package app.learning.handlers;

import com.bumptech.glide.Glide;

import android.view.View;

import com.dorrinor.activities.learning.CourseDetail;
import com.dorrinor.model.Learning.CouseDetail.CourseDemoVideoModel;
import com.dorrinor.model.Learning.CouseDetail.CourseDemoVideoModelData;

import java.util.List;

import app.oblenia.home.DemoVideoAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DemoVideosCallback implements Callback<CourseDemoVideoModel> {

    private final CourseDetail course;

    public DemoVideosCallback(CourseDetail course) {
        this.course = course;
    }

    @Override
    public void onResponse(Call<CourseDemoVideoModel> call, Response<CourseDemoVideoModel> response) {

        if(response.isSuccessful()){

            if(response.body().getSuccess().equalsIgnoreCase("1")){
                List<CourseDemoVideoModelData> demoVideoList = response.body().getData();
                course.demoVideos.clear();
                course.demoVideos.addAll(demoVideoList);

                if(course.demoVideos != null && course.demoVideos.size() > 0)
                {
                    // Hiding the thumbnail first keeps it from showing alongside the video list.
                    course.thumbnailImage.setVisibility(View.GONE);
                    DemoVideoAdapter adapter = new DemoVideoAdapter(course, course.demoVideos);
                    course.demoVideosList.setAdapter(adapter);

                }
                else {
                    // Visibility is set explicitly because an earlier response may have hidden the
                    // thumbnail.
                    course.thumbnailImage.setVisibility(View.VISIBLE);
                    // Glide fetches the image asynchronously and binds it to the view once loaded,
                    // tied to course.context.
                    Glide.with(course.context)
                            .load(course.thumbnailUrl)
                            .into(course.thumbnailImage);
                }

            }
        }
    }

    @Override
    public void onFailure(Call<CourseDemoVideoModel> call, Throwable t) {

    }
}
