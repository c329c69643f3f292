/*
 * Opens the course detail screen for an upcoming course when its row is tapped. It copies the
 * tutor id, course id and course attributes into seventeen string-keyed extras. These keys match
 * the ones RecommendedCourseClickListener2 fills from a recommended item, so both lists open the
 * same screen with the same extras.
 */
package app.oblenia.home;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.CourseDetail;
import com.dorrinor.model.Learning.UpcomingCourseItem;

public class UpcomingCourseClickListener2 implements View.OnClickListener {

    public final UpcomingCoursesAdapter adapter;
    public final UpcomingCourseItem courseItem;

    public UpcomingCourseClickListener2(UpcomingCoursesAdapter obleniaHomeAdapter,
                                        UpcomingCourseItem courseItem) {



        this.adapter = obleniaHomeAdapter;
        this.courseItem = courseItem;
    }


    @Override
    public void onClick(View v) {
        Intent go = new Intent(adapter.context, CourseDetail.class);
        // tutor_id is filled from getTtableid. Adding or renaming a key here alone puts these
        // extras out of step with the other listener's.
        go.putExtra("tutor_id", courseItem.getTtableid());
        go.putExtra("course_id", courseItem.getId());
        go.putExtra("course_name", courseItem.getCourse_name());
        go.putExtra("course_price", courseItem.getCourse_price());
        go.putExtra("course_discount", courseItem.getCourse_discount());
        go.putExtra("course_final_amount", courseItem.getCourse_final_amount());
        go.putExtra("course_desc", courseItem.getCourse_desc());
        go.putExtra("course_thumbnail", courseItem.getCourse_thumbnail());
        go.putExtra("course_mode", courseItem.getCourse_mode());
        go.putExtra("course_certification", courseItem.getCourse_certification());
        go.putExtra("course_month", courseItem.getCourse_month());
        go.putExtra("course_hours", courseItem.getCourse_hours());
        go.putExtra("course_chapter", courseItem.getCourse_chapter());
        go.putExtra("course_video", courseItem.getCourse_video());
        go.putExtra("course_selling_for", courseItem.getCourse_selling_for());
        go.putExtra("course_listing_type", courseItem.getCourse_listing_type());
        go.putExtra("product_link", courseItem.getProduct_link());
        // The adapter's context, set when the adapter was built, starts the activity.
        adapter.context.startActivity(go);
    }
}
