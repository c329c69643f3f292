/*
 * Confirms a placed order: it shows the number passed in the "order_no" extra, plays a check-mark
 * animation, and returns the user to EcommerceHome through either the home link or the back key.
 */
package com.dorrinor.activities.ecommerce;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cdflynn.android.library.checkview.CheckView;

import com.dorrinor.R;

public class EcommerceOrderSuccess extends AppCompatActivity {

  public TextView homeLink;

  public TextView orderNoText;

  public CheckView successCheck;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ecommerce_order_success);

    //receive
    Bundle receiveBundle = this.getIntent().getExtras();
    String receivedOrderNo = receiveBundle.getString("order_no");

    this.homeLink = this.findViewById(R.id.tv_home);
    this.orderNoText = this.findViewById(R.id.tv_order_no);
    this.successCheck = findViewById(R.id.success_check);
    // Runs the check view's check() 1100 ms after creation.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        successCheck.check();
      }
    }, 1100);
    // The received number is only displayed, after the prefix "ORDER-NO #".
    this.orderNoText.setText("ORDER-NO #" + receivedOrderNo);

    this.homeLink.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent toHomeIntent = new Intent(EcommerceOrderSuccess.this, EcommerceHome.class);
        // CLEAR_TOP reuses an EcommerceHome already in the task and drops the activities above it,
        // and finish() removes this screen as well, so back cannot return to the confirmation.
        toHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        EcommerceOrderSuccess.this.startActivity(toHomeIntent);
        EcommerceOrderSuccess.this.finish();
      }
    });
  }

  @Override
  public void onBackPressed() {
    // Back leads to the same place as the home link instead of returning to the screen that opened
    // this one.
    Intent toHomeIntent = new Intent(this, EcommerceHome.class);
    toHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    this.startActivity(toHomeIntent);
    this.finish();
  }
}
