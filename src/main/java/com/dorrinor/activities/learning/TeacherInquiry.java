/*
 * Collects a tutor inquiry form and hands it to an email app chosen by the user. On send, the
 * required fields are checked in a fixed order, and only the first empty one gets an error and
 * focus. Once all of them pass, the field values and the selected inquiry type are joined into a
 * newline-separated body and passed through an ACTION_SEND chooser. The app itself sends nothing;
 * the user finishes in the picked app.
 */
package com.dorrinor.activities.learning;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;

public class TeacherInquiry extends AppCompatActivity {

    public Button sendButton;
    public Spinner typeSpinner;
    public EditText nameField, emailField, titleField, contactField, cityField, feedbackField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_inquiry);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        nameField = findViewById(R.id.et_name);
        emailField = findViewById(R.id.et_email);
        contactField = findViewById(R.id.et_contact);
        titleField = findViewById(R.id.et_title);
        cityField = findViewById(R.id.et_city);
        typeSpinner = findViewById(R.id.sp_type);
        feedbackField = findViewById(R.id.et_feedback);

        sendButton = findViewById(R.id.btn_send);

        //Click Listener
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameField.getText().toString();
                String email = emailField.getText().toString();
                String contact = contactField.getText().toString();
                String title = titleField.getText().toString();
                String city = cityField.getText().toString();
                String feedback = feedbackField.getText().toString();

                // The checks run in order: name, email, contact, title, city. Feedback is never
                // checked, so it may be empty.
                if (TextUtils.isEmpty(name)) {
                    nameField.setError("Name is required");
                    nameField.requestFocus();
                    return;
                } else if (TextUtils.isEmpty(email)) {
                    emailField.setError("Email is required");
                    emailField.requestFocus();
                    return;
                } else if (TextUtils.isEmpty(contact)) {
                    contactField.setError("Contact is required");
                    contactField.requestFocus();
                    return;
                } else if (TextUtils.isEmpty(title)) {
                    titleField.setError("Title is required");
                    titleField.requestFocus();
                    return;
                } else if (TextUtils.isEmpty(city)) {
                    cityField.setError("City is required");
                    cityField.requestFocus();
                    return;
                } else {
                    // Body lines are name, email, contact, title, city and feedback, then the
                    // trimmed spinner choice with no trailing newline. An empty feedback field
                    // therefore leaves a blank line just before the type.
                    StringBuilder builder = new StringBuilder();
                    builder.append(nameField.getText().toString()).append("\n")
                            .append(emailField.getText().toString()).append("\n")
                            .append(contactField.getText().toString()).append("\n")
                            .append(titleField.getText().toString()).append("\n")
                            .append(cityField.getText().toString()).append("\n")
                            .append(feedbackField.getText().toString()).append("\n")
                            .append(typeSpinner.getSelectedItem().toString().trim());
                    String msg = builder.toString();

                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    // The MIME type set here is what the chooser uses to find apps that can handle
                    // the intent.
                    emailIntent.setType("text/email");
                    // EXTRA_EMAIL takes an array of recipient strings, even when there is only one
                    // recipient.
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@company.example"});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Tutor  Inquiry");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, msg);
                    // Wrapping the intent in createChooser shows the app picker every time instead
                    // of using a remembered default.
                    startActivity(Intent.createChooser(emailIntent, "Choose Gmail Option to sent Email us."));
                }

            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow is routed to the same back handling as the system back button.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {

        getOnBackPressedDispatcher().onBackPressed();
    }
}
