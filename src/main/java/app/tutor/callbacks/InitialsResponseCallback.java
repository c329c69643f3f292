/*
 * Reads the tutor's profile to derive code.codePrefix, the upper-cased first three letters of the
 * name, for the create-code screen. The progress bar is hidden either way.
 */
package app.tutor.callbacks;

import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorCreateCode;
import com.dorrinor.model.Learning.Tutor.TutorProfileModel;
import com.dorrinor.model.Learning.Tutor.TutorProfileModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InitialsResponseCallback implements Callback<TutorProfileModel> {

    public final TutorCreateCode code;

    public InitialsResponseCallback(TutorCreateCode code) {
        this.code = code;
    }

    @Override
    public void onResponse(Call<TutorProfileModel> call, Response<TutorProfileModel> response) {
        code.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {

            List<TutorProfileModelData> profile = response.body().getData();
            code.profiles.clear();
            code.profiles.addAll(profile);

            if (code.profiles != null && code.profiles.size() > 0) {
                // Only the first profile row is used.
                String name = code.profiles.get(0).getName();
                String value = name.toUpperCase();

                // Math.min handles short names: "ab" gives "AB", while "teacher" gives "TEA".
                String first_three_chars = value.substring(0, Math.min(value.length(), 3));

                // If the reply fails or has no profile rows, codePrefix keeps its previous value.
                code.codePrefix = first_three_chars;
            }
        }
    }

    @Override
    public void onFailure(Call<TutorProfileModel> call, Throwable t) {
        code.progressBar.setVisibility(View.GONE);
    }
}
