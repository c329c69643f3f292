/*
 * Click handler on the course preview that opens the course's product link in RedirectionActivity,
 * passing the link, company name and course id as extras. If the link is empty, it shows a
 * Snackbar instead.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.RedirectionActivity;
import com.dorrinor.activities.learning.Tutor.CoursePreview;
import com.google.android.material.snackbar.Snackbar;

public class CoursePreviewLinkListener implements View.OnClickListener {
    public final CoursePreview preview;

    public CoursePreviewLinkListener(CoursePreview coursePreview) {
        preview = coursePreview;
    }

    @Override
    public void onClick(View v) {
        // Only the exact empty string counts as missing; a link made only of spaces is still
        // passed on.
        if (preview.productLink.equals("")) {
            Snackbar.make(preview.contentLayout, "Your link attached properly or empty", Snackbar.LENGTH_LONG).show();
        } else {
            Intent intent = new Intent(preview, RedirectionActivity.class);
            intent.putExtra("link", preview.productLink);
            intent.putExtra("company_name", preview.companyName);
            intent.putExtra("course_id", preview.courseId);
            preview.startActivity(intent);
        }
    }
}
