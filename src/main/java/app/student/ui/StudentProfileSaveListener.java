/*
 * Click handler for the student profile save button. It reads nine text fields plus the selected
 * state. It then stops at the first empty required field by setting an error on it and focusing
 * it. Otherwise it wraps each value as a text/plain part and sends a multipart editStudentProfile
 * request that includes the image part. The reply goes to StudentProfileUpdateCallback, which
 * receives the name, email and contact so it can store them after the server confirms the update.
 */
package app.student.ui;

import android.text.TextUtils;
import android.view.View;

import com.dorrinor.activities.learning.Student.StudentProfile;
import com.dorrinor.model.Learning.Student.StudentProfileUpdateModel;

import app.api.ApiClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

public class StudentProfileSaveListener implements View.OnClickListener {
    public final StudentProfile profile;

    public StudentProfileSaveListener(StudentProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        String fullName = profile.usernameInput.getText().toString();
        String email = profile.emailInput.getText().toString();
        String mobileNo = profile.contactInput.getText().toString();
        // Pin code, area, address and state are not checked, so empty values are sent as empty
        // parts.
        String pinCode = profile.pincodeInput.getText().toString();
        String area = profile.areaInput.getText().toString();
        String city = profile.cityInput.getText().toString();
        // getSelectedItem() is used without a null check, so the state spinner must have a
        // selection when save is clicked.
        String state = profile.stateSpinner.getSelectedItem().toString();
        String address = profile.addressInput.getText().toString();
        String country = profile.countryInput.getText().toString();
        String currentStandard = profile.standardInput.getText().toString();

        // The checks run in this fixed order and only the first empty field is flagged per click;
        // for example, with both name and city empty, only name gets an error.
        if (TextUtils.isEmpty(fullName)) {
            profile.usernameInput.setError("Name Required");
            profile.usernameInput.requestFocus();
        } else if (TextUtils.isEmpty(email)) {
            profile.emailInput.setError("Email Required");
            profile.emailInput.requestFocus();
        } else if (TextUtils.isEmpty(mobileNo)) {
            profile.contactInput.setError("Contact Required");
            profile.contactInput.requestFocus();
        } else if (TextUtils.isEmpty(city)) {
            profile.cityInput.setError("City Required");
            profile.cityInput.requestFocus();
        } else if (TextUtils.isEmpty(country)) {
            profile.countryInput.setError("Country Required");
            profile.countryInput.requestFocus();
        } else if (TextUtils.isEmpty(currentStandard)) {
            profile.standardInput.setError("Current Standard Required");
            profile.standardInput.requestFocus();
        } else {
            // Each field is sent as its own text/plain part; studentId comes from the profile
            // screen, not from an input.
            RequestBody studentid = RequestBody.create(MediaType.parse("text/plain"), profile.studentId);
            RequestBody name = RequestBody.create(MediaType.parse("text/plain"), fullName);
            RequestBody mail = RequestBody.create(MediaType.parse("text/plain"), email);
            RequestBody contact = RequestBody.create(MediaType.parse("text/plain"), mobileNo);
            RequestBody pinCodeRequestBody = RequestBody.create(MediaType.parse("text/plain"), pinCode);
            RequestBody areaRequestBody = RequestBody.create(MediaType.parse("text/plain"), area);
            RequestBody stateRequestBody = RequestBody.create(MediaType.parse("text/plain"), state);
            RequestBody addressRequestBody = RequestBody.create(MediaType.parse("text/plain"), address);
            RequestBody cityRequestBody = RequestBody.create(MediaType.parse("text/plain"), city);
            RequestBody countryRequestBody = RequestBody.create(MediaType.parse("text/plain"), country);
            RequestBody currentStandardRequestBody = RequestBody.create(MediaType.parse("text/plain"), currentStandard);

            // If there is no image file, creating the part throws and the exception is swallowed,
            // so the previous profileImagePart value is sent instead.
            try {
                RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), profile.imageFile);
                // The form field is named "profile" and carries the file's own name as its
                // filename.
                profile.profileImagePart = MultipartBody.Part.createFormData("profile", profile.imageFile.getName(), reqFile);
            } catch (Exception e) {
            }

            // StudentProfileUpdateCallback hides this progress bar again on every reply and on
            // network failure.
            profile.progressBar.setVisibility(View.VISIBLE);

            // The arguments are passed in the order pin, area, city, country, standard, state,
            // address, which differs from the order the bodies were built in; they must follow the
            // service method's parameter order.
            Call<StudentProfileUpdateModel> call = ApiClient.getService().editStudentProfile(studentid, name, mail, contact, pinCodeRequestBody, areaRequestBody, cityRequestBody, countryRequestBody, currentStandardRequestBody, stateRequestBody, addressRequestBody, profile.profileImagePart);
            // The raw strings are passed on, not the request bodies, so the callback can write
            // them to preferences.
            call.enqueue(new StudentProfileUpdateCallback(profile, fullName, email, mobileNo));
        }
    }
}
