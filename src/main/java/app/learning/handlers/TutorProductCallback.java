/*
 * Receives the product transfer response for the redirection screen without changing any state.
 * The constructor keeps no reference to the activity it is given. On an HTTP-success response the
 * data field is compared with "1" and the result is not used, and failures are ignored.
 */
package app.learning.handlers;

import com.dorrinor.activities.learning.RedirectionActivity;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddProductTransfer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorProductCallback implements Callback<TutorAddProductTransfer> {

    public TutorProductCallback(RedirectionActivity activity) {
    }

    @Override
    public void onResponse(Call<TutorAddProductTransfer> call, Response<TutorAddProductTransfer> response) {

        if(response.isSuccessful()){
            response.body().getData().equalsIgnoreCase("1");
        }

    }

    @Override
    public void onFailure(Call<TutorAddProductTransfer> call, Throwable t) {

    }
}
