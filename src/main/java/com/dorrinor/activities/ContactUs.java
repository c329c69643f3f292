/*
 * Collects a name, e-mail, contact, title and message and hands them to an e-mail app as one
 * message. Send builds the body from the five fields and fills an ACTION_SEND intent with a fixed
 * recipient and subject. It then shows a chooser so the user picks the app; nothing is sent from
 * this screen itself. No field is checked, so an empty field simply gives an empty line.
 */
package com.dorrinor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrinor.R;

/**
 * Contact form of the drawers' "live support" entries: the fields are joined into an e-mail that
 * an e-mail app sends.
 */
public class ContactUs extends AppCompatActivity {

    public EditText nameInput;
    public EditText emailInput;
    public EditText contactInput;
    public EditText titleInput;
    public EditText messageInput;
    public Button sendButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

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

        // Example: fields "A", "B", empty, "D", "E" give the body "A\nB\n\nD\nE", where the empty
        // line keeps the place of the blank field.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The body is the five trimmed fields, one a line, in form order.
                StringBuilder body = new StringBuilder();
                body.append(nameInput.getText().toString().trim());
                body.append("\n");
                body.append(emailInput.getText().toString().trim());
                body.append("\n");
                body.append(contactInput.getText().toString().trim());
                body.append("\n");
                body.append(titleInput.getText().toString().trim());
                body.append("\n");
                body.append(messageInput.getText().toString().trim());

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/email");
                // The recipient goes in a one-element array because EXTRA_EMAIL expects a String
                // array.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Contact Us");
                emailIntent.putExtra(Intent.EXTRA_TEXT, body.toString());
                // createChooser asks each time instead of using a default app; the second argument
                // is the chooser's title.
                startActivity(Intent.createChooser(emailIntent, "Choose an e-mail app to send your message."));
            }
        });
    }

    /**
     * The up arrow behaves like Back.
     */
    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
