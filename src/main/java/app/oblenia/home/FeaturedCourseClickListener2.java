/*
 * Opens the course detail screen for one featured course when its card is tapped. It copies the
 * course's fields into Intent extras so the screen receives them directly. The item is captured
 * when the card is bound, and the adapter supplies the context used to start the activity.
 */
package app.oblenia.home;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.CourseDetail;
import com.dorrinor.model.Learning.FeaturedCourseItem;

public class FeaturedCourseClickListener2 implements View.OnClickListener {

    public final FeaturedCourseAdapter2 adapter;
    public final FeaturedCourseItem course;

    public FeaturedCourseClickListener2(FeaturedCourseAdapter2 adapter, FeaturedCourseItem course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        // No FLAG_ACTIVITY_NEW_TASK is set, so the adapter's context needs to be an Activity for
        // startActivity to succeed.
        Intent intent = new Intent(adapter.context, CourseDetail.class);
        // These extra keys are the contract with the detail screen, and renaming one here changes
        // what that screen receives. Note that tutor_id is filled from getTtableid.
        intent.putExtra("tutor_id",course.getTtableid());
        intent.putExtra("course_id",course.getId());
        intent.putExtra("course_name",course.getCourse_name());
        intent.putExtra("course_price",course.getCourse_price());
        intent.putExtra("course_discount",course.getCourse_discount());
        intent.putExtra("course_final_amount",course.getCourse_final_amount());
        intent.putExtra("course_desc",course.getCourse_desc());
        intent.putExtra("course_thumbnail",course.getCourse_thumbnail());
        intent.putExtra("course_certification",course.getCourse_certification());
        intent.putExtra("course_mode",course.getCourse_mode());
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
