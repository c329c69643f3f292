/*
 * Publishes a tutor's course when its row control is tapped. It calls the publish endpoint with
 * the course id and two fixed values. When the response is successful and its data is "1", it
 * opens the TutorCoursePublished screen. Any other reply leaves the screen as it is.
 */
package app.tutor.adapter;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorCoursePublished;
import com.dorrinor.model.Learning.Tutor.TutorCourseData;
import com.dorrinor.model.Learning.Tutor.TutorCoursePublishModel;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoursePublishListener implements View.OnClickListener {
    public final TutorCourseData course;
    public final TutorCourseAdapter owner;

    public CoursePublishListener(TutorCourseAdapter owner, TutorCourseData course) {
        this.owner = owner;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        // The "Free" and "182" arguments are the same for every course; only the id changes.
        ApiClient.getApiService()
                .getTutorCoursePublish(this.course.getId(), "Free", "182")
                .enqueue(new Callback<TutorCoursePublishModel>() {
                    @Override
                    public void onResponse(Call<TutorCoursePublishModel> call, Response<TutorCoursePublishModel> response) {
                        if (response.isSuccessful()) {
                            String data = response.body().getData();
                            // equals is case-sensitive, so only exactly "1" counts as published.
                            if (data.equals("1")) {
                                Intent intent = new Intent(owner.context, TutorCoursePublished.class);
                                // The listing type passed on is always "Product", whatever this
                                // course's own type is.
                                intent.putExtra("course_listing_type", "Product");
                                owner.context.startActivity(intent);
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<TutorCoursePublishModel> call, Throwable t) {

                    }
                });
    }
}
