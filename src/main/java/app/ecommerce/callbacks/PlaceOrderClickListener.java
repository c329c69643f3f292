/*
 * Place-order button handler. It checks the address inputs in a fixed order and stops at the first
 * empty one with a snackbar; once all pass, it toggles the payment bottom sheet. Opening the sheet
 * wires its pay button. That button either opens an online checkout with the subtotal converted to
 * the smallest currency unit, or sends a cash-on-delivery order to the API, with
 * PlaceOrderCallback handling the reply. Fields are read again when pay is tapped, so edits made
 * after the sheet opens are the ones sent.
 */
package app.ecommerce.callbacks;

import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import app.api.ApiClient;
import com.dorrinor.R;
import com.dorrinor.activities.ecommerce.EcommerceBilling;
import com.dorrinor.model.ecommerce.EcoPlaceOrder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.razorpay.Checkout;

import org.json.JSONObject;

import retrofit2.Call;

public class PlaceOrderClickListener implements View.OnClickListener
{
    private final EcommerceBilling billing;

    public PlaceOrderClickListener(EcommerceBilling billing)
    {
        this.billing = billing;
    }

    @Override
    public void onClick(View v)
    {
        String houseNo = billing.houseNoField.getText().toString();
        String street = billing.streetField.getText().toString();
        String address = billing.shippingField.getText().toString();
        String pincode = billing.pincodeField.getText().toString();
        String area = billing.areaField.getText().toString();
        String city = billing.cityField.getText().toString();

        // getSelectedItem returns an Object; the placeholder check below uses equals, which
        // matches only when the adapter holds that exact string.
        Object type = billing.typeSpinner.getSelectedItem();

        // The checks nest in the order house number, street, shipping address, pincode, area,
        // city, then address type, so only the first missing value is reported; with street and
        // city both empty, only the street message appears. TextUtils.isEmpty checks length only,
        // so whitespace counts as filled.
        if (!TextUtils.isEmpty(houseNo))
        {
            if (!TextUtils.isEmpty(street))
            {
                if (!TextUtils.isEmpty(address))
                {
                    if (!TextUtils.isEmpty(pincode))
                    {
                        if (!TextUtils.isEmpty(area))
                        {
                            if (!TextUtils.isEmpty(city))
                            {
                                if (!type.equals("Address Type"))
                                {
                                    // Any state other than expanded, including collapsed or
                                    // hidden, opens the sheet; a click while the sheet is expanded
                                    // hides it and places no order.
                                    if (billing.bottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED)
                                    {
                                        billing.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);

                                        // These views are looked up each time the sheet opens, and
                                        // the listener set below replaces the one set on the pay
                                        // button at an earlier opening.
                                        CheckBox razorPayCheck = billing.findViewById(R.id.razor_pay);
                                        CheckBox codCheck = billing.findViewById(R.id.cod);
                                        Button payButton = billing.findViewById(R.id.btn_pay);

                                        payButton.setOnClickListener(new View.OnClickListener()
                                        {
                                            @Override
                                            public void onClick(View v)
                                            {
                                                // The online option is tested first, so when both
                                                // boxes are ticked it wins and the cash box is
                                                // cleared.
                                                if (razorPayCheck.isChecked())
                                                {
                                                    codCheck.setChecked(false);
                                                    Checkout checkout = new Checkout();

                                                    // Drops the first two characters of the subtotal
                                                    // label and keeps the rest, which must parse as a
                                                    // double; a label shorter than two characters throws
                                                    // StringIndexOutOfBoundsException.
                                                    String subTotal = billing.subTotalText.getText()
                                                            .toString()
                                                            .substring(2,
                                                                    billing.subTotalText.getText().length());

                                                    // Rounding rather than truncating absorbs binary
                                                    // fractions: 19.99 * 100 is 1998.9999999999998 as a
                                                    // double, which rounds to 1999 but would truncate to
                                                    // 1998.
                                                    long total = Math.round(Double.parseDouble(subTotal) * 100); // amount in paise

                                                    // JSONObject.put declares the checked JSONException,
                                                    // so building the options and opening checkout share
                                                    // one try; any exception is only printed.
                                                    try
                                                    {
                                                        JSONObject options = new JSONObject();
                                                        options.put("name", "Razorpay Corp");
                                                        options.put("description", "Sample Academy E-Learning Marketplace");
                                                        options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
                                                        options.put("currency", "INR");
                                                        options.put("amount", total);

                                                        JSONObject prefill = new JSONObject();
                                                        prefill.put("email", "");
                                                        prefill.put("contact", "");

                                                        options.put("prefill", prefill);
                                                        checkout.open(billing, options);
                                                    }
                                                    catch (Exception e)
                                                    {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                else if (codCheck.isChecked())
                                                {
                                                    razorPayCheck.setChecked(false);

                                                    billing.progressBar.setVisibility(View.VISIBLE);

                                                    // The device's Settings.Secure.ANDROID_ID is passed
                                                    // as the first argument of the order call.
                                                    String android_id = Settings.Secure.getString(billing.context.getContentResolver(),
                                                            Settings.Secure.ANDROID_ID);
                                                    String name = billing.usernameField.getText().toString();
                                                    String mobile = billing.contactField.getText().toString();
                                                    String email = billing.emailField.getText().toString();
                                                    String state = billing.stateSpinner.getSelectedItem().toString();
                                                    String city = billing.cityField.getText().toString();
                                                    String area = billing.areaField.getText().toString();
                                                    String pincode = billing.pincodeField.getText().toString();
                                                    String address = billing.shippingField.getText().toString();
                                                    String addressType = billing.typeSpinner.getSelectedItem().toString();
                                                    // The totals come from the billing screen's text
                                                    // views as displayed, not from the intent extras.
                                                    String total_qty = billing.totalQtyText.getText().toString();
                                                    String total_items = billing.totalItemsText.getText().toString();
                                                    // Unlike the online branch, the amount here is the
                                                    // full subtotal text, with its first two characters
                                                    // kept.
                                                    String amount = billing.subTotalText.getText().toString();

                                                    // The country is fixed to "India" and the payment
                                                    // mode to "COD"; PlaceOrderCallback hides the
                                                    // progress bar shown above on both response and
                                                    // failure.
                                                    Call<EcoPlaceOrder> cod = ApiClient.getApi().getEcoPlaceOrder
                                                            (android_id, name, email, mobile, "India",
                                                                    state, city, area, pincode, address,
                                                                    addressType, total_qty, total_items, amount,
                                                                    "COD");
                                                    cod.enqueue(new PlaceOrderCallback(billing));
                                                }
                                                else
                                                {
                                                    // With neither option ticked, both boxes are cleared
                                                    // and nothing is sent.
                                                    Snackbar.make(billing.mainLayout,
                                                            "Please select payment method", Snackbar.LENGTH_LONG).show();

                                                    razorPayCheck.setChecked(false);
                                                    codCheck.setChecked(false);
                                                }
                                            }
                                        });
                                    }
                                    else
                                    {
                                        billing.bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                                    }
                                }
                                else
                                {
                                    // Reached while the address type spinner still shows its
                                    // placeholder entry.
                                    Snackbar.make(billing.mainLayout, "Please select address type",
                                            Snackbar.LENGTH_LONG).show();
                                }
                            }
                            else
                            {
                                Snackbar.make(billing.mainLayout, "Enter your city",
                                        Snackbar.LENGTH_LONG).show();
                            }
                        }
                        else
                        {
                            Snackbar.make(billing.mainLayout, "Enter your area",
                                    Snackbar.LENGTH_LONG).show();
                        }
                    }
                    else
                    {
                        Snackbar.make(billing.mainLayout, "Enter your pincode",
                                Snackbar.LENGTH_LONG).show();
                    }
                }
                else
                {
                    Snackbar.make(billing.mainLayout, "Enter your shipping address",
                            Snackbar.LENGTH_LONG).show();
                }
            }
            else
            {
                Snackbar.make(billing.mainLayout, "Enter your street address",
                        Snackbar.LENGTH_LONG).show();
            }
        }
        else
        {
            Snackbar.make(billing.mainLayout, "Enter your house no / building name",
                    Snackbar.LENGTH_LONG).show();
        }
    }
}
