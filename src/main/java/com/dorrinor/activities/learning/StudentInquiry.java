/*
 * Collects a student inquiry in six text fields and hands it to an email app. On send, five fields
 * are checked in order, and the first empty one gets an error and focus; feedback is optional.
 * Valid input is joined line by line into the body of an ACTION_SEND intent shown through a
 * chooser.
 */
package com.dorrinor.activities.learning;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;

public class StudentInquiry extends AppCompatActivity {

    /**
     * feedbackInput is the only field that is not validated.
     */
    public EditText nameInput, emailInput,contactInput,titleInput,cityInput,feedbackInput;
    public Button sendButton;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_inquiry);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        this.nameInput = findViewById(R.id.et_name);
        this.emailInput = findViewById(R.id.et_email);
        this.contactInput = findViewById(R.id.et_contact);
        this.titleInput = findViewById(R.id.et_title);
        this.cityInput = findViewById(R.id.et_city);
        this.feedbackInput = findViewById(R.id.et_feedback);
        this.sendButton = findViewById(R.id.btn_send);

        this.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name, email,contact,title,city;
                name = nameInput.getText().toString();
                email = emailInput.getText().toString();
                contact = contactInput.getText().toString();
                title = titleInput.getText().toString();
                city = cityInput.getText().toString();
                String feedback = feedbackInput.getText().toString();

                // Checks run in this order and return on the first failure, so with name and email
                // both empty only name shows an error.
                if(TextUtils.isEmpty(name)) {
                    nameInput.setError("Name is required");
                    nameInput.requestFocus();
                    return;
                }

                if(TextUtils.isEmpty(email)) {
                    emailInput.setError("Email is required");
                    emailInput.requestFocus();
                    return;
                }

                if(TextUtils.isEmpty(contact)) {
                    contactInput.setError("Contact is required");
                    contactInput.requestFocus();
                    return;
                }

                if(TextUtils.isEmpty(title)) {
                    titleInput.setError("Title is required");
                    titleInput.requestFocus();
                    return;
                }

                // City is the last required field; passing it means all five checks succeeded.
                if(TextUtils.isEmpty(city)) {
                    cityInput.setError("City is required");
                    cityInput.requestFocus();
                    return;
                }

                // The body holds the six trimmed values, one per line, with no newline after
                // feedback. isEmpty tests the untrimmed text, so a field of only spaces passes the
                // checks and becomes an empty line here.
                StringBuilder builder = new StringBuilder();
                builder.append(nameInput.getText().toString().trim()).append("\n");
                builder.append(emailInput.getText().toString().trim()).append("\n");
                builder.append(contactInput.getText().toString().trim()).append("\n");
                builder.append(titleInput.getText().toString().trim()).append("\n");
                builder.append(cityInput.getText().toString().trim()).append("\n");
                builder.append(feedbackInput.getText().toString().trim());

                Intent intent = new Intent(Intent.ACTION_SEND);
                // The recipient array, subject and body are passed as extras for whichever app
                // handles the send.
                intent.setType("text/email");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@portal.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Student Inquiry");
                intent.putExtra(Intent.EXTRA_TEXT, builder.toString());
                // The chooser lets the user pick any installed app that accepts this send intent.
                startActivity(Intent.createChooser(intent, "Choose Gmail Option to sent Email us."));

            }
        });
    }
}
