/*
 * Opens the CoursePreview activity for one course card, copying that course's fields from its
 * TutorCourseData into intent extras under fixed string keys. The receiving activity can find each
 * value only by the same key, so renaming a key here changes what it gets.
 */
package app.tutor.adapter;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.CoursePreview;
import com.dorrinor.model.Learning.Tutor.TutorCourseData;

public class CoursePreviewClickListener implements View.OnClickListener{


    /**
     * Only its context is read, to build the intent and to start the activity.
     */
    public final TutorCourseAdapter2 adapter;
    public final TutorCourseData course;

    public CoursePreviewClickListener(TutorCourseAdapter2 adapter, TutorCourseData course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View v) {


        Intent intent = new Intent(adapter.context, CoursePreview.class);
        // The tutor's id goes under "tutor_id" and the course's own id under "course_id".
        intent.putExtra("tutor_id",course.getTtableid());
        intent.putExtra("course_id",course.getId());
        intent.putExtra("course_name",course.getCourse_name());
        intent.putExtra("course_price",course.getCourse_price());
        intent.putExtra("course_discount",course.getCourse_discount());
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

        // The same fixed text is sent for every course; nothing here reads the course's state to
        // choose it.
        intent.putExtra("status","Your course is Active");




        adapter.context.startActivity(intent);


    }
}
