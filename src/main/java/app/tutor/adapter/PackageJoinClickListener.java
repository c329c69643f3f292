/*
 * Handles a package's join button. A package whose flag is "mode" opens the course-adding screen,
 * and any other package opens Razorpay checkout for its price. The checkout branch casts the
 * adapter's context to TutorCourseListing, so that context must be that activity or the cast
 * throws.
 */
package app.tutor.adapter;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorCourseAdd;
import com.dorrinor.activities.learning.Tutor.TutorCourseListing;
import com.dorrinor.model.Learning.Tutor.TutorCourseListingPackageData;
import com.razorpay.Checkout;

import org.json.JSONObject;

public class PackageJoinClickListener implements View.OnClickListener {

	public final TutorCourseListingPackageData packageData;
	public final CoursePackageAdapter adapter;

	public PackageJoinClickListener(
			CoursePackageAdapter adapter,
			TutorCourseListingPackageData packageData
	) {
		this.adapter = adapter;
		this.packageData = packageData;
	}

	@Override
	public void onClick(View v) {
		if (packageData.getFlag().equals("mode")) {
			Intent intent = new Intent(adapter.context, TutorCourseAdd.class);
			adapter.context.startActivity(intent);
		} else {
			final TutorCourseListing activity = ((TutorCourseListing) adapter.context);
			String price = packageData.getPrice();

			final Checkout checkout = new Checkout();

			// Amount is sent in the smallest currency unit
			long total = Math.round(Double.parseDouble(price) * 100);
			try {
				JSONObject options = new JSONObject();
				options.put("name", "Razorpay Corp");
				options.put("description", "Brightleaf E-Learning Marketplace");
				options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
				options.put("currency", "INR");

				options.put("amount", total);

				JSONObject preFill = new JSONObject();
				preFill.put("email", "");
				preFill.put("contact", "");

				options.put("prefill", preFill);

				// Failures while building the options or opening checkout are printed, and the
				// click then does nothing more.
				checkout.open(activity, options);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
