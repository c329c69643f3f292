/*
 * Retrofit callback for adding a course to the wishlist. It shows a long Snackbar on the course
 * detail root layout, with a message chosen from the reply's data string.
 */
package app.learning.handlers;

import com.dorrinor.activities.learning.CourseDetail;
import com.dorrinor.model.Learning.Student.StudentAddWishlist;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WishlistCallback implements Callback<StudentAddWishlist> {

    public final CourseDetail detail;

    public WishlistCallback(CourseDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResponse(Call<StudentAddWishlist> call, Response<StudentAddWishlist> response) {
        if (response.isSuccessful()) {
            String result = response.body().getData();
            // Only exactly "1" counts as newly added; any other value, including "0" or "", shows
            // the already-added message.
            if (result.equals("1")) {
                Snackbar.make(detail.rootLayout, "course added to your wishlist", Snackbar.LENGTH_LONG).show();
            } else {
                Snackbar.make(detail.rootLayout, "course already added to your wishlist", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Failures show no message.
     */
    @Override
    public void onFailure(Call<StudentAddWishlist> call, Throwable t) {
    }
}
