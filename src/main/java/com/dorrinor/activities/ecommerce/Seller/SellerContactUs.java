/*
 * Collects the seller's name, email, contact, title and message and, on Send, hands them to an
 * email app through an ACTION_SEND chooser. No network call is made here.
 */
package com.dorrinor.activities.ecommerce.Seller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;

public class SellerContactUs extends AppCompatActivity {

    public EditText nameInput;
    public EditText emailInput;
    public EditText contactInput;
    public EditText titleInput;
    public EditText messageInput;
    public Button sendButton;

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_contact_us);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        this.nameInput = findViewById(R.id.et_name);
        this.emailInput = findViewById(R.id.et_email);
        this.contactInput = findViewById(R.id.et_contact);
        this.titleInput = findViewById(R.id.et_title);
        this.messageInput = findViewById(R.id.et_message);
        this.sendButton = findViewById(R.id.btn_send);

        this.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The body joins the five trimmed fields with newlines, in form order. Nothing is
                // validated, and blank fields keep their line: name "Ann" with an empty email
                // gives "Ann\n\n…".
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(SellerContactUs.this.nameInput.getText().toString().trim());
                stringBuilder.append("\n");
                stringBuilder.append(SellerContactUs.this.emailInput.getText().toString().trim());
                stringBuilder.append("\n");
                stringBuilder.append(SellerContactUs.this.contactInput.getText().toString().trim());
                stringBuilder.append("\n");
                stringBuilder.append(SellerContactUs.this.titleInput.getText().toString().trim());
                stringBuilder.append("\n");
                stringBuilder.append(SellerContactUs.this.messageInput.getText().toString().trim());
                String emailBody = stringBuilder.toString();
                // The action and extra strings are the values of Intent.ACTION_SEND, EXTRA_EMAIL,
                // EXTRA_SUBJECT and EXTRA_TEXT.
                Intent emailIntent = new Intent("android.intent.action.SEND");
                emailIntent.setType("text/email");
                // EXTRA_EMAIL takes an array of recipients; here it holds a single fixed one.
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{
                        "info@mail.example"});
                // The subject is always "Feedback", whatever the seller typed as the title.
                emailIntent.putExtra("android.intent.extra.SUBJECT", "Feedback");
                emailIntent.putExtra("android.intent.extra.TEXT", emailBody);
                // The chooser lets the user pick the sending app on each tap.
                SellerContactUs.this.startActivity(Intent.createChooser(emailIntent, "Choose Gmail Option to sent Email us."));
            }
        });
    }

}
