/*
 * Click listener for the course detail screen that picks the next screen by whether a student id
 * is set.
 */
package app.learning.handlers;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.GetStarted;
import com.dorrinor.activities.learning.CourseDetail;
import com.dorrinor.activities.learning.StudentPromo;

public class CourseDetailClickListener implements View.OnClickListener {

    public final CourseDetail detail;

    public CourseDetailClickListener(CourseDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // A non-null studentId goes to StudentPromo with the course id and final amount as extras;
        // a null one goes to GetStarted with no extras.
        if (detail.studentId != null) {
            intent = new Intent(detail, StudentPromo.class);
            intent.putExtra("course_id", detail.courseId);
            intent.putExtra("course_final_amount", detail.finalAmount);
        } else {
            intent = new Intent(detail, GetStarted.class);
        }
        detail.startActivity(intent);
    }
}
