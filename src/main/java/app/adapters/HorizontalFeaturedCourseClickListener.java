/*
 * Opens CourseDetail for one course from the horizontal featured list. It puts the same extras
 * under the same keys as FeaturedCourseClickListener, so CourseDetail receives identical data
 * whichever list was tapped. The course is fixed when the listener is built in onBindViewHolder,
 * and the launch uses the owning HorizontalFeaturedCoursesAdapter's public context.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.CourseDetail;
import com.dorrinor.model.Learning.FeaturedCourseItem;

public class HorizontalFeaturedCourseClickListener implements View.OnClickListener {
    /**
     * Captured per bind, so a tap sends this item even if the adapter's list has changed since
     * then.
     */
    public final FeaturedCourseItem item;
    public final HorizontalFeaturedCoursesAdapter adapter;

    public HorizontalFeaturedCourseClickListener(HorizontalFeaturedCoursesAdapter adapter, FeaturedCourseItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view){
        // With no new-task flag, this launch relies on adapter.context being an Activity.
        Intent intent = new Intent(adapter.context, CourseDetail.class);
        // The keys must stay in step with FeaturedCourseClickListener, since both feed the same
        // screen.
        intent.putExtra("tutor_id", item.getTtableid());
        intent.putExtra( "course_id", item.getId() );
        intent.putExtra( "course_name", item.getCourse_name() );
        intent.putExtra( "course_price", item.getCourse_price() );
        intent.putExtra( "course_discount", item.getCourse_discount() );
        intent.putExtra( "course_final_amount", item.getCourse_final_amount() );
        intent.putExtra( "course_desc", item.getCourse_desc() );
        intent.putExtra( "course_thumbnail", item.getCourse_thumbnail() );
        intent.putExtra( "course_certification", item.getCourse_certification() );
        intent.putExtra( "course_mode", item.getCourse_mode() );
        intent.putExtra("course_month", item.getCourse_month());
        intent.putExtra("course_hours", item.getCourse_hours());
        intent.putExtra("course_chapter", item.getCourse_chapter());
        intent.putExtra("course_video", item.getCourse_video());
        intent.putExtra( "course_selling_for", item.getCourse_selling_for() );
        intent.putExtra( "course_listing_type", item.getCourse_listing_type() );
        intent.putExtra( "product_link", item.getProduct_link() );
        adapter.context.startActivity(intent);
    }
}
