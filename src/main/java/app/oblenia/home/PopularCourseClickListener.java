/*
 * Starts the course detail screen for a tapped popular course, passing the course's fields as
 * Intent extras. The item is fixed when the card is bound, and the activity is launched from the
 * adapter's context.
 */
package app.oblenia.home;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.CourseDetail;
import com.dorrinor.model.Learning.PopularCourseItem;

public class PopularCourseClickListener implements View.OnClickListener {

    public final PopularCourseAdapter adapter;
    public final PopularCourseItem course;

    public PopularCourseClickListener(PopularCourseAdapter adapter, PopularCourseItem course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so the adapter's context should be an Activity.
        Intent intent = new Intent(adapter.context, CourseDetail.class);
        // The extra keys must match those read by the detail screen. tutor_id comes from
        // getTtableid, and the course fields follow under their own names.
        intent.putExtra("tutor_id",course.getTtableid());
        intent.putExtra("course_id",course.getId());
        intent.putExtra("course_name",course.getCourse_name());
        intent.putExtra("course_price",course.getCourse_price());
        intent.putExtra("course_discount",course.getCourse_discount());
        intent.putExtra("course_final_amount",course.getCourse_final_amount());
        intent.putExtra("course_desc",course.getCourse_desc());
        intent.putExtra("course_thumbnail",course.getCourse_thumbnail());
        intent.putExtra("course_mode",course.getCourse_mode());
        intent.putExtra("course_certification",course.getCourse_certification());
        intent.putExtra("course_month",course.getCourse_month());
        intent.putExtra("course_hours",course.getCourse_hours());
        intent.putExtra("course_chapter",course.getCourse_chapter());
        intent.putExtra("course_video",course.getCourse_video());
        intent.putExtra("course_selling_for",course.getCourse_selling_for());
        intent.putExtra("course_listing_type",course.getCourse_listing_type());
        intent.putExtra("product_link",course.getProduct_link());
        adapter.context.startActivity(intent);
    }
}
