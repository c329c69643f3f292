/*
 * Publishes a course with the clicked package. A "Premium" package hands course id, mode,
 * validity, price and listing type to a gateway-selection screen. Any other type calls the publish
 * endpoint directly and shows the TutorPackage activity's progress bar until a reply or failure. A
 * reply whose data is "1" opens the published screen, carrying the listing type that TutorPackage
 * was started with. Every branch casts the adapter's context to TutorPackage, so the adapter must
 * be created with that activity.
 */
package app.tutor.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.api.ApiClient;

import com.dorrinor.activities.learning.Tutor.GatewaySelection;
import com.dorrinor.activities.learning.Tutor.TutorCoursePublished;
import com.dorrinor.activities.learning.Tutor.TutorPackage;
import com.dorrinor.model.Learning.Tutor.TutorCoursePackageModelList;
import com.dorrinor.model.Learning.Tutor.TutorCoursePublishModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackagePublishClickListener implements View.OnClickListener {

    /**
     * Holds the package adapter, and only its context is read, as the TutorPackage activity.
     */
    public final TutorPackageAdapter holder;
    public final TutorCoursePackageModelList packageList;

    public PackagePublishClickListener(TutorPackageAdapter holder, TutorCoursePackageModelList packageList) {
        this.holder = holder;
        this.packageList = packageList;
    }

    @Override
    public void onClick(View v) {
        // getType must be non-null, and the match is exact and case-sensitive, so "premium" takes
        // the direct publish path.
        if (packageList.getType().equals("Premium")) {
            Intent intent = new Intent(holder.context, GatewaySelection.class);
            // The returned id is discarded; course id, mode, validity, price and listing type are sent on.
            packageList.getId();
            intent.putExtra("course_id",
                    ((TutorPackage) holder.context).courseId);
            intent.putExtra("mode", packageList.getMode());
            intent.putExtra("validity", packageList.getValidity());
            intent.putExtra("price", packageList.getPrice());
            intent.putExtra("course_listing_type", ((TutorPackage) holder.context).courseListingType);
            holder.context.startActivity(intent);
        } else {
            ((TutorPackage) holder.context).progressBar.setVisibility(View.VISIBLE);
            packageList.getId();
            ApiClient.getService().getTutorCoursePublish(
                    ((TutorPackage) holder.context).courseId,
                    packageList.getMode(), packageList.getValidity()
            ).enqueue(new Callback<TutorCoursePublishModel>() {
                @Override
                public void onResponse(Call<TutorCoursePublishModel> call, Response<TutorCoursePublishModel> response) {
                    ((TutorPackage) holder.context).progressBar.setVisibility(View.GONE);
                    // A non-success status, or data other than "1", only hides the progress bar
                    // and shows no message.
                    if (response.isSuccessful()) {
                        if (response.body().getData().equals("1")) {
                            Intent intent = new Intent(holder.context, TutorCoursePublished.class);
                            final Bundle extras = ((TutorPackage) holder.context).getIntent().getExtras();
                            // The listing type comes from the extras that started TutorPackage.
                            // With no extras, the published screen receives null.
                            String publishedFrom = extras != null ? extras.getString("course_listing_type") : null;
                            intent.putExtra("course_listing_type", publishedFrom);
                            holder.context.startActivity(intent);
                        }
                    }
                }

                @Override
                public void onFailure(Call<TutorCoursePublishModel> call, Throwable t) {
                    ((TutorPackage) holder.context).progressBar.setVisibility(View.GONE);
                    Toast.makeText(holder.context, "Could not publish the course. Please try again.", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

}
