/*
 * Checks the tutor account screen, the bio form and the profile form against the stored tutor rows
 * and the saved session. Saves are tested on a tutor made by newTutor, so the seeded tutor 1's
 * data is only read. Validation is walked step by step: each save with an incomplete form must
 * show the next message before the test fills in more fields, and only the last save stores the
 * row and updates the session.
 */
package com.dorrinor.tutor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dorrinor.activities.learning.Tutor.TutorAccount;
import com.dorrinor.activities.learning.Tutor.TutorBio;
import com.dorrinor.activities.learning.Tutor.TutorLogin;
import com.dorrinor.activities.learning.Tutor.TutorProfile;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job T3: the tutor's account screen, bio and profile. */
public class TutorAccountTest extends TutorSession {

    private static void choose(android.widget.Spinner spinner, String value) {
        // ArrayAdapter.getPosition returns -1 for a value it does not hold, so the assertion fails
        // with a clear message before setSelection could get a bad position.
        int position = ((ArrayAdapter) spinner.getAdapter()).getPosition(value);
        assertTrue(value + " is offered", position >= 0);
        spinner.setSelection(position);
    }

    @Test
    public void T3_accountShowsProfileAndLogoutClearsSession() {
        signIn(tutor("1"));
        TutorAccount account = start(TutorAccount.class);
        // Waits until the stored name reaches the screen before checking the other fields.
        waitUntil("the profile", () -> account.usernameText.getText().toString().equals("Asha Rao"));
        assertEquals("9876500001", account.contactText.getText().toString());

        account.bioLayout.performClick();
        follow(account, TutorBio.class);
        // Each layout opens its own screen, checked in turn on the same account screen.
        account.accountLayout.performClick();
        follow(account, TutorProfile.class);

        account.logoutText.performClick();
        // Logout must remove teacherID from the session before sending the tutor to login.
        assertNull(session().getString("teacherID", null));
        follow(account, TutorLogin.class);
    }

    @Test
    public void T3_withoutSessionAccountSendsToLogin() {
        // With the session cleared, no teacherID exists and the account screen must redirect to
        // login.
        session().edit().clear().commit();
        TutorAccount account = start(TutorAccount.class);
        follow(account, TutorLogin.class);
    }

    @Test
    public void T3_bioLoadedAndSaved() {
        signIn(tutor("1"));
        TutorBio shown = start(TutorBio.class);
        waitUntil("the bio", () -> shown.aboutSelf.getText().toString().equals("Software engineer teaching programming for ten years."));
        assertEquals("M.Tech Computer Science", shown.education.getText().toString());
        assertEquals("Java, Android", shown.expertIn.getText().toString());

        // A fresh tutor takes the save, so tutor 1's seeded bio read above stays unchanged for
        // other tests.
        Map<String, String> tutor = newTutor();
        signIn(tutor);
        TutorBio bio = start(TutorBio.class);
        // Item 1 of the category spinner is picked below, so at least two entries must have
        // loaded, and the hidden progress bar marks the end of loading.
        waitUntil("the categories", () -> bio.category.getAdapter() != null && bio.category.getAdapter().getCount() > 1
                && bio.progressBar.getVisibility() == View.GONE);
        // An empty about-self text must stop the save with a field error rather than a request.
        bio.aboutSelf.setText("");
        bio.fab.performClick();
        assertEquals("Required", bio.aboutSelf.getError().toString());

        bio.aboutSelf.setText("I teach maths.");
        bio.education.setText("B.Sc");
        bio.experience.setText("3 Years");
        bio.expertIn.setText("Algebra");
        // The item texts are read before selecting them so the stored row can be compared with
        // exactly what was chosen.
        String language = bio.languageKnown.getAdapter().getItem(1).toString();
        String category = bio.category.getAdapter().getItem(1).toString();
        bio.languageKnown.setSelection(1);
        bio.category.setSelection(1);
        bio.fab.performClick();
        appears(bio, "Your bio updated successfully");
        Map<String, String> row = tutor(tutor.get("id"));
        assertEquals("I teach maths.", row.get("about_self"));
        assertEquals("B.Sc", row.get("education"));
        assertEquals("3 Years", row.get("experience"));
        assertEquals("Algebra", row.get("expert_in"));
        assertEquals(category, row.get("expert_category"));
        assertEquals(language, row.get("language_known"));
    }

