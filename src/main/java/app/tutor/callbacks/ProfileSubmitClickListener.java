package app.tutor.callbacks;

import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorProfile;
import com.dorrinor.model.Learning.Tutor.TutorProfileUpdateModel;
import com.google.android.material.snackbar.Snackbar;

import app.api.ApiClient;
import retrofit2.Call;

/**
 * Reads the whole tutor profile form, validates it in a fixed order, and sends it as a multipart
 * update with the profile image.
 */
public class ProfileSubmitClickListener implements View.OnClickListener {

    public final TutorProfile profile;

    public ProfileSubmitClickListener(TutorProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View view) {
        String username = profile.usernameInput.getText().toString();
        String email = profile.emailInput.getText().toString();
        // Stored on the screen rather than locally because the update callback saves it to
        // preferences after success.
        profile.extraText = profile.contactInput.getText().toString();
        String country = profile.countrySpinner.getSelectedItem().toString();
        // Pincode, area, state and address are always sent as empty strings; the values read on
        // the next lines of each pair are discarded.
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
        // Stays as the placeholder unless the spinner reports isSelected, and the placeholder
        // later blocks submission.
        String category = "Select Course Category";
        if (profile.categorySpinner.isSelected())
            category = profile.categorySpinner.getSelectedItem().toString();
        // A profile image is required before any field is checked.
        if (profile.imageFile != null) {

            // Only the first failing check reports; field errors set focusView, while
            // spinner-style errors show a snackbar and return at once.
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
                Snackbar snackbar = Snackbar.j(profile.rootLayout, "Country required", Snackbar.LENGTH_LONG);
                snackbar.k();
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
                Snackbar snackbar = Snackbar.j(profile.rootLayout, "Dedicated for which students select category", Snackbar.LENGTH_LONG);
                snackbar.k();
                return;
            } else if (expertIn.isEmpty()) {
                profile.expertInInput.setError("Required");
                focusView = profile.expertInInput;
            } else if (language.equals("Course Language")) {
                Snackbar snackbar = Snackbar.j(profile.rootLayout, "Course language required", Snackbar.LENGTH_LONG);
                snackbar.k();
                return;
            }
            //Business info
            else if (companyName.isEmpty()) {
                profile.companyNameInput.setError("Business Name required");
                focusView = profile.companyNameInput;
            } else if (companyType.equals("Select Business Type")) {
                Snackbar snackbar = Snackbar.j(profile.rootLayout, "Company Type required", Snackbar.LENGTH_LONG);
                snackbar.k();
                return;
            }
            // Any field error stops the request; the view is focused so the user sees the message.
            if (focusView != null) {
                focusView.requestFocus();
            } else {
                // Built but not sent; the request carries the selected country instead
                k.b0 cCountry;
                // This country check can never be true here, because an unselected country already
                // returned above.
                if (country.equals("Select Country"))
                    cCountry = k.b0.create(k.v.b("text/plain"), "");
                else
                    cCountry = k.b0.create(k.v.b("text/plain"), stateText);

                // Every text part uses text/plain so the server receives plain form fields.
                k.b0 cTeacherId = k.b0.create(k.v.b("text/plain"), profile.teacherId);
                k.b0 cFullName = k.b0.create(k.v.b("text/plain"), username);
                k.b0 cEmailAddress = k.b0.create(k.v.b("text/plain"), email);
                k.b0 cContact = k.b0.create(k.v.b("text/plain"), profile.extraText);
                k.b0 cCountry1 = k.b0.create(k.v.b("text/plain"), country);
                k.b0 cPincode = k.b0.create(k.v.b("text/plain"), pincode);
                k.b0 cArea = k.b0.create(k.v.b("text/plain"), area);
                k.b0 cCity = k.b0.create(k.v.b("text/plain"), city);
                k.b0 cState = k.b0.create(k.v.b("text/plain"), state);
                k.b0 cAddress = k.b0.create(k.v.b("text/plain"), address);

                //Teacher Information
                k.b0 cAboutYourSelf = k.b0.create(k.v.b("text/plain"), aboutSelf);
                k.b0 cYourEducation = k.b0.create(k.v.b("text/plain"), education);
                k.b0 cYourExperience = k.b0.create(k.v.b("text/plain"), experience);
                k.b0 cDedicatedfor = k.b0.create(k.v.b("text/plain"), category);
                k.b0 cSkillExpertin = k.b0.create(k.v.b("text/plain"), expertIn);
                k.b0 cAppLanguage = k.b0.create(k.v.b("text/plain"), language);
                //Business info
                k.b0 cBusinessName = k.b0.create(k.v.b("text/plain"), companyName);
                k.b0 cBusinessType = k.b0.create(k.v.b("text/plain"), companyType);
                k.b0 cBusinessWebsite = k.b0.create(k.v.b("text/plain"), companyWebsite);
                k.b0 cHolderName = k.b0.create(k.v.b("text/plain"), holderName);
                k.b0 cAccountNumber = k.b0.create(k.v.b("text/plain"), accountNumber);
                k.b0 cBankName = k.b0.create(k.v.b("text/plain"), bankName);
                // Despite its name, this part carries the IFSC code.
                k.b0 cAccountNumber1 = k.b0.create(k.v.b("text/plain"), ifscCode);

                // If building the image part fails, the exception is swallowed and the previous
                // pendingRequest is sent instead.
                try {
                    k.b0 requestFile = k.b0.create(k.v.b("multipart/form-data"), profile.imageFile);
                    profile.pendingRequest = k.w.b_2.b("profile", profile.imageFile.getName(), requestFile);
                } catch (Exception ignore) {
                }

                // The progress bar is hidden again only in ProfileUpdateCallback.onResponse, so on
                // network failure it stays visible.
                profile.progressBar.setVisibility(View.VISIBLE);
                Call<TutorProfileUpdateModel> call = ApiClient.getApiService().updateTutorProfile(cTeacherId, cFullName, cEmailAddress, cContact, cCountry1, cPincode, cArea, cCity, cState, cAddress, cAboutYourSelf, cYourEducation, cYourExperience, cDedicatedfor, cSkillExpertin, cAppLanguage, cBusinessName, cBusinessType, cBusinessWebsite, cHolderName, cAccountNumber, cBankName, cAccountNumber1, profile.pendingRequest);
                // Name and email are passed along so the callback can store the submitted values
                // in preferences.
                call.enqueue(new ProfileUpdateCallback(profile, username, email));
            }
        } else {
            Snackbar snackbar = Snackbar.j(profile.rootLayout, "Please upload your profile picture", Snackbar.LENGTH_LONG);
            snackbar.k();
        }
    }

}
