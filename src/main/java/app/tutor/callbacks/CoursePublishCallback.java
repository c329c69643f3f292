/*
 * Handles the reply to a course-publish request made from the gateway-selection screen. The
 * progress bar is hidden on every outcome. Only a successful reply whose data equals "1" opens the
 * published-course screen, passing on the course_listing_type extra that the gateway screen was
 * started with. Other replies and failures only hide the progress bar.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.GatewaySelection;
import com.dorrinor.activities.learning.Tutor.TutorCoursePublished;
import com.dorrinor.model.Learning.Tutor.TutorCoursePublishModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoursePublishCallback implements Callback<TutorCoursePublishModel> {
    public final GatewaySelection gatewaySelection;

    public CoursePublishCallback(GatewaySelection gatewaySelection) {
        this.gatewaySelection = gatewaySelection;
    }

    @Override
    public void onResponse(Call<TutorCoursePublishModel> call, Response<TutorCoursePublishModel> response) {
        gatewaySelection.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()){
            // The success field is not checked here, and the match on data is case-sensitive.
            if (response.body().getData().equals("1")){
                Intent intent = new Intent(gatewaySelection, TutorCoursePublished.class);
                intent.putExtra("course_listing_type", gatewaySelection.getIntent().getStringExtra("course_listing_type"));
                gatewaySelection.startActivity(intent);
            }
        }
    }

    @Override
    public void onFailure(Call<TutorCoursePublishModel> call, Throwable t) {
        gatewaySelection.progressBar.setVisibility(View.GONE);
    }
}
