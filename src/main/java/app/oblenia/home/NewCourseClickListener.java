/*
 * Opens CourseDetail for a tapped newly added course. It puts the same extras under the same keys
 * as the featured-course listener, so the detail screen gets one shape of data from either list.
 * The context is read from the adapter this listener was built with when the tap happens.
 */
package app.oblenia.home;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.CourseDetail;
import com.dorrinor.model.Learning.NewAddedCourseItem;

public class NewCourseClickListener implements View.OnClickListener {
    public final FeaturedModeCourseAdapter adapter;
    public final NewAddedCourseItem course;

    public NewCourseClickListener(FeaturedModeCourseAdapter adapter, NewAddedCourseItem course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context, CourseDetail.class);
        // The tutor_id extra comes from getTtableid and course_id from getId. The remaining keys
        // match their getter names, and renaming any of them changes what the detail screen finds.
        i.putExtra("tutor_id",course.getTtableid());
        i.putExtra("course_id",course.getId());
        i.putExtra("course_name",course.getCourse_name());
        i.putExtra("course_price",course.getCourse_price());
        i.putExtra("course_discount",course.getCourse_discount());
        i.putExtra("course_final_amount",course.getCourse_final_amount());
        i.putExtra("course_desc",course.getCourse_desc());
        i.putExtra("course_thumbnail",course.getCourse_thumbnail());
        i.putExtra("course_mode",course.getCourse_mode());
        i.putExtra("course_certification",course.getCourse_certification());
        i.putExtra("course_month",course.getCourse_month());
        i.putExtra("course_hours",course.getCourse_hours());
        i.putExtra("course_chapter",course.getCourse_chapter());
        i.putExtra("course_video",course.getCourse_video());
        i.putExtra("course_selling_for",course.getCourse_selling_for());
        i.putExtra("course_listing_type",course.getCourse_listing_type());
        i.putExtra("product_link",course.getProduct_link());
        adapter.context.startActivity(i);
    }
}
