/*
 * Shows the action menu for a tutor's course row and sends each choice to the screen that edits
 * that part of the course. onClick builds a PopupMenu anchored on the row's menu button and
 * enables or disables items by the course's listing type. It then handles taps by menu id,
 * starting the chosen activity from the owning adapter's context with the course id and, for most
 * items, the listing type. Courses listed as "Product" get fewer usable items and a different edit
 * screen.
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

public class CourseMenuListener implements View.OnClickListener {
    /**
     * The adapter that created this listener; its public context is used both for the popup and
     * for starting every screen.
     */
    public final TutorCourseAdapter owner;
    /**
     * The bound row's holder, needed only for its menuButton anchor.
     */
    public final TutorCourseAdapter.CourseViewHolder holder;
    /**
     * The course bound when the listener was made; every extra the menu sends is read from it at
     * tap time.
     */
    public final TutorCourseData course;

    public CourseMenuListener(TutorCourseAdapter owner, TutorCourseAdapter.CourseViewHolder holder, TutorCourseData course) {
        this.owner = owner;
        this.holder = holder;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        // Anchoring on the holder's menu button places the popup next to the icon that was tapped.
        PopupMenu popup = new PopupMenu(owner.context, holder.menuButton);
        popup.inflate(R.menu.tutor_course_menu);
        // setForceShowIcon exists only from API 29 (Q), so older devices show the menu without
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popup.setForceShowIcon(true);
        }
        // One flag drives four items: for a "Product" course the video, assignment, test and
        // subscription entries are greyed out, and for any other type all four stay enabled. This
        // comparison is exact, so a type such as "product" keeps them enabled.
        boolean enable = true;
        if (course.getCourse_listing_type().equals("Product")) {
            enable = false;
            popup.getMenu().findItem(R.id.course_video).setEnabled(enable);
        } else {
            popup.getMenu().findItem(R.id.course_video).setEnabled(enable);
        }
        popup.getMenu().findItem(R.id.course_assignment).setEnabled(enable);
        popup.getMenu().findItem(R.id.course_test).setEnabled(enable);
        popup.getMenu().findItem(R.id.course_subscription).setEnabled(enable);
        // The click handler reads the same course captured above, so the menu acts on the row that
        // was bound when the popup opened.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent;
                // Handled ids return true to mark the tap as consumed; any other id returns false
                // so it is not treated as handled.
                switch (item.getItemId()) {
                    case R.id.edit_course:

                        // Case is ignored here, so "product" or "PRODUCT" goes to the product edit
                        // screen and every other type goes to the course edit screen. Both
                        // branches send the same nineteen extras, built key by key from the
                        // course.
                        if (course.getCourse_listing_type().equalsIgnoreCase("Product")) {
                            intent = new Intent(owner.context, TutorProductEdit.class);
                            // Each value is taken straight from the course model with no
                            // conversion, under a key matching the model field, except course_id,
                            // which comes from getId.
                            intent.putExtra("category_id", course.getCategory_id());
                            intent.putExtra("sub_category_id", course.getSub_category_id());
                            intent.putExtra("cname", course.getCname());
                            intent.putExtra("sname", course.getSname());
                            intent.putExtra("course_id", course.getId());
                            intent.putExtra("course_thumbnail", course.getCourse_thumbnail());
                            intent.putExtra("course_name", course.getCourse_name());
                            intent.putExtra("course_desc", course.getCourse_desc());
                            intent.putExtra("course_price", course.getCourse_price());
                            intent.putExtra("course_discount", course.getCourse_discount());
                            intent.putExtra("course_language", course.getCourse_language());
                            intent.putExtra("course_certification", course.getCourse_certification());
                            intent.putExtra("course_month", course.getCourse_month());
                            intent.putExtra("course_hours", course.getCourse_hours());
                            intent.putExtra("course_chapter", course.getCourse_chapter());
                            intent.putExtra("course_video", course.getCourse_video());
                            intent.putExtra("course_selling_for", course.getCourse_selling_for());
                            intent.putExtra("course_listing_type", course.getCourse_listing_type());
                            intent.putExtra("product_link", course.getProduct_link());
                            owner.context.startActivity(intent);
                        } else {
                            // Same extras as the product branch; only the target activity differs.
                            intent = new Intent(owner.context, TutorEditCourse.class);
                            intent.putExtra("category_id", course.getCategory_id());
                            intent.putExtra("sub_category_id", course.getSub_category_id());
                            intent.putExtra("cname", course.getCname());
                            intent.putExtra("sname", course.getSname());
                            intent.putExtra("course_id", course.getId());
                            intent.putExtra("course_thumbnail", course.getCourse_thumbnail());
                            intent.putExtra("course_name", course.getCourse_name());
                            intent.putExtra("course_desc", course.getCourse_desc());
                            intent.putExtra("course_price", course.getCourse_price());
                            intent.putExtra("course_discount", course.getCourse_discount());
                            intent.putExtra("course_language", course.getCourse_language());
                            intent.putExtra("course_certification", course.getCourse_certification());
                            intent.putExtra("course_month", course.getCourse_month());
                            intent.putExtra("course_hours", course.getCourse_hours());
                            intent.putExtra("course_chapter", course.getCourse_chapter());
                            intent.putExtra("course_video", course.getCourse_video());
                            intent.putExtra("course_selling_for", course.getCourse_selling_for());
                            intent.putExtra("course_listing_type", course.getCourse_listing_type());
                            intent.putExtra("product_link", course.getProduct_link());
                            owner.context.startActivity(intent);
                        }
                        break;
                    // The demo video, FAQ, include, video, curriculum and covering-topic screens
                    // each receive the course id and the listing type.
                    case R.id.course_demo_video:
                        intent = new Intent(owner.context, TutorCreateDemoChapter.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        owner.context.startActivity(intent);
                        break;
                    case R.id.course_faq:
                        intent = new Intent(owner.context, TutorCourseFaq.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        owner.context.startActivity(intent);
                        break;
                    case R.id.course_include:
                        intent = new Intent(owner.context, TutorCourseInclude.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        owner.context.startActivity(intent);
                        break;
                    // Reachable only while this item is enabled, which the flag above limits to
                    // courses not listed as exactly "Product".
                    case R.id.course_video:
                        intent = new Intent(owner.context, TutorCreateVideoChapter.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        owner.context.startActivity(intent);
                        break;
                    case R.id.course_curriculam:
                        intent = new Intent(owner.context, TutorCourseCurriculam.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        owner.context.startActivity(intent);
                        break;
                    case R.id.course_covering_topic:
                        intent = new Intent(owner.context, TutorCourseCoveringTopic.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        owner.context.startActivity(intent);
                        break;
                    // The assignment, test and subscription screens get only the course id,
                    // without the listing type.
                    case R.id.course_assignment:
                        intent = new Intent(owner.context, TutorCourseAddAssignment.class);
                        intent.putExtra("course_id", course.getId());
                        owner.context.startActivity(intent);
                        break;
                    case R.id.course_test:
                        intent = new Intent(owner.context, TutorCreateExam.class);
                        intent.putExtra("course_id", course.getId());
                        owner.context.startActivity(intent);
                        break;
                    case R.id.course_subscription:
                        intent = new Intent(owner.context, TutorCourseSubscription.class);
                        intent.putExtra("course_id", course.getId());
                        owner.context.startActivity(intent);
                        break;
                    // Menu ids not listed above fall here and are left unhandled.
                    default:
                        return false;
                }
                return true;
            }
        });
        // Shown last, after the items are enabled or disabled and the click handler is attached.
        popup.show();
    }
}
