/*
 * Click handler that saves the tutor's bio from the TutorBio screen. It reads four text fields and
 * two spinner selections, and returns without any message if either spinner has no selection. It
 * then flags the first empty text field with "Required". Otherwise it shows the progress bar,
 * sends addTutorBio with the screen's teacher id, and hands the reply to TutorBioUpdateCallback.
 */
package app.tutor.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorBio;
import com.dorrinor.model.Learning.Tutor.TutorBioModel;

import app.api.ApiClient;
import retrofit2.Call;

public class TutorBioSaveListener implements View.OnClickListener {
    public final TutorBio bio;

    public TutorBioSaveListener(TutorBio tutorBio) {
        bio = tutorBio;
    }

    @Override
    public void onClick(View v) {
        String aboutSelf = bio.aboutSelf.getText().toString();
        String education = bio.education.getText().toString();
        String experience = bio.experience.getText().toString();
        String expertIn = bio.expertIn.getText().toString();
        // Language and category come from spinners; without a selection in both there is nothing
        // to save.
        if (bio.languageKnown.getSelectedItem() == null || bio.category.getSelectedItem() == null) {
            return;
        }
        String language = bio.languageKnown.getSelectedItem().toString();
        // The category sent is the spinner's display name, as filled in by
        // TutorBioCategoriesCallback, not an id.
        String category = bio.category.getSelectedItem().toString();

        // The checks run in the order aboutSelf, education, experience, expertIn, and only the
        // first empty one is marked per click; setFocusable makes that field focusable but does
        // not move focus to it.
        if (TextUtils.isEmpty(aboutSelf)) {
            bio.aboutSelf.setError("Required");
            bio.aboutSelf.setFocusable(true);
        } else if (TextUtils.isEmpty(education)) {
            bio.education.setError("Required");
            bio.education.setFocusable(true);
        } else if (TextUtils.isEmpty(experience)) {
            bio.experience.setError("Required");
            bio.experience.setFocusable(true);
        } else if (TextUtils.isEmpty(expertIn)) {
            bio.expertIn.setError("Required");
            bio.expertIn.setFocusable(true);
        } else {
            bio.progressBar.setVisibility(View.VISIBLE);

            // The arguments follow the service method's order, which puts category before
            // expertIn.
            Call<TutorBioModel> call = ApiClient.getService().addTutorBio(bio.teacher_id,
                    aboutSelf, education, experience,category,expertIn, language);
            call.enqueue(new TutorBioUpdateCallback(bio));
        }
    }
}
