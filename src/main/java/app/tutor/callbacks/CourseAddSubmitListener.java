/*
 * Validates the add-course form when its submit view is clicked and, if every check passes, sends
 * the course as a multipart request whose reply AddCourseCallback handles. Fields are read from
 * the TutorCourseAdd activity and checked one at a time in a fixed order. The first failing check
 * shows a field error or a snackbar and stops. The discounted price is computed here and stored on
 * the activity before the request parts are built. Category and subcategory ids, teacher id and
 * course type come from activity fields, not from the spinner text read here.
 */
package app.tutor.callbacks;

import android.view.View;

import app.api.ApiClient;
import com.dorrinor.activities.learning.Tutor.TutorCourseAdd;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseModel;
import com.google.android.material.snackbar.Snackbar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

public class CourseAddSubmitListener implements View.OnClickListener {
    public final TutorCourseAdd courseAdd;

    public CourseAddSubmitListener(TutorCourseAdd courseAdd) {
        this.courseAdd = courseAdd;
    }

    @Override
    public void onClick(View view) {
        // Values are read as raw text and never trimmed, so a field holding only spaces passes the
        // empty checks below.
        String name = courseAdd.titleField.getText().toString();
        String description = courseAdd.descriptionField.getText().toString();
        String fees = courseAdd.feesField.getText().toString();
        String discount = courseAdd.discountField.getText().toString();
        String courseLanguage = courseAdd.languageSpinner.getSelectedItem().toString();
        String courseCerti = courseAdd.certificationSpinner.getSelectedItem().toString();
        String courseHour = courseAdd.hoursField.getText().toString();
        String courseMonth = courseAdd.monthField.getText().toString();
        String courseChapter = courseAdd.chapterField.getText().toString();
        String courseVideo = courseAdd.videoField.getText().toString();

        // Category text stays empty unless the spinner reports isSelected(), and an empty value
        // stops validation below with a snackbar. The subcategory below follows the same rule.
        String course_categoryz ="";
        if(courseAdd.categorySpinner.isSelected())
        {
            course_categoryz = courseAdd.categorySpinner.getSelectedItem().toString();
        }

        String course_subcategoryz="";
        if(courseAdd.subCategorySpinner.isSelected())
        {
            course_subcategoryz = courseAdd.subCategorySpinner.getSelectedItem().toString();
        }



        // A chosen thumbnail file is the first precondition: without it no field is checked and
        // only the upload prompt is shown.
        if (courseAdd.selectedImage != null) {
            // Checks run in this order: name, description, category, subcategory, fees, language,
            // certification, numeric fees and discount, then duration, chapter and number. The
            // hours field is never checked.
            if (name.isEmpty()) {
                courseAdd.titleField.setError("Name is required");
                courseAdd.titleField.requestFocus();
                return;
            } else if (description.isEmpty()) {
                courseAdd.descriptionField.setError("Description is required");
                courseAdd.descriptionField.requestFocus();
                return;
            } else if(course_categoryz.equals("")){
                Snackbar.make(courseAdd.rootLayout, "Please select course category", Snackbar.LENGTH_LONG).show();
                return;
            }else if(course_subcategoryz.equals("")){
                Snackbar.make(courseAdd.rootLayout, "Please select course sub category", Snackbar.LENGTH_LONG).show();
                return;
            }

            else if (fees.isEmpty()) {
                courseAdd.feesField.setError("Fees is required");
                courseAdd.feesField.requestFocus();
                return;
            } else if (courseLanguage.equals("Course Language")) {
                Snackbar.make(courseAdd.rootLayout, "Please select course language", Snackbar.LENGTH_LONG).show();
                return;
            } else if (courseCerti.equals("Certification")) {
                Snackbar.make(courseAdd.rootLayout, "Please select course certification", Snackbar.LENGTH_LONG).show();
                return;
            } else {
                float discount_check;
                float fees_check;
                try {
                    // An empty discount counts as zero. If either value fails to parse, one shared
                    // message is shown and nothing is sent.
                    if (discount.equals("")) {
                        // Fees is parsed before duration, chapter and number are checked, so
                        // non-numeric fees is rejected here.
                        fees_check = (Float.parseFloat(fees));
                        discount_check = (Float.parseFloat("0"));
                    } else {
                        fees_check = (Float.parseFloat(fees));
                        discount_check = (Float.parseFloat(discount));
                    }
                } catch (NumberFormatException e) {
                    Snackbar.make(courseAdd.rootLayout, "Please enter valid fees and discount", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // final price is the fee minus the percentage discount
                float x2 = (float) (discount_check * fees_check / 100);
                // Parsing fees again cannot throw, because the same text already parsed above. The
                // result is kept in courseCode and sent as the final-price part.
                courseAdd.courseCode = String.valueOf(Float.parseFloat(fees) - x2);
                if (courseMonth.isEmpty()) {
                    courseAdd.monthField.setError("Course Duration is required");
                    courseAdd.monthField.requestFocus();
                    return;
                } else if (courseChapter.isEmpty()) {
                    courseAdd.chapterField.setError("Course Chapter is required");
                    courseAdd.chapterField.requestFocus();
                    return;
                } else if (courseVideo.isEmpty()) {
                    courseAdd.videoField.setError("Course Number is required");
                    courseAdd.videoField.requestFocus();
                    return;
                }

                // Text values go as text/plain parts. The thumbnail goes as a file part named
                // course_thumbnail, under the file's own name.
                RequestBody teacherId = RequestBody.create(MediaType.parse("text/plain"), courseAdd.teacherId);
                try {
                    // If building the part throws, imagePart keeps whatever value the activity
                    // already held, and the request is still sent.
                    RequestBody requestThumbnail = RequestBody.create(MediaType.parse("multipart/form-data"), courseAdd.selectedImage);
                    courseAdd.imagePart = MultipartBody.Part.createFormData("course_thumbnail", courseAdd.selectedImage.getName(), requestThumbnail);
                } catch (Exception e) {

                }

                RequestBody courseNam = RequestBody.create(MediaType.parse("text/plain"), name);
                RequestBody courseDesc = RequestBody.create(MediaType.parse("text/plain"), description);
                RequestBody courseSlug = RequestBody.create(MediaType.parse("text/plain"), courseAdd.categoryId);
                RequestBody courseDetails = RequestBody.create(MediaType.parse("text/plain"), courseAdd.subCategoryId);
                RequestBody price = RequestBody.create(MediaType.parse("text/plain"), fees);
                // The discount is sent as typed, so an empty field goes out as an empty string
                // even though it counted as zero for the final price.
                RequestBody discountz = RequestBody.create(MediaType.parse("text/plain"), discount);
                RequestBody finalPrice = RequestBody.create(MediaType.parse("text/plain"), courseAdd.courseCode);
                RequestBody language = RequestBody.create(MediaType.parse("text/plain"), courseLanguage);
                RequestBody certificate = RequestBody.create(MediaType.parse("text/plain"), courseCerti);
                RequestBody eDuration = RequestBody.create(MediaType.parse("text/plain"), courseHour);
                RequestBody fDuration = RequestBody.create(MediaType.parse("text/plain"), courseMonth);
                RequestBody chapter = RequestBody.create(MediaType.parse("text/plain"), courseChapter);
                RequestBody lecture = RequestBody.create(MediaType.parse("text/plain"), courseVideo);
                RequestBody courseType = RequestBody.create(MediaType.parse("text/plain"), courseAdd.courseType);
                // The video part is always sent empty.
                RequestBody video = RequestBody.create(MediaType.parse("text/plain"), "");

                // AddCourseCallback hides this progress bar on both success and failure.
                courseAdd.progressBar.setVisibility(View.VISIBLE);
                Call<TutorAddCourseModel> call = ApiClient.getService().tutorAddCourse(teacherId, courseAdd.imagePart, courseNam, courseDesc,
                        courseSlug,courseDetails,
                        price, discountz, finalPrice, language, certificate, eDuration, fDuration, chapter, lecture,courseType,video );
                // enqueue runs the request asynchronously and returns at once; the reply arrives
                // in AddCourseCallback.
                call.enqueue(new AddCourseCallback(courseAdd));
            }
        } else {
            Snackbar.make(courseAdd.rootLayout, "Please upload course thumbnail", Snackbar.LENGTH_LONG).show();
        }
    }


}
