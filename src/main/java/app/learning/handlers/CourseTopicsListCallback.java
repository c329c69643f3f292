/*
 * Reads a topics response for the course detail screen and shows it in includesList through a
 * CourseTopicAdapter, hiding includeCard when no topics come back. The items also replace the
 * contents of course.topics. Only an HTTP-success response flagged "1" is acted on, and failures
 * are ignored.
 */
package app.learning.handlers;

import android.view.View;

import com.dorrinor.activities.learning.CourseDetail;
import com.dorrinor.model.Learning.CouseDetail.CTopicData;
import com.dorrinor.model.Learning.CouseDetail.CTopics;

import java.util.List;

import app.oblenia.home.CourseTopicAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseTopicsListCallback implements Callback<CTopics> {

    private final CourseDetail course;

    public CourseTopicsListCallback(CourseDetail course) {
        this.course = course;
    }

    @Override
    public void onResponse(Call<CTopics> call, Response<CTopics> response) {

        if(response.isSuccessful()){

            if(response.body().getSuccess().equalsIgnoreCase("1")){
                List<CTopicData> topicsList = response.body().getData();
                // course.topics is shared with the other two topic callbacks, so whichever
                // response arrives last decides its contents; the adapters keep their own response
                // lists.
                course.topics.clear();
                course.topics.addAll(topicsList);


                if(course.topics != null && course.topics.size() > 0)
                {
                    CourseTopicAdapter adapter = new CourseTopicAdapter(course, topicsList);
                    course.includesList.setAdapter(adapter);

                }

                else {
                    course.includeCard.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public void onFailure(Call<CTopics> call, Throwable t) {

    }
}
