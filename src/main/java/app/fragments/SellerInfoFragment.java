/*
 * Shows the signed-in seller's profile in an editable form and sends changes back to the server.
 * When the view is created it reads the seller id from the "sellerLogin" preferences, binds every
 * widget, and fetches the profile; a swipe refresh repeats that fetch. The submit button checks
 * the required text fields in a fixed order and stops at the first empty one. Once all of them
 * pass, it shows the progress bar and enqueues an update handled by SellerSetupCallback. That
 * callback reaches back into this fragment's public progressBar and rootLayout, and calls
 * loadSellerProfile again after a confirmed update.
 */
package app.fragments;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.model.ecommerce.Seller.SellerProfileItem;
import com.dorrinor.model.ecommerce.Seller.SellerProfileModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellerInfoFragment extends Fragment {

    /**
     * Both selected items are sent on submit. stateSpinner gets a new adapter from R.array.state
     * only when the loaded profile has an empty state; otherwise its existing adapter is used to
     * find the saved state.
     */
    public Spinner typeSpinner, stateSpinner;

    public EditText etUsername, etContact, etEmail, etCountry, etCity, etArea, etPincode, etPanNo, etAadharNo;

    public FloatingActionButton submitButton;

    /**
     * Read on each view creation and passed to both the profile fetch and the update call.
     */
    public String sellerId;

    /**
     * Public so SellerSetupCallback can anchor its Snackbar messages to it.
     */
    public RelativeLayout rootLayout;

    public SwipeRefreshLayout swipeRefresh;

    /**
     * Refilled on every successful fetch; only the first element is used to fill the form.
     */
    public List<SellerProfileItem> sellerProfileItems;

    /**
     * Shown only around the update request; the profile fetch does not use it.
     */
    public ProgressBar progressBar;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_seller_info, container, false);

        // The fragment is attached during onCreateView, so getContext() returns a context here.
        // The file name and key must match whatever the seller login step writes.
        SharedPreferences pref = getContext().getSharedPreferences("sellerLogin", MODE_PRIVATE);

        sellerId = pref.getString("seller_id", "");

        sellerProfileItems = new ArrayList<>();

        swipeRefresh = view.findViewById(R.id.swipeRefresh);

        typeSpinner = view.findViewById(R.id.sp_type);

        stateSpinner = view.findViewById(R.id.sp_state);

        etUsername = view.findViewById(R.id.et_username);

        etContact = view.findViewById(R.id.et_contact);

        etEmail = view.findViewById(R.id.et_email);

        etCountry = view.findViewById(R.id.et_country);

        etCity = view.findViewById(R.id.et_city);

        etArea = view.findViewById(R.id.et_area);

        etPincode = view.findViewById(R.id.et_pincode);

        etPanNo = view.findViewById(R.id.et_pan_no);

        etAadharNo = view.findViewById(R.id.et_aadhar_no);

        submitButton = view.findViewById(R.id.fab_submit);

        rootLayout = view.findViewById(R.id.rv_layout);

        progressBar = view.findViewById(R.id.progress);

        // Called only after every field is bound, because the response handler writes straight
        // into these views.
        loadSellerProfile();

        // The refresh indicator is cleared right after the request is enqueued, so it does not
        // wait for the response.
        swipeRefresh.setOnRefreshListener(() -> {

            loadSellerProfile();

            swipeRefresh.setRefreshing(false);
        });

        submitButton.setOnClickListener(v -> {

            // All values are read before validation, so the request always sends the form exactly
            // as it stood at the moment of the tap.
            String type = typeSpinner.getSelectedItem().toString();
            String username = etUsername.getText().toString();
            String contact = etContact.getText().toString();
            String email = etEmail.getText().toString();
            String country = etCountry.getText().toString();
            String state = stateSpinner.getSelectedItem().toString();
            String city = etCity.getText().toString();
            String area = etArea.getText().toString();
            String pincode = etPincode.getText().toString();
            String panNo = etPanNo.getText().toString();
            String aadharNo = etAadharNo.getText().toString();

            // Checks run in the order name, contact, email, city, area, pincode, PAN, Aadhar, and
            // only the first empty field gets the error and focus. For example, with contact and
            // email both blank, only contact is flagged. Country and the two spinners are never
            // checked.
            if (TextUtils.isEmpty(username)) {

                etUsername.setError("Name is required");

                etUsername.requestFocus();

            } else if (TextUtils.isEmpty(contact)) {

                etContact.setError("Contact is required");

                etContact.requestFocus();

            } else if (TextUtils.isEmpty(email)) {

                etEmail.setError("Email is required");

                etEmail.requestFocus();

            } else if (TextUtils.isEmpty(city)) {

                etCity.setError("City is required");

                etCity.requestFocus();

            } else if (TextUtils.isEmpty(area)) {

                etArea.setError("Area is required");

                etArea.requestFocus();

            } else if (TextUtils.isEmpty(pincode)) {

                etPincode.setError("Number is required");

                etPincode.requestFocus();

            } else if (TextUtils.isEmpty(panNo)) {

                etPanNo.setError("Pan Number is required");

                etPanNo.requestFocus();

            } else if (TextUtils.isEmpty(aadharNo)) {

                etAadharNo.setError("Aadhar Number is required");

                etAadharNo.requestFocus();

            } else {

                // The bar is hidden again in the success path of SellerSetupCallback, or when the
                // call fails.
                progressBar.setVisibility(View.VISIBLE);

                // Arguments are positional, so their order must match the sellerProfileUpdate
                // signature. The callback keeps a reference to this fragment to update its views.
                ApiClient.getInstance().sellerProfileUpdate(sellerId, type, username, contact, email, country, state, city, area, pincode, panNo, aadharNo).enqueue(new SellerSetupCallback(SellerInfoFragment.this));
            }
        });

        return view;
    }

    /**
     * Enqueues a fetch of the seller's profile. A successful HTTP response replaces
     * sellerProfileItems and copies the first item into the form. A failure leaves every field as
     * it was.
     */
    public void loadSellerProfile(){

        ApiClient.getInstance().getSellerProfile(sellerId).enqueue(new Callback<SellerProfileModel>() {
            @Override
            public void onResponse(Call<SellerProfileModel> call, Response<SellerProfileModel> response) {

                if (response.isSuccessful()) {


                    List<SellerProfileItem> items = response.body().getData();
                    // Clearing before addAll keeps only the newest profile, so get(0) below never
                    // reads a stale entry.
                    sellerProfileItems.clear();

                    sellerProfileItems.addAll(items);

                    if (sellerProfileItems != null && sellerProfileItems.size()>0){

                        sellerProfileItems.get(0).getId();
                        String name = sellerProfileItems.get(0).getName();
                        String email = sellerProfileItems.get(0).getEmail();
                        String contact = sellerProfileItems.get(0).getContact();
                        sellerProfileItems.get(0).getProfile();
                        String country = sellerProfileItems.get(0).getCountry();
                        String state = sellerProfileItems.get(0).getState();
                        String city = sellerProfileItems.get(0).getCity();
                        String area = sellerProfileItems.get(0).getArea();
                        String pincode = sellerProfileItems.get(0).getPincode();
                        sellerProfileItems.get(0).getAddress();
                        String aadhar_no = sellerProfileItems.get(0).getAadhar_no();
                        String pan_no = sellerProfileItems.get(0).getPan_no();
                        sellerProfileItems.get(0).getAc_verified();

                        // Only text fields are filled here; the type spinner keeps its current
                        // selection.
                        etUsername.setText(name);
                        etContact.setText(contact);
                        etEmail.setText(email);
                        etCountry.setText(country);
                        etCity.setText(city);
                        etArea.setText(area);
                        etPincode.setText(pincode);

                        // An empty saved state loads the state list into the spinner with a
                        // two-line dropdown layout. Any other value is looked up by equality in
                        // the adapter the spinner already has, and that position is selected.
                        if (state.equals("")) {

                            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                                    R.array.state, android.R.layout.simple_spinner_item);

                            adapter.setDropDownViewResource(R.layout.doubleline_spinner);

                            stateSpinner.setAdapter(adapter);

                        } else {

                            ArrayAdapter adapter = (ArrayAdapter) stateSpinner.getAdapter();

                            int spinnerPosition = adapter.getPosition(state);

                            stateSpinner.setSelection(spinnerPosition);
                        }
                        // The identity numbers are filled after the spinner work, so they are set
                        // in either branch.
                        etPanNo.setText(pan_no);
                        etAadharNo.setText(aadhar_no);
                    }
                }
            }

            @Override
            public void onFailure(Call<SellerProfileModel> call, Throwable t) {

            }
        });
    }
}
