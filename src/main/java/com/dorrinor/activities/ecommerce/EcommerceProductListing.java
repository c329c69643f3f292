/*
 * Lists products for one seller type, named by the "seller_type" extra, and holds a bottom sheet
 * for searching that starts hidden. onCreate sets up the views, asks for phone-call and location
 * permissions under request code 200, and enqueues getEcoProductListing with a
 * ProductListingCallback built on this activity. When all three permissions come back granted,
 * onRequestPermissionsResult takes the last known network location, or failing that the GPS one,
 * and uses Geocoder to turn it into a sub-locality. That value is stored in sellerArea and written
 * into the search box.
 */
package com.dorrinor.activities.ecommerce;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.ecommerce.EcoProductListingItem;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.api.ApiClient;
import app.ecommerce.callbacks.ListingSheetCallback;
import app.ecommerce.callbacks.ProductListingCallback;
import app.ecommerce.callbacks.SheetToggleClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EcommerceProductListing extends AppCompatActivity {

  public String sellerType;

  /**
   * Set only after all permissions are granted and geocoding returns an address; null until then.
   */
  public String sellerArea;

  public List<EcoProductListingItem> products;

  public ImageView searchFab;

  public EditText searchEdit;

  public ProgressBar progressBar;

  public RecyclerView productList;

  public BottomSheetBehavior bottomSheet;

  public RelativeLayout bottomSheetLayout;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ecommerce_product_listing);

    //toolbar
    Toolbar toolbar = this.findViewById(R.id.toolbar);
    this.setSupportActionBar(toolbar);
    this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    this.getSupportActionBar().setDisplayShowHomeEnabled(true);

    //seller type
    Bundle textBundle = this.getIntent().getExtras();
    this.sellerType = textBundle.getString("seller_type");
    toolbar.setTitle("From " + this.sellerType);

    //components
    this.searchEdit = this.findViewById(R.id.et_search);
    this.productList = this.findViewById(R.id.rv_product);
    this.progressBar = this.findViewById(R.id.progress);

    //search product sheet
    this.bottomSheetLayout = this.findViewById(R.id.bottom_sheet);
    this.bottomSheet = BottomSheetBehavior.from(bottomSheetLayout);
    // The sheet starts hidden; ListingSheetCallback and the FAB's SheetToggleClickListener are
    // both given this activity.
    this.bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    this.bottomSheet.setBottomSheetCallback(new ListingSheetCallback(EcommerceProductListing.this));

    this.searchFab = this.findViewById(R.id.fab_search);
    this.searchFab.setOnClickListener(new SheetToggleClickListener(EcommerceProductListing.this));

    // The request is asynchronous: the answer arrives in onRequestPermissionsResult under the same
    // code 200, which is why that method checks for 200.
    ActivityCompat.requestPermissions(this,
            new String[]{
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            },
            200);

    int callPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE);
    int fineLocationPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
    int coarseLocationPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);

    //product list view
    this.products = new ArrayList<>();
    this.productList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    // This method never hides the progress bar itself; the reply goes to ProductListingCallback,
    // which is given this activity.
    this.progressBar.setVisibility(View.VISIBLE);

    ApiClient.getApiService().getEcoProductListing(this.sellerType)
            .enqueue(new ProductListingCallback(EcommerceProductListing.this));
  }

  @Override
  public boolean onSupportNavigateUp() {
    getOnBackPressedDispatcher().onBackPressed();
    return true;
  }

  @Override
  public void onBackPressed() {
    getOnBackPressedDispatcher().onBackPressed();
  }

  /**
   * Only request code 200 is handled. The results are read in the order the permissions were
   * requested (call phone, fine location, coarse location), and all three must be granted before
   * any location lookup.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         String permissions[], int[] grantResults) {
    switch (requestCode) {
      case 200:
        // An empty results array, which the system returns when the request is interrupted, goes
        // to the else branch: a toast and, from API 23, a rationale dialog.
        if (grantResults.length > 0) {
          boolean callPhonePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
          boolean locationFine = grantResults[1] == PackageManager.PERMISSION_GRANTED;
          boolean locationCoarse = grantResults[2] == PackageManager.PERMISSION_GRANTED;
          if (callPhonePermission && locationFine && locationCoarse) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            double lat, lng;
            // Only cached fixes are read and no location updates are requested, so both may be
            // null, and then nothing is filled in.
            Location netLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER); //network provider
            Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // The network fix wins when both exist; the GPS fix is used only when there is no
            // network fix.
            if (netLocation != null) {
              lat = netLocation.getLatitude();
              lng = netLocation.getLongitude();
              Geocoder geoCoder = new Geocoder(this, Locale.getDefault());
              try {
                // Asks for at most one address; its sub-locality becomes both sellerArea and part
                // of the search box text.
                List<Address> addressList = geoCoder.getFromLocation(lat, lng, 1);
                if (addressList != null && addressList.size() != 0) {
                  EcommerceProductListing.this.sellerArea = addressList.get(0).getSubLocality();
                  searchEdit.setText("Deal from distibutor in " + EcommerceProductListing.this.sellerArea);
                }
              } catch (IOException e) {
                // A geocoder I/O failure is only logged; sellerArea and the search text keep their
                // earlier values.
                e.printStackTrace();
              }
            } else if (gpsLocation != null) {
              lat = gpsLocation.getLatitude();
              lng = gpsLocation.getLongitude();
              Geocoder geoCoder = new Geocoder(EcommerceProductListing.this, Locale.getDefault());
              try {
                List<Address> addressList = geoCoder.getFromLocation(lat, lng, 1);
                if (addressList != null && addressList.size() != 0) {
                  EcommerceProductListing.this.sellerArea = addressList.get(0).getSubLocality();
                  searchEdit.setText("Deal from distibutor in " + EcommerceProductListing.this.sellerArea);
                }
              } catch (IOException e) {
                e.printStackTrace();
              }
            }
          }
        } else {
          Toast.makeText(EcommerceProductListing.this, "You need to allow this permission.", Toast.LENGTH_LONG).show();
          // shouldShowRequestPermissionRationale is available from API 23, hence the version
          // check; only the CALL_PHONE rationale decides whether the dialog appears.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
              DialogInterface.OnClickListener okPositiveClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                  // OK asks for all three permissions again with the same code, so the answer
                  // comes back to this method; Cancel only closes the dialog.
                  requestPermissions(new String[]{
                          Manifest.permission.CALL_PHONE,
                          Manifest.permission.ACCESS_FINE_LOCATION,
                          Manifest.permission.ACCESS_COARSE_LOCATION
                  }, 200);
                }
              };
              AlertDialog.Builder permissionAlertBuilder = new AlertDialog.Builder(EcommerceProductListing.this);
              permissionAlertBuilder.setMessage("You need to allow access to both the permissions");
              permissionAlertBuilder.setPositiveButton("OK", okPositiveClickListener);
              permissionAlertBuilder.setNegativeButton("Cancel", null);

              AlertDialog permissionAlertDialog = permissionAlertBuilder.create();
              permissionAlertDialog.show();
              return;
            }
          }
        }
        break;
    }
  }
}
