package app.tutor.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorBio;
import com.dorrinor.model.Learning.Tutor.TutorBioModel;

import app.api.ApiClient;
import retrofit2.Call;

/**
 * Validates the tutor bio form and submits the update.
 */
public class TutorBioSaveListener implements View.OnClickListener {
    public final TutorBio bio;

    public TutorBioSaveListener(TutorBio tutorBio) {
        bio = tutorBio;
    }

    @Override
    public void onClick(View v) {
        String aboutSelf = bio.aboutSelfEdit.getText().toString();
        String education = bio.educationEdit.getText().toString();
        String experience = bio.experienceEdit.getText().toString();
        String expertIn = bio.expertInEdit.getText().toString();
        // Language and category come from spinners and are not checked; a missing selection would
        // throw here.
        String language = bio.languageSpinner.getSelectedItem().toString();
        String category = bio.categorySpinner.getSelectedItem().toString();

        if (TextUtils.isEmpty(aboutSelf)) {
            bio.aboutSelfEdit.setError("Required");
            // setFocusable only marks the field as focusable; it does not move focus to it.
            bio.aboutSelfEdit.setFocusable(true);
        } else if (TextUtils.isEmpty(education)) {
            bio.educationEdit.setError("Required");
            bio.educationEdit.setFocusable(true);
        } else if (TextUtils.isEmpty(experience)) {
            bio.experienceEdit.setError("Required");
            bio.experienceEdit.setFocusable(true);
        } else if (TextUtils.isEmpty(expertIn)) {
            bio.expertInEdit.setError("Required");
            bio.expertInEdit.setFocusable(true);
        } else {
            bio.progressBar.setVisibility(View.VISIBLE);

            // Category is passed before expertIn; the order must match the service signature.
            Call<TutorBioModel> call = ApiClient.getService().updateTutorBio(bio.teacherId,
                    aboutSelf, education, experience,category,expertIn, language);
            call.enqueue(new TutorBioUpdateCallback(bio));
        }
    }
}
