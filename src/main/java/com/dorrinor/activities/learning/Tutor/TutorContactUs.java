/*
 * Checks the form when send is pressed and passes the text to an e-mail app through a share
 * chooser. Name, e-mail and message are checked in that order, and only the first empty one gets
 * an error and focus, so one error shows per press; contact and title may be left blank. Clicks on
 * the FAQ label go to ContactUsFaqClickListener, which is given this activity.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrinor.R;

import app.tutor.callbacks.ContactUsFaqClickListener;

/**
 * Contact and feedback form of the tutor account screen: the fields are joined into an e-mail
 * that an e-mail app sends; a link leads to the tutor FAQ.
 */
public class TutorContactUs extends AppCompatActivity {

    /**
     * Read only when send is pressed; nothing is kept between presses.
     */
    public EditText nameInput, emailInput, contactInput, titleInput, messageInput;
    public Button sendButton;
    public TextView faqText;

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_contact_us);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        nameInput = findViewById(R.id.et_name);
        emailInput = findViewById(R.id.et_email);
        contactInput = findViewById(R.id.et_contact);
        titleInput = findViewById(R.id.et_title);
        messageInput = findViewById(R.id.et_message);
        sendButton = findViewById(R.id.btn_send);
        faqText = findViewById(R.id.tv_faq);

        faqText.setOnClickListener(new ContactUsFaqClickListener(this));

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty checks the raw text, so a field holding only spaces passes and
                // is then sent as an empty line after trimming.
                if (TextUtils.isEmpty(nameInput.getText().toString())) {
                    nameInput.setError("Name is required");
                    nameInput.requestFocus();
                } else if (TextUtils.isEmpty(emailInput.getText().toString())) {
                    emailInput.setError("Email is required");
                    emailInput.requestFocus();
                } else if (TextUtils.isEmpty(messageInput.getText().toString())) {
                    messageInput.setError("Message is required");
                    messageInput.requestFocus();
                } else {
                    // The body is the five trimmed fields, one a line, in form order.
                    StringBuilder body = new StringBuilder();
                    body.append(nameInput.getText().toString().trim());
                    body.append("\n");
                    body.append(emailInput.getText().toString().trim());
                    body.append("\n");
                    // Optional fields still add their line, so the message keeps its fixed
                    // five-line layout, e.g. a blank contact gives an empty third line.
                    body.append(contactInput.getText().toString().trim());
                    body.append("\n");
                    body.append(titleInput.getText().toString().trim());
                    body.append("\n");
                    body.append(messageInput.getText().toString().trim());

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // The recipient, subject and text extras are read by whichever app the user
                    // picks; the chooser lists apps that accept ACTION_SEND of this type.
                    intent.setType("text/email");
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@edu-portal.example"});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Tutor Feedback");
                    intent.putExtra(Intent.EXTRA_TEXT, body.toString());
                    // Nothing here confirms the mail was sent, and the form keeps its contents
                    // after the chooser returns.
                    startActivity(Intent.createChooser(intent, "Choose Gmail Option to sent Email us."));
                }
            }
        });
    }
}
