/*
 * Opens the action menu for one course in the tutor's course list and turns each choice into an
 * activity launch for that course. Before the menu shows, the video, assignment, test and
 * subscription items are disabled when the course's listing type is "Product", compared without
 * case. Every launch carries the course id, and most also carry the listing type. The edit action
 * picks a product or course editor by that same type and passes the full set of course fields. No
 * request is sent from here; all further work happens in the started activities.
 */
package app.tutor.adapter;

import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorCourseAddAssignment;
import com.dorrinor.activities.learning.Tutor.TutorCourseCoveringTopic;
import com.dorrinor.activities.learning.Tutor.TutorCourseCurriculam;
import com.dorrinor.activities.learning.Tutor.TutorCourseFaq;
import com.dorrinor.activities.learning.Tutor.TutorCourseInclude;
import com.dorrinor.activities.learning.Tutor.TutorCourseSubscription;
import com.dorrinor.activities.learning.Tutor.TutorCreateDemoChapter;
import com.dorrinor.activities.learning.Tutor.TutorCreateExam;
import com.dorrinor.activities.learning.Tutor.TutorCreateVideoChapter;
import com.dorrinor.activities.learning.Tutor.TutorEditCourse;
import com.dorrinor.activities.learning.Tutor.TutorProductEdit;
import com.dorrinor.model.Learning.Tutor.TutorCourseData;

/**
 * Built for each bound row. The course object is read at click time, so it reflects whatever the
 * row was bound with.
 */
public class CourseMenuListener2 implements View.OnClickListener {
    public final TutorCourseAdapter3 adapter;
    public final TutorCourseAdapter3.TutorCourseViewHolder holder;
    public final TutorCourseData course;

    public CourseMenuListener2(TutorCourseAdapter3 adapter,
                        TutorCourseAdapter3.TutorCourseViewHolder holder, TutorCourseData course){
        this.adapter = adapter;
        this.holder = holder;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        // The menu is anchored to the row's menu button and inflated fresh on every click, so the
        // enabled states set below never carry over between clicks or rows.
        PopupMenu popupMenu = new PopupMenu(adapter.context,holder.menuButton);
        popupMenu.inflate(R.menu.tutor_course_menu);

        // setForceShowIcon exists only from Android 10 (API 29). On older versions the call is
        // skipped and the menu keeps its default look.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            popupMenu.setForceShowIcon(true);
        }
        // products have no videos, assignments, tests or subscriptions
        boolean isEnabled = true;
        MenuItem item;
        // The match ignores case, so "product" and "PRODUCT" also disable the items. Any other
        // type, including an empty one, leaves them enabled. The listing type must not be null,
        // because equalsIgnoreCase is called on it.
        if(course.getCourse_listing_type().equalsIgnoreCase("Product")){
            item = popupMenu.getMenu().findItem(R.id.course_video);
            isEnabled = false;
        }
        else
            item = popupMenu.getMenu().findItem(R.id.course_video);


        // Disabled items stay visible but cannot be picked, so their cases below are reached only
        // for non-product courses.
        item.setEnabled(isEnabled);
        popupMenu.getMenu().findItem(R.id.course_assignment).setEnabled(isEnabled);
        popupMenu.getMenu().findItem(R.id.course_test).setEnabled(isEnabled);
        popupMenu.getMenu().findItem(R.id.course_subscription).setEnabled(isEnabled);

