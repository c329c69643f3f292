/*
 * Opens the course preview screen for one course in the tutor list. It copies the course's id,
 * pricing, description, media and listing fields into intent extras under fixed keys.
 */
package app.tutor.adapter;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.CoursePreview;
import com.dorrinor.model.Learning.Tutor.TutorCourseData;

public class CoursePreviewClickListener2 implements View.OnClickListener {

    public final TutorCourseAdapter3 adapter;
    public final TutorCourseData course;

    public CoursePreviewClickListener2(TutorCourseAdapter3 adapter, TutorCourseData course){
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, CoursePreview.class);
        // The value stored under "tutor_id" comes from getTtableid(), so receivers must read it by
        // that key.
        intent.putExtra("tutor_id",course.getTtableid());
        intent.putExtra("course_id",course.getId());
        intent.putExtra("course_name",course.getCourse_name());
        intent.putExtra("course_price",course.getCourse_price());
        intent.putExtra("course_discount",course.getCourse_discount());
        // Unlike the edit screens, the preview also receives the final amount along with the price
        // and discount.
        intent.putExtra("course_final_amount",course.getCourse_final_amount());
        intent.putExtra("course_desc",course.getCourse_desc());
        intent.putExtra("course_thumbnail",course.getCourse_thumbnail());
        intent.putExtra("course_certification",course.getCourse_certification());
        intent.putExtra("course_month",course.getCourse_month());
        intent.putExtra("course_hours",course.getCourse_hours());
        intent.putExtra("course_chapter",course.getCourse_chapter());
        intent.putExtra("course_video",course.getCourse_video());
        intent.putExtra("course_selling_for",course.getCourse_selling_for());
        intent.putExtra("course_listing_type",course.getCourse_listing_type());
        intent.putExtra("product_link",course.getProduct_link());
        // The status extra is a fixed text rather than a value from the course, so every preview
        // opened here receives the same message whatever state the course is in.
        intent.putExtra("status","Your course in under review");
        adapter.context.startActivity(intent);
    }
}
