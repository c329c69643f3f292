/*
 * Submit handler for the tutor profile form. It reads the form fields, checks the required ones in
 * a fixed order, and then sends the values as text/plain multipart parts, with the profile image,
 * through editTutorProfile. No request is made until an image file is set; a Snackbar asks for one
 * instead. Validation stops at the first failing field: text fields get an inline error and focus,
 * while spinner checks show a Snackbar and return. The reply goes to ProfileUpdateCallback, which
 * also receives the entered name and email.
 */
package app.tutor.callbacks;

import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorProfile;
import com.dorrinor.model.Learning.Tutor.TutorProfileUpdateModel;
import com.google.android.material.snackbar.Snackbar;

import app.api.ApiClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

public class ProfileSubmitClickListener implements View.OnClickListener {

    public final TutorProfile profile;

    public ProfileSubmitClickListener(TutorProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View view) {
        String username = profile.usernameInput.getText().toString();
        String email = profile.emailInput.getText().toString();
        // Stored on the profile rather than in a local because ProfileUpdateCallback writes
        // profile.contact to preferences after a successful reply.
        profile.contact = profile.contactInput.getText().toString();
        String country = profile.countrySpinner.getSelectedItem().toString();
        String pincode = "";
        profile.pincodeInput.getText().toString();
        String area = "";
        profile.areaInput.getText().toString();
        String city = profile.cityInput.getText().toString();
        String state = "";
        String stateText = profile.stateInput.getText().toString();
        String address = "";
        profile.addressInput.getText().toString();
        String aboutSelf = profile.aboutSelfInput.getText().toString();
        String education = profile.educationInput.getText().toString();
        String experience = profile.experienceInput.getText().toString();
        String expertIn = profile.expertInInput.getText().toString();
        String language = profile.languageSpinner.getSelectedItem().toString();
        String companyName = profile.companyNameInput.getText().toString();
        String companyType = profile.companyTypeSpinner.getSelectedItem().toString();
        String companyWebsite = profile.websiteInput.getText().toString();
        String holderName = profile.holderNameInput.getText().toString();
        String accountNumber = profile.accountNoInput.getText().toString();
        String bankName = profile.bankNameInput.getText().toString();
        String ifscCode = profile.ifscCodeInput.getText().toString();
        // The placeholder default makes the category check below fail unless isSelected() reports
        // true and a real item is read.
        String category = "Select Course Category";
        if (profile.categorySpinner.isSelected())
            category = profile.categorySpinner.getSelectedItem().toString();
        // The image check comes before every field check, so with no image none of the form errors
        // are shown.
        if (profile.imageFile != null) {

            // The order is name, email, city, country, about, education, experience, category,
            // expertise, language, business name, business type; only the first failure is
            // reported.
            View focusView = null;
            if (username.isEmpty()) {
                profile.usernameInput.setError("Full Name required");
                focusView = profile.usernameInput;
            } else if (email.isEmpty()) {
                profile.emailInput.setError("Email required");
                focusView = profile.emailInput;
            } else if (city.isEmpty()) {
                profile.cityInput.setError("City required");
                focusView = profile.cityInput;
            } else if (country.equals("Select Country")) {
                Snackbar snackbar = Snackbar.make(profile.rootLayout, "Country required", Snackbar.LENGTH_LONG);
                snackbar.show();
                // Returning here skips both the focus step and the send step below.
                return;
            }
            //Teacher values
            else if (aboutSelf.isEmpty()) {
                profile.aboutSelfInput.setError("Required");
                focusView = profile.aboutSelfInput;
            } else if (education.isEmpty()) {
                profile.educationInput.setError("Required");
                focusView = profile.educationInput;
            } else if (experience.isEmpty()) {
                profile.experienceInput.setError("Required");
                focusView = profile.experienceInput;
            } else if (category.equals("Select Course Category")) {
                Snackbar snackbar = Snackbar.make(profile.rootLayout, "Dedicated for which students select category", Snackbar.LENGTH_LONG);
                snackbar.show();
                return;
            } else if (expertIn.isEmpty()) {
                profile.expertInInput.setError("Required");
                focusView = profile.expertInInput;
            } else if (language.equals("Course Language")) {
                Snackbar snackbar = Snackbar.make(profile.rootLayout, "Course language required", Snackbar.LENGTH_LONG);
                snackbar.show();
                return;
            }
            //Business info
            else if (companyName.isEmpty()) {
                profile.companyNameInput.setError("Business Name required");
                focusView = profile.companyNameInput;
            } else if (companyType.equals("Select Business Type")) {
                Snackbar snackbar = Snackbar.make(profile.rootLayout, "Company Type required", Snackbar.LENGTH_LONG);
                snackbar.show();
                return;
            }
            // focusView is still null only when every text check passed and no spinner check
            // returned.
            if (focusView != null) {
                // Only text-field failures reach here, because spinner failures have already
                // returned.
                focusView.requestFocus();
            } else {
                // Built but not sent; the request carries the selected country instead
                RequestBody cCountry;
                if (country.equals("Select Country"))
                    cCountry = RequestBody.create(MediaType.parse("text/plain"), "");
                else
                    cCountry = RequestBody.create(MediaType.parse("text/plain"), stateText);

                // Retrofit binds these parts by position, so each must sit where the
                // editTutorProfile parameter list expects it.
                RequestBody cTeacherId = RequestBody.create(MediaType.parse("text/plain"), profile.teacherId);
                RequestBody cFullName = RequestBody.create(MediaType.parse("text/plain"), username);
                RequestBody cEmailAddress = RequestBody.create(MediaType.parse("text/plain"), email);
                RequestBody cContact = RequestBody.create(MediaType.parse("text/plain"), profile.contact);
                // The country text is sent as chosen; the check above has already ensured it is
                // not the placeholder.
                RequestBody cCountry1 = RequestBody.create(MediaType.parse("text/plain"), country);
                RequestBody cPincode = RequestBody.create(MediaType.parse("text/plain"), pincode);
                RequestBody cArea = RequestBody.create(MediaType.parse("text/plain"), area);
                RequestBody cCity = RequestBody.create(MediaType.parse("text/plain"), city);
                RequestBody cState = RequestBody.create(MediaType.parse("text/plain"), state);
                RequestBody cAddress = RequestBody.create(MediaType.parse("text/plain"), address);

                //Teacher Information
                RequestBody cAboutYourSelf = RequestBody.create(MediaType.parse("text/plain"), aboutSelf);
                RequestBody cYourEducation = RequestBody.create(MediaType.parse("text/plain"), education);
                RequestBody cYourExperience = RequestBody.create(MediaType.parse("text/plain"), experience);
                // This is never the placeholder text here, because the category check above
                // returns on it.
                RequestBody cDedicatedfor = RequestBody.create(MediaType.parse("text/plain"), category);
                RequestBody cSkillExpertin = RequestBody.create(MediaType.parse("text/plain"), expertIn);
                RequestBody cAppLanguage = RequestBody.create(MediaType.parse("text/plain"), language);
                //Business info
                RequestBody cBusinessName = RequestBody.create(MediaType.parse("text/plain"), companyName);
                RequestBody cBusinessType = RequestBody.create(MediaType.parse("text/plain"), companyType);
                RequestBody cBusinessWebsite = RequestBody.create(MediaType.parse("text/plain"), companyWebsite);
                RequestBody cHolderName = RequestBody.create(MediaType.parse("text/plain"), holderName);
                RequestBody cAccountNumber = RequestBody.create(MediaType.parse("text/plain"), accountNumber);
                RequestBody cBankName = RequestBody.create(MediaType.parse("text/plain"), bankName);
                // This part carries the IFSC code.
                RequestBody cIfscCode = RequestBody.create(MediaType.parse("text/plain"), ifscCode);

                // If building the image part fails, the exception is swallowed and the previous
                // profileImagePart is sent instead.
                try {
                    // OkHttp reads the file's bytes when the request body is written; the form
                    // field name is "profile" and the sent file name is the local file's name.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), profile.imageFile);
                    profile.profileImagePart = MultipartBody.Part.createFormData("profile", profile.imageFile.getName(), requestFile);
                } catch (Exception ignore) {
                }

                // The progress bar is hidden again in ProfileUpdateCallback, on a reply or a
                // network failure.
                profile.progressBar.setVisibility(View.VISIBLE);
                // The call runs asynchronously, and the callback keeps the submitted name and
                // email, so later edits to the form do not change what is saved to preferences.
                Call<TutorProfileUpdateModel> call = ApiClient.getApiService().editTutorProfile(cTeacherId, cFullName, cEmailAddress, cContact, cCountry1, cPincode, cArea, cCity, cState, cAddress, cAboutYourSelf, cYourEducation, cYourExperience, cDedicatedfor, cSkillExpertin, cAppLanguage, cBusinessName, cBusinessType, cBusinessWebsite, cHolderName, cBankName, cAccountNumber, cIfscCode, profile.profileImagePart);
                call.enqueue(new ProfileUpdateCallback(profile, username, email));
            }
        } else {
            // The form fields are left unvalidated and unchanged here, so the user can pick an
            // image and press submit again.
            Snackbar snackbar = Snackbar.make(profile.rootLayout, "Please upload your profile picture", Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    }

}