    @Test
    public void T3_profileLoadedAndSaved() {
        signIn(tutor("1"));
        TutorProfile shown = start(TutorProfile.class);
        waitUntil("the profile", () -> shown.usernameInput.getText().toString().equals("Asha Rao"));
        assertEquals("Pune", shown.cityInput.getText().toString());
        assertEquals("SBIN0001234", shown.ifscCodeInput.getText().toString());
        assertEquals("India", shown.countrySpinner.getSelectedItem().toString());
        assertEquals("Institute", shown.companyTypeSpinner.getSelectedItem().toString());

        Map<String, String> tutor = newTutor();
        signIn(tutor);
        TutorProfile profile = start(TutorProfile.class);
        waitUntil("the form", () -> profile.emailInput.getText().toString().equals(tutor.get("email"))
                && profile.categorySpinner.getAdapter() != null);

        // The first save, with no picture picked, must stop at the picture message.
        profile.saveButton.performClick();
        appears(profile, "Please upload your profile picture");

        grantPickerPermissions();
        profile.profileImage.performClick();
        Intent[] gallery = new Intent[1];
        // A one-element array lets the lambda store the intent, since a lambda can only capture
        // effectively final locals.
        waitUntil("the gallery", () -> (gallery[0] = startedForResult(profile)) != null);
        Uri picked = Uri.parse("content://media/external/images/media/77");
        // Registers a short byte stream for the content URI, so the screen can read the picked
        // image once the result arrives.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G', 4, 5, 6}));
        shadowOf(profile).receiveResult(gallery[0], Activity.RESULT_OK, new Intent().setData(picked));

        profile.usernameInput.setText("Nina Das Gupta");
        profile.cityInput.setText("Kolkata");
        profile.aboutSelfInput.setText("Physics teacher");
        profile.educationInput.setText("M.Sc Physics");
        profile.experienceInput.setText("8 Years");
        profile.expertInInput.setText("Mechanics");
        profile.companyNameInput.setText("Das Classes");
        profile.holderNameInput.setText("Nina Das");
        profile.accountNoInput.setText("998877665544");
        profile.bankNameInput.setText("Canara Bank");
        profile.ifscCodeInput.setText("CNRB0000001");
        choose(profile.countrySpinner, "India");
        choose(profile.languageSpinner, "English");
        profile.saveButton.performClick();
        // With everything else filled in, the category is still missing and is reported next.
        appears(profile, "Dedicated for which students select category");

        // Position 0 is read before selecting it so the stored expert_category can be compared.
        String category = profile.categorySpinner.getAdapter().getItem(0).toString();
        profile.categorySpinner.setSelection(0);
        profile.saveButton.performClick();
        // With the category now set, the company type is the next required field.
        appears(profile, "Company Type required");

        choose(profile.companyTypeSpinner, "Coaching Centre");
        profile.saveButton.performClick();
        appears(profile, "Your profile information updated successfully");
        Map<String, String> row = tutor(tutor.get("id"));
        assertEquals("Nina Das Gupta", row.get("name"));
        assertEquals("Kolkata", row.get("city"));
        assertEquals("India", row.get("country"));
        assertEquals(category, row.get("expert_category"));
        assertEquals("English", row.get("language_known"));
        assertEquals("Coaching Centre", row.get("company_type"));
        assertEquals("Nina Das", row.get("acname"));
        assertEquals("CNRB0000001", row.get("ifsc"));
        // The picked picture must have been uploaded and stored under an uploads/ path.
        assertTrue(row.get("profile").startsWith("uploads/"));
        // A successful save also updates the session's name and marks the profile verified.
        assertEquals("Nina Das Gupta", session().getString("name", ""));
        assertEquals("Verified", session().getString("profile_verified", ""));
    }
}
