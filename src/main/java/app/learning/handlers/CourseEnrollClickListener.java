/*
 * Handles the enroll button on the course detail screen. A user with a non-null studentId and a
 * non-empty product link goes to RedirectionActivity, carrying the link, company name and course
 * id. A null studentId sends the user to GetStarted instead.
 */
package app.learning.handlers;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.GetStarted;
import com.dorrinor.activities.learning.CourseDetail;
import com.dorrinor.activities.learning.RedirectionActivity;

public class CourseEnrollClickListener implements View.OnClickListener {

    private final CourseDetail course;

    public CourseEnrollClickListener(CourseDetail course) {
        this.course = course;
    }

    @Override
    public void onClick(View view) {

        Intent intent;

        if (course.studentId != null) {

            // An empty product link makes the click do nothing, and no message is shown.
            if(course.productLink.equals("")){
                return;
            }else {
                intent = new Intent(course, RedirectionActivity.class);
                intent.putExtra("link", course.productLink);
                intent.putExtra("company_name", course.companyName);
                intent.putExtra("course_id", course.courseId);
                course.startActivity(intent);
            }

        }else {
            intent = new Intent(course, GetStarted.class);
            course.startActivity(intent);
        }

    }
}
