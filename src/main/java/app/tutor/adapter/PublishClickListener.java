/*
 * Publishes one course when tapped by sending its id together with the fixed arguments "Free" and
 * "182". If the server reports success with data "1", it opens the TutorCoursePublished screen
 * from the adapter's context and passes "Course" as course_listing_type. A failed or unsuccessful
 * reply leaves the current screen unchanged.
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

public class PublishClickListener implements View.OnClickListener {

    /**
     * Only the adapter's context is used here, both to build the intent and to start the screen.
     */
    public final TutorCourseAdapter adapter;
    public final TutorCourseData course;

    public PublishClickListener(TutorCourseAdapter adapter, TutorCourseData course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        ApiClient.getInstance().getTutorCoursePublish(course.getId(), "Free", "182").enqueue(new Callback<TutorCoursePublishModel>() {
            @Override
            public void onResponse(Call<TutorCoursePublishModel> call, Response<TutorCoursePublishModel> response) {
                // Both an HTTP success code and a data value of "1" are required before
                // navigating; anything else does nothing.
                if (response.isSuccessful() && response.body().getData().equals("1")) {
                    Intent intent = new Intent(adapter.context, TutorCoursePublished.class);
                    intent.putExtra("course_listing_type", "Course");
                    adapter.context.startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<TutorCoursePublishModel> call, Throwable t) {

            }
        });
    }
}