        // The handler's MenuItem parameter shadows the outer item local used for enabling; inside
        // the handler it refers to the clicked entry.
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // One intent variable serves every case. Each case creates, fills and starts its
                // own intent and returns true at once, so no case falls through to the next.
                Intent intent;
                switch (item.getItemId()){
                    // The include, demo video, curriculam, video, faq and covering topic cases
                    // each pass both the course id and the listing type.
                    case R.id.course_include:
                        intent = new Intent(adapter.context, TutorCourseInclude.class);
                        intent.putExtra("course_id",course.getId());
                        intent.putExtra("course_listing_type",course.getCourse_listing_type());
                        // startActivity is called without FLAG_ACTIVITY_NEW_TASK, so the adapter's
                        // context must be an activity.
                        adapter.context.startActivity(intent);
                        return true;

                    case R.id.course_demo_video:
                        intent = new Intent(adapter.context, TutorCreateDemoChapter.class);
                        intent.putExtra("course_id",course.getId());
                        intent.putExtra("course_listing_type",course.getCourse_listing_type());
                        adapter.context.startActivity(intent);
                        return true;

                    case R.id.course_curriculam:
                        intent = new Intent(adapter.context, TutorCourseCurriculam.class);
                        intent.putExtra("course_id",course.getId());
                        intent.putExtra("course_listing_type",course.getCourse_listing_type());
                        adapter.context.startActivity(intent);
                        return true;

                    case R.id.course_video:
                        intent = new Intent(adapter.context, TutorCreateVideoChapter.class);
                        intent.putExtra("course_id",course.getId());
                        intent.putExtra("course_listing_type",course.getCourse_listing_type());
                        adapter.context.startActivity(intent);
                        return true;

                    // The assignment, test and subscription screens get only the course id, with
                    // no listing type; these are the same items that are disabled for products.
                    case R.id.course_assignment:
                        intent = new Intent(adapter.context, TutorCourseAddAssignment.class);
                        intent.putExtra("course_id",course.getId());
                        adapter.context.startActivity(intent);
                        return true;

                    case R.id.course_test:
                        intent = new Intent(adapter.context, TutorCreateExam.class);
                        intent.putExtra("course_id",course.getId());
                        adapter.context.startActivity(intent);
                        return true;

                    case R.id.course_faq:
                        intent = new Intent(adapter.context, TutorCourseFaq.class);
                        intent.putExtra("course_id",course.getId());
                        intent.putExtra("course_listing_type",course.getCourse_listing_type());
                        adapter.context.startActivity(intent);
                        return true;

                    case R.id.course_covering_topic:
                        intent = new Intent(adapter.context, TutorCourseCoveringTopic.class);
                        intent.putExtra("course_id",course.getId());
                        intent.putExtra("course_listing_type",course.getCourse_listing_type());
                        adapter.context.startActivity(intent);
                        return true;

                    case R.id.course_subscription:
                        intent = new Intent(adapter.context, TutorCourseSubscription.class);
                        intent.putExtra("course_id",course.getId());
                        adapter.context.startActivity(intent);
                        return true;

                    // Product listings open TutorProductEdit and all others open TutorEditCourse.
                    // Both branches put the same nineteen extras under identical keys, so a change
                    // to one list must be mirrored in the other.
                    case R.id.edit_course:
                        if(course.getCourse_listing_type().equalsIgnoreCase("Product")){
                            intent = new Intent(adapter.context, TutorProductEdit.class);
                            intent.putExtra("category_id",course.getCategory_id());
                            intent.putExtra("sub_category_id",course.getSub_category_id());
                            intent.putExtra("cname",course.getCname());
                            intent.putExtra("sname",course.getSname());
                            intent.putExtra("course_id",course.getId());
                            intent.putExtra("course_thumbnail",course.getCourse_thumbnail());
                            intent.putExtra("course_name",course.getCourse_name());
                            intent.putExtra("course_desc",course.getCourse_desc());
                            intent.putExtra("course_price",course.getCourse_price());
                            intent.putExtra("course_discount",course.getCourse_discount());
                            intent.putExtra("course_language",course.getCourse_language());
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
                        else{
                            intent = new Intent(adapter.context, TutorEditCourse.class);
                            intent.putExtra("category_id",course.getCategory_id());
                            intent.putExtra("sub_category_id",course.getSub_category_id());
                            intent.putExtra("cname",course.getCname());
                            intent.putExtra("sname",course.getSname());
                            intent.putExtra("course_id",course.getId());
                            intent.putExtra("course_thumbnail",course.getCourse_thumbnail());
                            intent.putExtra("course_name",course.getCourse_name());
                            intent.putExtra("course_desc",course.getCourse_desc());
                            intent.putExtra("course_price",course.getCourse_price());
                            intent.putExtra("course_discount",course.getCourse_discount());
                            intent.putExtra("course_language",course.getCourse_language());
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
                        return true;
                }
                // Any id not handled above returns false, so the popup treats the click as
                // unhandled.
                return false;
            }
        });
        // The menu is shown last, after every enabled state and the click handler are in place.
        popupMenu.show();
    }
}
