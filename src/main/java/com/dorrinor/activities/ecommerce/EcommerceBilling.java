/*
 * Collects the buyer's contact and shipping details and shows the order totals passed in as
 * extras, with an optional autofill of the address from the device's last known location. Taps on
 * the location row and the continue button go to listener classes given this activity. Location
 * answers come back through onRequestPermissionsResult with request code 200, which geocodes a fix
 * into the address fields and state spinner. As the Razorpay PaymentResultListener, it sends the
 * order through placeOrder on payment success and shows a snackbar on error. placeOrder posts the
 * form values and, on a success flag of "1", opens the order-success screen with the returned
 * order number.
 */
package com.dorrinor.activities.ecommerce;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.ecommerce.EcoPlaceOrder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.razorpay.PaymentResultListener;

import app.api.ApiClient;
import app.ecommerce.callbacks.BillingSheetCallback;
import app.ecommerce.callbacks.BillingTotalListener;
import app.ecommerce.callbacks.LocationPermissionClickListener;
import app.ecommerce.callbacks.PlaceOrderClickListener;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EcommerceBilling extends AppCompatActivity implements PaymentResultListener {

    public static final int DEFAULT_STATE = 0;

    public TextView totalItemsText, totalQtyText, itemAmountText, shippingChargeText, subTotalText;
    public EditText usernameField, emailField, contactField, houseNoField, streetField, shippingField,
            pincodeField, areaField, cityField;
    public Spinner stateSpinner, typeSpinner;
    public RelativeLayout mainLayout, bottomSheetLayout;
    public Button continueButton;

    public CheckBox locationCheckBox;
    public LinearLayout currentLocationLayout;

    /**
     * Controls the bottom sheet over bottomSheetLayout; it starts hidden and BillingSheetCallback
     * receives its state changes.
     */
    public BottomSheetBehavior bottomSheet;

    public Context context;
    /**
     * Set from the first geocoder result in onRequestPermissionsResult and copied into the address
     * fields; they stay null until a location has been resolved.
     */
    public String postalCode, subLocality, city, state, resolvedAddress;

    /**
     * Made visible when placeOrder starts and hidden again in both its response and failure
     * handlers.
     */
    public ProgressBar progressBar;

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

        setContentView(R.layout.activity_ecommerce_billing);

        // placeOrder reads the device's ANDROID_ID through this context.
        context = EcommerceBilling.this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle dataBundle = getIntent().getExtras();
        // Missing extras read as 0.0 and 0 instead of failing, so the summary then shows zero
        // totals.
        double totalAmount = dataBundle.getDouble("total_amount");
        int totalItems = dataBundle.getInt("total_items");
        int totalQty = dataBundle.getInt("total_qty");

        usernameField = findViewById(R.id.et_username);
        emailField = findViewById(R.id.et_email);
        contactField = findViewById(R.id.et_contact);
        houseNoField = findViewById(R.id.et_house_no);
        streetField = findViewById(R.id.et_street_address);
        shippingField = findViewById(R.id.et_shipping_address);
        pincodeField = findViewById(R.id.et_pincode);
        areaField = findViewById(R.id.et_area);
        cityField = findViewById(R.id.et_city);
        stateSpinner = findViewById(R.id.sp_state);
        typeSpinner = findViewById(R.id.sp_type);
        mainLayout = findViewById(R.id.relativeLayout);
        continueButton = findViewById(R.id.btn_continue);

        totalItemsText = findViewById(R.id.total_items);
        totalQtyText = findViewById(R.id.total_qty);
        itemAmountText = findViewById(R.id.item_amount);
        shippingChargeText = findViewById(R.id.shipping_charge);
        subTotalText = findViewById(R.id.sub_total);
        currentLocationLayout = findViewById(R.id.ll_current_location);
        locationCheckBox = findViewById(R.id.check_box);
        CheckBox razorPayCheckBox = findViewById(R.id.razor_pay);
        CheckBox codCheckBox = findViewById(R.id.cod);
        progressBar = findViewById(R.id.progress);

        bottomSheetLayout = findViewById(R.id.bottom_sheet);
        bottomSheet = BottomSheetBehavior.from(bottomSheetLayout);
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);

        bottomSheet.addBottomSheetCallback(new BillingSheetCallback(EcommerceBilling.this));

        locationCheckBox.setOnCheckedChangeListener(new BillingTotalListener(EcommerceBilling.this));

        // Sub-total and item amount both show the passed total with a rupee prefix. placeOrder
        // later sends whatever text the sub-total label holds as the amount, so with a total of
        // 250 it sends "₹ 250.0".
        subTotalText.setText("₹ " + totalAmount);
        shippingChargeText.setText("Added on item");
        totalQtyText.setText(String.valueOf(totalQty));
        totalItemsText.setText(String.valueOf(totalItems));
        itemAmountText.setText("₹ " + totalAmount);

        currentLocationLayout.setOnClickListener(new LocationPermissionClickListener(EcommerceBilling.this));

        continueButton.setOnClickListener(new PlaceOrderClickListener(EcommerceBilling.this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // 200 is the code the rationale dialog below uses when it asks again, so those answers
        // arrive here too.
        if (requestCode == 200) {

            // An empty results array means the request was interrupted before the user answered;
            // that case goes to the rationale branch.
            if (grantResults.length > 0) {

                // Results follow the order in which the permissions were requested, fine location
                // first and coarse second.
                boolean fineLocationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean courseLocationAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                // Only with both granted is a location read, and only the last known fix. No new
                // location request is made, so with nothing cached by either provider no field
                // changes.
                if (fineLocationAccepted && courseLocationAccepted) {

                    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    // The network fix is preferred; the GPS fix is used only when the network
                    // provider has none.
                    Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                    if (location != null) {

                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        Geocoder geocoder = new Geocoder(EcommerceBilling.this, Locale.getDefault());
                        try {
                            // Asks for at most one address; Geocoder throws IOException when the
                            // lookup fails, which is only logged and leaves the fields as they
                            // were.
                            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
                            if (addressList != null && addressList.size() != 0) {

                                postalCode = addressList.get(0).getPostalCode();
                                subLocality = addressList.get(0).getSubLocality();
                                city = addressList.get(0).getLocality();
                                state = addressList.get(0).getAdminArea();
                                resolvedAddress = addressList.get(0).getAddressLine(0);

                                streetField.setText(resolvedAddress);
                                pincodeField.setText(postalCode);
                                areaField.setText(subLocality);
                                cityField.setText(city);

                                // The cast requires the state spinner's adapter to be an
                                // ArrayAdapter of strings. getPosition matches the admin-area name
                                // exactly, so the state is selected only when the spinner's
                                // entries use the geocoder's spelling.
                                ArrayAdapter<String> adapter = (ArrayAdapter<String>) stateSpinner.getAdapter();
                                int spinnerPosition = adapter.getPosition(state);

                                stateSpinner.setSelection(spinnerPosition);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (gpsLocation != null) {

                        // Same steps as the network branch, driven by the GPS fix.
                        double latitude = gpsLocation.getLatitude();
                        double longitude = gpsLocation.getLongitude();
                        Geocoder geocoder = new Geocoder(EcommerceBilling.this, Locale.getDefault());
                        try {
                            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
                            if (addressList != null && addressList.size() != 0) {

                                postalCode = addressList.get(0).getPostalCode();
                                subLocality = addressList.get(0).getSubLocality();
                                city = addressList.get(0).getLocality();
                                state = addressList.get(0).getAdminArea();
                                resolvedAddress = addressList.get(0).getAddressLine(0);

                                streetField.setText(resolvedAddress);
                                pincodeField.setText(postalCode);
                                areaField.setText(subLocality);
                                cityField.setText(city);

                                ArrayAdapter<String> adapter = (ArrayAdapter<String>) stateSpinner.getAdapter();
                                int spinnerPosition = adapter.getPosition(state);

                                stateSpinner.setSelection(spinnerPosition);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // The rationale dialog is offered only on Android 10 and later; on older versions
                // an empty result does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {

                        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Asks again for both permissions with code 200, so the new answer
                                // re-enters this method.
                                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 200);
                            }
                        };

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(EcommerceBilling.this);
                        alertDialog.setMessage("You need to allow access to both the permissions");
                        alertDialog.setPositiveButton("OK", onClickListener);
                        // Cancel has no listener, so it only closes the dialog.
                        alertDialog.setNegativeButton("Cancel", null);
                        alertDialog.create().show();
                    }
                }
            }
        }
    }

    @Override
    public void onPaymentSuccess(String s) {

        // Any exception from placeOrder is logged rather than thrown back into the payment
        // library's callback.
        try {

            placeOrder();
        } catch (Exception e) {

            Log.e("Gateway Selection", "Exception in onPaymentSuccess", e);
        }

    }

    @Override
    public void onPaymentError(int i, String s) {

        try {
            // The same cancel message is shown for every error code and description.
            Snackbar.make(mainLayout, "Transaction cancel", Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {

            Log.e("GatewaySelection", "Exception in onPaymentError", e);
        }
    }

    /**
     * Reads the current form and summary values and posts them as an order for this device. It
     * relies on the views and context bound in onCreate, and keeps the progress bar visible until
     * the request answers or fails.
     */
    public void placeOrder() {

        progressBar.setVisibility(View.VISIBLE);

        String uniqueId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String username = usernameField.getText().toString();
        String phone = contactField.getText().toString();
        String address = emailField.getText().toString();
        // getSelectedItem is null when a spinner has no entries, so both the state and type
        // spinners need at least one item here.
        String state = stateSpinner.getSelectedItem().toString();
        String city = cityField.getText().toString();
        String area = areaField.getText().toString();
        String pincode = pincodeField.getText().toString();
        String street = shippingField.getText().toString();
        String type = typeSpinner.getSelectedItem().toString();
        // Quantity, item count and amount are sent as the text shown in the summary labels, not as
        // the numbers read from the extras.
        String totalQty = totalQtyText.getText().toString();
        String totalItems = totalItemsText.getText().toString();
        String amount = subTotalText.getText().toString();
        String payMethod = "Razorpay";


        // Country is fixed to "India" and the pay method to "Razorpay" for every order placed
        // here.
        ApiClient.getInstance().getEcoPlaceOrder(uniqueId, username,
                address,
                phone,
                "India",
                state,
                city,
                area,
                pincode,
                street,
                type,
                totalQty,
                totalItems,
                amount,
                payMethod
        ).enqueue(new Callback<EcoPlaceOrder>() {
            @Override
            public void onResponse(Call<EcoPlaceOrder> call, Response<EcoPlaceOrder> response) {

                progressBar.setVisibility(View.GONE);
                // A non-2xx response only hides the progress bar and shows no message.
                if (response.isSuccessful()) {


                    // The success flag is compared with "1" as text, ignoring case; any other
                    // value shows the error snackbar.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {

                        Intent intent = new Intent(EcommerceBilling.this, EcommerceOrderSuccess.class);
                        // The response data becomes the order_no extra, and finish removes billing
                        // from the back stack, so back from the success screen skips it.
                        intent.putExtra("order_no", response.body().getData());
                        startActivity(intent);
                        finish();
                    } else {

                        Snackbar.make(mainLayout, "something went wrong in succss", Snackbar.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<EcoPlaceOrder> call, Throwable t) {
                // A network failure only hides the progress bar; the form keeps its values for
                // another attempt.
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
