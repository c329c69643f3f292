/*
 * Click handler for the add-product form. It reads every field from TutorProductAdd and validates
 * them in a fixed order. It then either flags the first problem or sends a multipart
 * tutorAddProduct request whose reply ProductSaveCallback handles. Text-field errors are set on
 * the input and focused, while spinner and thumbnail problems are collected into one Snackbar
 * shown at the end. The category and sub-category ids come from the two select listeners, and the
 * thumbnail file from the activity's state.
 */
package app.tutor.callbacks;

import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorProductAdd;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.api.ApiClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SubmitProductListener implements View.OnClickListener {
    public final TutorProductAdd activity;

    public SubmitProductListener(TutorProductAdd activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String course_title = activity.titleInput.getText().toString();
        String desc = activity.descriptionInput.getText().toString();
        String fees = activity.feesInput.getText().toString();
        String discount = activity.discountInput.getText().toString();
        String language = activity.languageSpinner.getSelectedItem().toString();
        String certificate = activity.certificationSpinner.getSelectedItem().toString();
        // Hours, months, chapter and video counts are never validated and are sent as typed, even
        // when empty.
        String hours = activity.hoursInput.getText().toString();
        String months = activity.monthInput.getText().toString();
        String chapter = activity.chapterInput.getText().toString();
        String videos = activity.videoInput.getText().toString();
        String product_link = activity.linkInput.getText().toString();

        // These names stay empty unless the spinner view reports itself selected, and an empty
        // name stops validation with a prompt.
        String category = "";
        String subcategory = "";

        if (activity.categorySpinner.isSelected()) {
            category = activity.categorySpinner.getSelectedItem().toString();
        }

        if (activity.subCategorySpinner.isSelected()) {
            subcategory = activity.subCategorySpinner.getSelectedItem().toString();
        }


        // Every path that does not return assigns mySnackbar, and the single show() at the end
        // displays it.
        Snackbar mySnackbar;

        // Validation runs in this order: thumbnail, link, title, description, category,
        // sub-category, fees, language, certification. Only the first failure is reported.
        if (activity.thumbnail != null) {
            if (product_link.isEmpty()) {
                activity.linkInput.setError("Link is required");
                activity.linkInput.requestFocus();
                return;
            }

            if (course_title.isEmpty()) {
                activity.titleInput.setError("Name is required");
                activity.titleInput.requestFocus();
                return;
            }

            if (desc.isEmpty()) {
                activity.descriptionInput.setError("Description is required");
                activity.descriptionInput.requestFocus();
                return;
            }

            // Category and sub-category problems only assign the Snackbar; execution then falls
            // through to show() at the end.
            if (category.equals("")) {
                mySnackbar = Snackbar.make(activity.rootLayout, "Please select course category", BaseTransientBottomBar.LENGTH_LONG);
            }else  if (subcategory.equals("")) {
                mySnackbar = Snackbar.make(activity.rootLayout, "Please select course sub category", BaseTransientBottomBar.LENGTH_LONG);
            }

            else {

                if (fees.isEmpty()) {
                    activity.feesInput.setError("Fees is required");
                    activity.feesInput.requestFocus();
                    return;
                }

                // The texts "Course Language" and "Certification" count as no choice made, so
                // picking them is refused like an empty field.
                if (language.equals("Course Language")) {
                    mySnackbar = Snackbar.make(activity.rootLayout, "Please select course language", BaseTransientBottomBar.LENGTH_LONG);
                } else {
                    if (certificate.equals("Certification")) {
                        mySnackbar = Snackbar.make(activity.rootLayout, "Please select course certification", BaseTransientBottomBar.LENGTH_LONG);
                    } else {

                        float totalFees;
                        float discountFees;

                        // An empty discount field counts as 0 percent. Non-numeric fees or
                        // discount text is refused with a prompt.
                        try {
                            if (discount.equals("")) {
                                totalFees = Float.parseFloat(fees);
                                discountFees = Float.parseFloat("0");
                            } else {
                                totalFees = Float.parseFloat(fees);
                                discountFees = Float.parseFloat(discount);
                            }
                        } catch (NumberFormatException e) {
                            Snackbar.make(activity.rootLayout, "Please enter valid fees and discount", BaseTransientBottomBar.LENGTH_LONG).show();
                            return;
                        }

                        // The discount is a percentage of the fees. Example: fees 200 and discount
                        // 15 give 15 * 200 / 100 = 30 off, so listingType becomes "170.0"; with an
                        // empty discount it is "200.0".
                        float getDiscount = discountFees * totalFees / 100;

                        // Fees was already parsed successfully above, so this parse cannot throw;
                        // the final price is kept on the activity and also sent as its own part.
                        activity.listingType = String.valueOf(Float.parseFloat(fees) - getDiscount);


                        // This part carries the teacher id.
                        RequestBody teacherIdPart = RequestBody.create(MediaType.parse("text/plain"), activity.teacherId);
                        try {
                            RequestBody filePart = RequestBody.create(
                                    MediaType.parse("multipart/form-data"), activity.thumbnail);

                            // The thumbnail file part is stored on the activity; if it cannot be
                            // built, the exception is swallowed and any earlier value of thumbnailPart
                            // is sent.
                            activity.thumbnailPart = MultipartBody.Part.createFormData("course_thumbnail", activity.thumbnail.getName(), filePart);
                        } catch (Exception e) {

                        }
                        // The resume part is always sent as an empty text body.
                        RequestBody resume = RequestBody.create(MediaType.parse("text/plain"), "");
                        RequestBody videoLink = RequestBody.create(MediaType.parse("text/plain"), product_link);
                        RequestBody title = RequestBody.create(MediaType.parse("text/plain"), course_title);
                        RequestBody message = RequestBody.create(MediaType.parse("text/plain"), desc);
                        RequestBody catId = RequestBody.create(MediaType.parse("text/plain"), activity.categoryId);
                        RequestBody scatId = RequestBody.create(MediaType.parse("text/plain"), activity.subCategoryId);
                        RequestBody f = RequestBody.create(MediaType.parse("text/plain"), fees);
                        // The discount part carries the raw text, so an empty field is sent as an
                        // empty string rather than 0.
                        RequestBody d = RequestBody.create(MediaType.parse("text/plain"), discount);
                        RequestBody lt = RequestBody.create(MediaType.parse("text/plain"), activity.listingType);
                        RequestBody l = RequestBody.create(MediaType.parse("text/plain"), language);
                        RequestBody cer = RequestBody.create(MediaType.parse("text/plain"), certificate);
                        RequestBody h = RequestBody.create(MediaType.parse("text/plain"), hours);
                        RequestBody m = RequestBody.create(MediaType.parse("text/plain"), months);
                        RequestBody ch = RequestBody.create(MediaType.parse("text/plain"), chapter);
                        RequestBody v = RequestBody.create(MediaType.parse("text/plain"), videos);
                        RequestBody pt = RequestBody.create(MediaType.parse("text/plain"), activity.productType);

                        // The progress bar is hidden again in ProductSaveCallback.
                        activity.progressBar.setVisibility(View.VISIBLE);


                        // Arguments bind to tutorAddProduct's parameters by position, so the order
                        // of parts here must match its declaration.
                        ApiClient.getApi().tutorAddProduct(teacherIdPart, activity.thumbnailPart, resume, title, videoLink, message, catId, scatId, f, d, lt, l, cer, h, m, ch, v,pt
                        ).enqueue(new ProductSaveCallback(activity));
                        // Returning skips the final mySnackbar.show(), since no Snackbar was
                        // assigned on this path.
                        return;
                    }
                }
            }

        } else {
            // Without a picked thumbnail, none of the other fields are checked.
            mySnackbar = Snackbar.make(activity.rootLayout, "Please upload course thumbnail", BaseTransientBottomBar.LENGTH_LONG);
        }


        mySnackbar.show();
    }
}
