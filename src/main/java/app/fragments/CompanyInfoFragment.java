/*
 * Runs a seller's company and bank details form. onCreateView reads the seller id, binds eight
 * text fields, loads them once through loadCompanyInfo and again on each swipe refresh. Submit
 * checks the fields in form order; when all are filled it shows the progress bar and sends them in
 * one update call whose reply goes to CompanyInfoUpdateCallback. That callback reads the public
 * progressBar and rootLayout and, on a confirmed update, calls loadCompanyInfo again. sellerId has
 * to be set before either request, since both send it.
 */
package app.fragments;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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

/**
 * "Company Profile" tab of SellerProfile: fills the company and bank fields from the seller
 * profile and sends them back on submit. The seller id is read from the "sellerLogin" preferences.
 */
public class CompanyInfoFragment extends Fragment {

    /**
     * Form fields in screen order; loadCompanyInfo writes them and the submit handler reads them
     * in that same order.
     */
    public EditText etCompanyName, etYearOfReg, etGstNo, etStoreAddress, etHolderName, etAccountNo,
            etBranchName, etIfscCode;

    public FloatingActionButton submitButton;

    /**
     * Sent with both the profile request and the update; when no id is stored it is the empty
     * string and the requests still go out.
     */
    public String sellerId;

    /**
     * Anchor for the snackbars that CompanyInfoUpdateCallback shows, so it must be bound before
     * any update reply can arrive.
     */
    public RelativeLayout rootLayout;

    public SwipeRefreshLayout swipeRefresh;

    /**
     * Items of the last successful profile reply; cleared and refilled on each load, and only the
     * first item feeds the form.
     */
    public List<SellerProfileItem> sellerProfileItems;

    /**
     * Shown while an update is in flight; CompanyInfoUpdateCallback hides it on both reply and
     * failure.
     */
    public ProgressBar progressBar;

    /**
     * The framework recreates fragments through a public no-argument constructor, so all setup
     * happens in onCreateView instead.
     */
    public CompanyInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_company_info, container, false);

        // The id must be read before the loadCompanyInfo call below, which sends it.
        SharedPreferences pref = getContext().getSharedPreferences("sellerLogin", MODE_PRIVATE);
        sellerId = pref.getString("seller_id", "");

        // Created before the first load, whose callback clears and fills it.
        sellerProfileItems = new ArrayList<>();

        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        etCompanyName = view.findViewById(R.id.et_company_name);
        etYearOfReg = view.findViewById(R.id.et_year_of_reg);
        etGstNo = view.findViewById(R.id.et_gst_no);
        etStoreAddress = view.findViewById(R.id.et_store_address);
        etHolderName = view.findViewById(R.id.et_holder_name);
        etAccountNo = view.findViewById(R.id.et_account_no);
        etBranchName = view.findViewById(R.id.et_branch_name);
        etIfscCode = view.findViewById(R.id.et_ifsc_code);
        submitButton = view.findViewById(R.id.fab_submit);
        rootLayout = view.findViewById(R.id.rv_layout);
        progressBar = view.findViewById(R.id.progress);

        // The first load starts as soon as the views are bound; a successful reply with items
        // overwrites anything typed in the meantime.
        loadCompanyInfo();

        swipeRefresh.setOnRefreshListener(() -> {

            loadCompanyInfo();

            // The indicator is turned off right after the request is queued, not when its reply
            // comes back.
            swipeRefresh.setRefreshing(false);
        });

        submitButton.setOnClickListener(v -> {

            // Values are read as typed, without trimming, so a field holding only spaces counts as
            // filled.
            String companyName = etCompanyName.getText().toString();
            String yearOfReg = etYearOfReg.getText().toString();
            String gstNo = etGstNo.getText().toString();
            String storeAddress = etStoreAddress.getText().toString();
            String holderName = etHolderName.getText().toString();
            String accountNo = etAccountNo.getText().toString();
            String branchName = etBranchName.getText().toString();
            String ifscCode = etIfscCode.getText().toString();

            // The first empty field, in form order, gets the error and the focus.
            if (TextUtils.isEmpty(companyName)) {

                etCompanyName.setError("Company name is required");

                etCompanyName.requestFocus();

            } else if (TextUtils.isEmpty(yearOfReg)) {

                // Example: company name filled and year empty gives only the year field its error
                // and focus, and no request is sent.
                etYearOfReg.setError("Year of registration is required");

                etYearOfReg.requestFocus();

            } else if (TextUtils.isEmpty(gstNo)) {

                etGstNo.setError("GST Number is required");

                etGstNo.requestFocus();

            } else if (TextUtils.isEmpty(storeAddress)) {

                etStoreAddress.setError("Store address is required");

                etStoreAddress.requestFocus();

            } else if (TextUtils.isEmpty(holderName)) {

                etHolderName.setError("Account holder name is required");

                etHolderName.requestFocus();

            } else if (TextUtils.isEmpty(accountNo)) {

                etAccountNo.setError("Account Number is required");

                etAccountNo.requestFocus();

            } else if (TextUtils.isEmpty(branchName)) {

                etBranchName.setError("Branch name is required");

                etBranchName.requestFocus();

            } else if (TextUtils.isEmpty(ifscCode)) {

                etIfscCode.setError("IFSC code is required");

                etIfscCode.requestFocus();

            } else {

                // Stays visible until CompanyInfoUpdateCallback hides it.
                progressBar.setVisibility(View.VISIBLE);

                // Arguments follow the order the update method declares; the callback holds this
                // fragment so it can reach its views and reload the form.
                ApiClient.getInstance().sellerCompanyInfoUpdate(sellerId, companyName, yearOfReg, gstNo, storeAddress,
                        holderName, accountNo, branchName, ifscCode).enqueue(new CompanyInfoUpdateCallback(CompanyInfoFragment.this));
            }
        });

        return view;
    }

    /**
     * Fetches the profile and copies the company and bank fields of its first item into the form.
     */
    public void loadCompanyInfo() {

        // Asynchronous; ApiClient posts replies to the main thread, so the callback can write the
        // fields directly.
        ApiClient.getInstance().getSellerProfile(sellerId).enqueue(new Callback<SellerProfileModel>() {
            @Override
            public void onResponse(Call<SellerProfileModel> call, Response<SellerProfileModel> response) {

                // A non-success reply leaves both the list and the form as they were.
                if (response.isSuccessful()) {

                    List<SellerProfileItem> items = response.body().getData();
                    sellerProfileItems.clear();
                    sellerProfileItems.addAll(items);

                    // An empty list leaves the form untouched.
                    if (sellerProfileItems.size() > 0) {

                        // With several items, the rest stay in the list but are not shown.
                        SellerProfileItem profile = sellerProfileItems.get(0);

                        etCompanyName.setText(profile.getCompany_name());
                        etYearOfReg.setText(profile.getYear_of_reg());
                        etGstNo.setText(profile.getGst_no());
                        etStoreAddress.setText(profile.getStore_address());
                        etHolderName.setText(profile.getAccount_holder_name());
                        etAccountNo.setText(profile.getAc_no());
                        etBranchName.setText(profile.getBranch_name());
                        etIfscCode.setText(profile.getBranch_isfc_code());
                    }
                }
            }

            @Override
            public void onFailure(Call<SellerProfileModel> call, Throwable t) {

            }
        });
    }
}
