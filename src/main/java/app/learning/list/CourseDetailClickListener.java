/*
 * Opens the course detail screen for a wishlist entry. WishlistAdapter builds one listener per
 * row, and the listener keeps that adapter only for its context. On a tap it copies every field of
 * the entry into intent extras, so the detail screen receives the whole course through the intent.
 */
package app.learning.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.CourseDetail;
import com.dorrinor.model.Learning.Student.StudentWishlistData;

public class CourseDetailClickListener implements View.OnClickListener
{
    public final WishlistAdapter adapter;
    public final StudentWishlistData course;

    public CourseDetailClickListener(WishlistAdapter adapter, StudentWishlistData course)
    {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.context, CourseDetail.class);
        // The tutor_id extra comes from the entry's ttableid and course_id from its course_id. The
        // receiving screen must read the same key strings, because a mismatched key just gives a
        // missing extra rather than an error.
        intent.putExtra("tutor_id", course.getTtableid());
        intent.putExtra("course_id", course.getCourse_id());
        intent.putExtra("course_name", course.getCourse_name());
        intent.putExtra("course_price", course.getCourse_price());
        intent.putExtra("course_discount", course.getCourse_discount());
        intent.putExtra("course_final_amount", course.getCourse_final_amount());
        intent.putExtra("course_desc", course.getCourse_desc());
        intent.putExtra("course_thumbnail", course.getCourse_thumbnail());
        intent.putExtra("course_mode", course.getCourse_mode());
        intent.putExtra("course_certification", course.getCourse_certification());
        intent.putExtra("course_month", course.getCourse_month());
        intent.putExtra("course_hours", course.getCourse_hours());
        intent.putExtra("course_chapter", course.getCourse_chapter());
        intent.putExtra("course_video", course.getCourse_video());
        intent.putExtra("course_selling_for", course.getCourse_selling_for());
        intent.putExtra("course_listing_type", course.getCourse_listing_type());
        intent.putExtra("product_link", course.getProduct_link());
        adapter.context.startActivity(intent);
    }
}
