/*
 * Shows a course's reviews on the preview screen. On a successful reply whose success field is
 * "1", the activity's reviews list is emptied, refilled from the reply and bound to a new
 * ReviewsAdapter. If no reviews come back, the whole review card is hidden instead. Failures leave
 * the list and the card as they were.
 */
package app.tutor.callbacks;

import android.view.View;

import app.oblenia.home.ReviewsAdapter;
import com.dorrinor.activities.learning.Tutor.CoursePreview;
import com.dorrinor.model.Learning.Reviews;
import com.dorrinor.model.Learning.ReviewsItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewsCallback implements Callback<Reviews> {
    public final CoursePreview coursePreview;

    public ReviewsCallback(CoursePreview coursePreview) {
        this.coursePreview = coursePreview;
    }

    @Override
    public void onResponse(Call<Reviews> call, Response<Reviews> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<ReviewsItem> reviewList = response.body().getData();
            // The list is refilled in place rather than replaced, so the adapter is handed the
            // activity's own list object.
            coursePreview.reviews.clear();
            coursePreview.reviews.addAll(reviewList);
            if (coursePreview.reviews != null && coursePreview.reviews.size() > 0) {
                ReviewsAdapter reviewAdapter = new ReviewsAdapter(coursePreview, coursePreview.reviews);
                coursePreview.reviewsList.setAdapter(reviewAdapter);
            }
            else {
                coursePreview.reviewCard.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Call<Reviews> call, Throwable t) {

    }
}
