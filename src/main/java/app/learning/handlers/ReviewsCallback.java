/*
 * Retrofit callback for the reviews section of the course detail screen. A successful reply with
 * success flag "1" replaces detail.reviews and shows it through a ReviewsAdapter on reviewsList.
 * An empty list hides reviewCard instead.
 */
package app.learning.handlers;

import android.view.View;

import com.dorrinor.activities.learning.CourseDetail;
import com.dorrinor.model.Learning.Reviews;
import com.dorrinor.model.Learning.ReviewsItem;

import java.util.List;

import app.oblenia.home.ReviewsAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewsCallback implements Callback<Reviews> {

    public final CourseDetail detail;

    public ReviewsCallback(CourseDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResponse(Call<Reviews> call, Response<Reviews> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<ReviewsItem> items = response.body().getData();
                // Clearing first means earlier reviews never mix with the new set; an empty reply
                // leaves the list empty before the card is hidden.
                detail.reviews.clear();
                detail.reviews.addAll(items);
                if (detail.reviews != null && detail.reviews.size() > 0) {
                    ReviewsAdapter mAdapter = new ReviewsAdapter(detail, detail.reviews);
                    detail.reviewsList.setAdapter(mAdapter);
                } else {
                    detail.reviewCard.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Failures do nothing.
     */
    @Override
    public void onFailure(Call<Reviews> call, Throwable t) {
    }
}
