/*
 * Handles a tap on a course row by opening the CoursePreview screen, with the course's details
 * passed as intent extras. The values come from the course item captured when the row was bound.
 * The screen is started from the context held by the TutorCourseAdapter that created this
 * listener.
 */
package app.tutor.adapter;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.CoursePreview;
import com.dorrinor.model.Learning.Tutor.TutorCourseData;

public class CoursePreviewListener implements View.OnClickListener {

    public final TutorCourseAdapter host;
    public final TutorCourseData courseData;

    public CoursePreviewListener(TutorCourseAdapter host, TutorCourseData courseData) {
        this.host = host;
        this.courseData = courseData;
    }

    @Override
    public void onClick(View v) {
        // Each extra uses a plain string key, so any screen reading them must use the same literal
        // spellings, such as tutor_id and course_id.
        Intent intent = new Intent(host.context, CoursePreview.class);
        intent.putExtra("tutor_id", courseData.getTtableid());
        intent.putExtra("course_id", courseData.getId());
        intent.putExtra("course_name", courseData.getCourse_name());
        intent.putExtra("course_price", courseData.getCourse_price());
        intent.putExtra("course_discount", courseData.getCourse_discount());
        intent.putExtra("course_final_amount", courseData.getCourse_final_amount());
        intent.putExtra("course_desc", courseData.getCourse_desc());
        intent.putExtra("course_thumbnail", courseData.getCourse_thumbnail());
        intent.putExtra("course_certification", courseData.getCourse_certification());
        intent.putExtra("course_month", courseData.getCourse_month());
        intent.putExtra("course_hours", courseData.getCourse_hours());
        intent.putExtra("course_chapter", courseData.getCourse_chapter());
        intent.putExtra("course_video", courseData.getCourse_video());
        intent.putExtra("course_selling_for", courseData.getCourse_selling_for());
        intent.putExtra("course_listing_type", courseData.getCourse_listing_type());
        intent.putExtra("product_link", courseData.getProduct_link());
        // The status text is a fixed draft message, the same for every course whatever its data
        // holds.
        intent.putExtra("status", "Your course currently in draft");
        host.context.startActivity(intent);
    }
}
