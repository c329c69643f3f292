/*
 * Acts on a promo code lookup for the student promo screen, hiding the progress bar on every
 * outcome and copying the returned codes into promo.promoCodes. Only the first code is judged: an
 * empty result is reported as invalid and a code with no remaining student count as expired. A
 * "100" discount completes the purchase without payment, while any other discount computes the
 * reduced price and opens a Razorpay checkout for it. Both accepted cases set promo.paymentMethod
 * to "PromoCode" before handing back to the StudentPromo screen.
 */
package app.learning.handlers;

import android.util.Log;
import android.view.View;

import com.dorrinor.activities.learning.StudentPromo;
import com.dorrinor.model.Learning.CouseDetail.TutorPromoCodeModel;
import com.dorrinor.model.Learning.CouseDetail.TutorPromoCodeModelList;
import com.google.android.material.snackbar.Snackbar;
import com.razorpay.Checkout;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoCodeCallback implements Callback<TutorPromoCodeModel> {

    private final StudentPromo promo;

    public PromoCodeCallback(StudentPromo promo) {
        this.promo = promo;
    }

    @Override
    public void onResponse(Call<TutorPromoCodeModel> call, Response<TutorPromoCodeModel> response) {

        // Hidden before the result is checked, so the spinner stops even when the response is
        // unsuccessful or not flagged "1"; in those cases no message is shown.
        promo.progressBar.setVisibility(View.GONE);

        if(response.isSuccessful()){

            if(response.body().getSuccess().equalsIgnoreCase("1")){

                List<TutorPromoCodeModelList> promoCodes = response.body().getData();
                promo.promoCodes.clear();
                promo.promoCodes.addAll(promoCodes);

                if(promo.promoCodes != null && promo.promoCodes.size() > 0){

                    String amount = promo.promoCodes.get(0).getDiscount();
                    // Only the first returned code is used, and any further entries are ignored.
                    int count = promo.promoCodes.get(0).getNo_student();

                    // A count of zero or less is treated as an exhausted code and reported as
                    // expired.
                    if(count > 0){
                        // Only the exact string "100" skips payment; a value such as "100.0" goes
                        // to checkout with a payable amount of 0.
                        if(amount.equals("100")){
                            promo.paymentMethod = "PromoCode";
                            promo.completePurchase();
                        }
                        else {

                            promo.paymentMethod = "PromoCode";
                            // The discount string is read as a percentage; a non-numeric value
                            // makes parseFloat throw NumberFormatException here, outside the try
                            // block.
                            promo.amount = Float.parseFloat(amount);

                            // Apply the discount percentage to the price and open checkout for the rest
                            Checkout checkout = new Checkout();
                            // Worked example: with courseFinalAmount "500" and a discount of 20,
                            // discountValue is 100 and payable is 400.
                            float discountValue = Float.parseFloat(promo.courseFinalAmount) * promo.amount / 100.0F;
                            float payable = Float.parseFloat(promo.courseFinalAmount) - discountValue;
                            // Going through String.valueOf widens the float from its printed
                            // decimal form, and multiplying by 100 gives the amount in the
                            // smallest currency unit, so 400.0 becomes 40000.0 paise.
                            double payableAmount = Double.parseDouble(String.valueOf(payable)) * 100.0;
                            // The payable amount is stored as text in hiddenAmountView and echoed
                            // to the error log.
                            promo.hiddenAmountView.setText(String.valueOf(payable));
                            Log.e("StudentPromo", "hidden value is " + promo.hiddenAmountView.getText().toString());
                            try {
                                JSONObject options = new JSONObject();
                                options.put("name", "Razorpay Corp");
                                options.put("description", "Brightpath E-Learning Marketplace");
                                options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
                                options.put("currency", "INR");
                                options.put("amount", payableAmount);
                                JSONObject prefill = new JSONObject();
                                // In org.json, putting a null value removes the key, so prefill is
                                // sent as an empty object.
                                prefill.put("email", null);
                                prefill.put("contact", null);
                                options.put("prefill", prefill);
                                // Razorpay shows its payment UI over the promo activity, and the
                                // payment result is reported to that activity rather than to this
                                // callback.
                                checkout.open(promo, options);
                            } catch (Exception e) {
                                // Any JSON or checkout error is only printed, so the user sees no
                                // message and stays on the screen.
                                e.printStackTrace();
                            }

                        }
                    }
                    else {
                        Snackbar.make(promo.rootLayout,"Your promo code is expired", Snackbar.LENGTH_LONG).show();
                    }
                }
                else {
                    Snackbar.make(promo.rootLayout,"Invalid promo code please enter correct code", Snackbar.LENGTH_LONG).show();
                }

            }
        }

    }

    @Override
    public void onFailure(Call<TutorPromoCodeModel> call, Throwable t) {
        // A network failure only stops the spinner, and no message appears.
        promo.progressBar.setVisibility(View.GONE);
    }
}
