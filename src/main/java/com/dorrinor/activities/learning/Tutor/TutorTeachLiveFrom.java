/*
 * Gathers a request to teach live through an email. When send is tapped, the six fields are
 * checked for emptiness in order, and the first empty one gets an error and focus. Once all six
 * are filled, their trimmed values are joined into a plain-text body and handed to the system
 * share chooser as an email with a fixed recipient and subject.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;

public class TutorTeachLiveFrom extends AppCompatActivity {

    public EditText nameInput, emailInput, contactInput, titleInput, studentCountInput, messageInput;
    public Button sendButton;

    // Up navigation is handled like the back button
    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /**
     * Routes the back press through the dispatcher so registered callbacks see it before the
     * activity finishes.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_teach_live_from);
        // Enables the action bar's up arrow, which onSupportNavigateUp treats as back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        nameInput = findViewById(R.id.et_name);
        emailInput = findViewById(R.id.et_email);
        contactInput = findViewById(R.id.et_contact);
        titleInput = findViewById(R.id.et_title);
        studentCountInput = findViewById(R.id.et_no_of_stud);
        messageInput = findViewById(R.id.et_message);

        sendButton = findViewById(R.id.btn_send);

        // Only one field is flagged per tap, because the else-if chain stops at the first empty
        // value.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameInput.getText().toString();
                String email = emailInput.getText().toString();
                String contact = contactInput.getText().toString();
                String title = titleInput.getText().toString();
                String studentCount = studentCountInput.getText().toString();
                String message = messageInput.getText().toString();

                // TextUtils.isEmpty only tests for zero length, so a field of two spaces passes
                // here and is then trimmed to an empty line in the body.
                if (TextUtils.isEmpty(name)){
                    nameInput.setError("Name is required");
                    nameInput.requestFocus();
                } else if (TextUtils.isEmpty(email)){
                    emailInput.setError("Email is required");
                    emailInput.requestFocus();
                } else if (TextUtils.isEmpty(contact)){
                    contactInput.setError("Contact is required");
                    contactInput.requestFocus();
                } else if (TextUtils.isEmpty(title)){
                    titleInput.setError("Title is required");
                    titleInput.requestFocus();
                } else if (TextUtils.isEmpty(studentCount)){
                    studentCountInput.setError("Number of Student is required");
                    studentCountInput.requestFocus();
                } else if (TextUtils.isEmpty(message)){
                    messageInput.setError("Message is required");
                    messageInput.requestFocus();
                } else {
                        // Each of the first five fields is appended trimmed, with a
                        // newline separator, and the message comes last, trimmed, with no
                        // separator after it.
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(nameInput.getText().toString().trim()).append("\n");
                        stringBuilder.append(emailInput.getText().toString().trim()).append("\n");
                        stringBuilder.append(contactInput.getText().toString().trim()).append("\n");
                        stringBuilder.append(titleInput.getText().toString().trim()).append("\n");
                        stringBuilder.append(studentCountInput.getText().toString().trim()).append("\n");
                        stringBuilder.append(messageInput.getText().toString().trim());
                        String mailBody = stringBuilder.toString();


                        // ACTION_SEND with the "text/email" type lets apps that accept this MIME
                        // type offer to send; EXTRA_EMAIL takes an array of recipients, here just
                        // one.
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/email");
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@edu-portal.example"});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Want to Teach Live");
                        intent.putExtra(Intent.EXTRA_TEXT, mailBody);
                        // createChooser shows the app picker each time, with this text as its
                        // title, rather than using a saved default.
                        startActivity(Intent.createChooser(intent, "Choose Gmail Option to sent Email us."));
                }
            }
        });

    }





}
