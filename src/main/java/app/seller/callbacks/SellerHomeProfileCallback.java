/*
 * Shows the signed-in seller's profile on the SellerHome screen, or sends the seller back to login
 * when the profile comes back empty. On a successful response, the activity's profileItems list is
 * replaced with the response data. The first item's name is then shown after the activity's
 * greeting, and its profile image is loaded with Glide into profileImage. If the list is empty,
 * the isUserLogin flag is removed from the "sellerLogin" preferences that the login callbacks
 * write, and the login screen is started. Unsuccessful responses and transport failures do
 * nothing.
 */
package app.seller.callbacks;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dorrinor.R;
import com.dorrinor.activities.ecommerce.Seller.SellerHome;
import com.dorrinor.activities.ecommerce.Seller.SellerLogin;
import com.dorrinor.model.ecommerce.Seller.SellerProfileItem;
import com.dorrinor.model.ecommerce.Seller.SellerProfileModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellerHomeProfileCallback implements Callback<SellerProfileModel> {

    public final SellerHome sellerHomeActivity;

    public SellerHomeProfileCallback(SellerHome sellerHomeActivity) {
        this.sellerHomeActivity=sellerHomeActivity;
    }

    @Override
    public void onResponse(Call<SellerProfileModel> call, Response<SellerProfileModel> response) {


        if (response.isSuccessful()){


            List<SellerProfileItem> response_data=response.body().getData();

            // Clearing first makes the list hold only this response's rows, so get(0) below always
            // refers to the current profile.
            sellerHomeActivity.profileItems.clear();

            sellerHomeActivity.profileItems.addAll(response_data);

            if (sellerHomeActivity.profileItems!=null && sellerHomeActivity.profileItems.size()>0){



                String id=sellerHomeActivity.profileItems.get(0).getId();
                String name=sellerHomeActivity.profileItems.get(0).getName();
                String email=sellerHomeActivity.profileItems.get(0).getEmail();
                String contact=sellerHomeActivity.profileItems.get(0).getContact();
                String profile=sellerHomeActivity.profileItems.get(0).getProfile();
                String country=sellerHomeActivity.profileItems.get(0).getCountry();
                String state=sellerHomeActivity.profileItems.get(0).getState();
                String city=sellerHomeActivity.profileItems.get(0).getCity();
                String area=sellerHomeActivity.profileItems.get(0).getArea();
                String pincode=sellerHomeActivity.profileItems.get(0).getPincode();
                String address=sellerHomeActivity.profileItems.get(0).getAddress();
                String company_name=sellerHomeActivity.profileItems.get(0).getCompany_name();
                String year_of_reg=sellerHomeActivity.profileItems.get(0).getYear_of_reg();
                String gst_no=sellerHomeActivity.profileItems.get(0).getGst_no();
                String aadhar_no=sellerHomeActivity.profileItems.get(0).getAadhar_no();
                String pan_no=sellerHomeActivity.profileItems.get(0).getPan_no();
                String pan_proof=sellerHomeActivity.profileItems.get(0).getPan_proof();
                String store_address=sellerHomeActivity.profileItems.get(0).getStore_address();
                String store_image=sellerHomeActivity.profileItems.get(0).getStore_image();
                String seller_type=sellerHomeActivity.profileItems.get(0).getSeller_type();
                String doj=sellerHomeActivity.profileItems.get(0).getDoj();
                String tag=sellerHomeActivity.profileItems.get(0).getTag();
                String ac_verified=sellerHomeActivity.profileItems.get(0).getAc_verified();


                // The greeting and the name are joined by one space; for example, "Good morning"
                // and "Seller One" give "Good morning Seller One".
                sellerHomeActivity.usernameText.setText(sellerHomeActivity.greeting+" "+name);

                // fall back to the default icon when no profile image is set
                (profile.equals("") ? Glide.with(sellerHomeActivity.context).load(R.drawable.ic_profile) : Glide.with(sellerHomeActivity.context).load(profile))
                        .into(sellerHomeActivity.profileImage);


            }else {


                // An empty profile is handled as a lost session. Only isUserLogin is removed, so
                // the seller_id stored by the login callbacks stays in the same preferences file.
                SharedPreferences preferences=sellerHomeActivity.getSharedPreferences("sellerLogin",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor =preferences.edit();
                editor.remove("isUserLogin");
                // commit blocks until the change is written, unlike the apply that the login
                // callbacks use.
                editor.commit();

                // Only the login screen is started here; SellerHome itself is not finished by this
                // callback.
                Intent intent =new Intent(sellerHomeActivity, SellerLogin.class);
                sellerHomeActivity.startActivity(intent);

            }
        }

    }

    /**
     * Failures are ignored, leaving the previous name and image on screen.
     */
    @Override
    public void onFailure(Call<SellerProfileModel> call, Throwable t) {


    }
}
