/*
 * Click listener for the course preview whose constructor and onClick both do nothing, so clicking
 * it has no effect.
 */
package app.tutor.callbacks;

import android.view.View;

import com.dorrinor.activities.learning.Tutor.CoursePreview;

public class CoursePreviewClickListener implements View.OnClickListener {
    public CoursePreviewClickListener(CoursePreview coursePreview) {
    }

    @Override
    public void onClick(View v) {
    }
}
