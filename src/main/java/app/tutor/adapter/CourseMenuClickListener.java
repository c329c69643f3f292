/*
 * Shows a per-course popup of tutor actions and turns the chosen action into an Activity launch
 * for that course. The adapter supplies the Context, the view holder supplies the anchor button,
 * and the course record supplies every extra put on the Intent. Each click on the anchor builds a
 * fresh PopupMenu, enables or disables items by the course's listing type, attaches an item
 * listener that maps menu ids to target screens, and shows the menu. Courses listed as Product get
 * a separate edit screen and cannot reach the video, assignment, test and subscription items.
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

public class CourseMenuClickListener implements View.OnClickListener {
    /**
     * Source of the Context used both to build the popup and to start each target Activity.
     */
    public final TutorCourseAdapter2 adapter;
    /**
     * Row whose menuButton anchors the popup; nothing else is read from the holder.
     */
    public final TutorCourseAdapter2.CourseViewHolder holder;
    /**
     * Course bound to the row when the listener was made; every Intent extra is read from it
     * through getters at pick time.
     */
    public final TutorCourseData courseData;

    /**
     * Stores the three references as given, so a listener made for one course keeps acting on that
     * course; a row rebound to another course needs a new listener.
     */
    public CourseMenuClickListener(TutorCourseAdapter2 adapter, TutorCourseAdapter2.CourseViewHolder holder, TutorCourseData courseData) {
        this.adapter = adapter;
        this.holder = holder;
        this.courseData = courseData;
    }

    @Override
    public void onClick(View v) {
        // Inflate the menu
        PopupMenu popupmenu = new PopupMenu(adapter.context, holder.menuButton);
        // A new menu is inflated on every click, so the enabled states set below never carry over
        // from an earlier click.
        popupmenu.inflate(R.menu.tutor_course_menu);
        // setForceShowIcon exists only from API 29 (Android 10); on older versions the call is
        // skipped and icons follow the platform default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupmenu.setForceShowIcon(true);
        }

        // Restrict actions for Product type
        MenuItem courseVideoItem = popupmenu.getMenu().findItem(R.id.course_video);
        // Matching is case-insensitive, so "product" or "PRODUCT" disables the items just as
        // "Product" does, while any other value, including an empty string, leaves them enabled;
        // getCourse_listing_type() must not return null, since equalsIgnoreCase is called on it.
        boolean isEnabled = true;
        if (courseData.getCourse_listing_type().equalsIgnoreCase("Product")) {
            isEnabled = false;
        }

        // Both branches set all four items explicitly, so their state does not depend on the
        // enabled default in the menu resource.
        if (isEnabled) {
            courseVideoItem.setEnabled(true);
            popupmenu.getMenu().findItem(R.id.course_assignment).setEnabled(true);
            popupmenu.getMenu().findItem(R.id.course_test).setEnabled(true);
            popupmenu.getMenu().findItem(R.id.course_subscription).setEnabled(true);
        } else {
            courseVideoItem.setEnabled(false);
            popupmenu.getMenu().findItem(R.id.course_assignment).setEnabled(false);
            popupmenu.getMenu().findItem(R.id.course_test).setEnabled(false);
            popupmenu.getMenu().findItem(R.id.course_subscription).setEnabled(false);
        }

        // The listener reads courseData when an item is picked, not when the menu opens.
        popupmenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent;

                // Each handled case assigns intent and breaks to the shared startActivity call;
                // only the default case leaves without assigning it, by returning first.
                switch (item.getItemId()) {
                    case R.id.edit_course:
                        // The same listing-type test as above sends Product courses to the product
                        // editor and all others to the course editor; both receive the same
                        // nineteen extras, so a new field has to be added to both lists.
                        if (courseData.getCourse_listing_type().equalsIgnoreCase("Product")) {
                            intent = new Intent(adapter.context, TutorProductEdit.class);
                            intent.putExtra("category_id", courseData.getCategory_id());
                            intent.putExtra("sub_category_id", courseData.getSub_category_id());
                            intent.putExtra("cname", courseData.getCname());
                            intent.putExtra("sname", courseData.getSname());
                            intent.putExtra("course_id", courseData.getId());
                            intent.putExtra("course_thumbnail", courseData.getCourse_thumbnail());
                            intent.putExtra("course_name", courseData.getCourse_name());
                            intent.putExtra("course_desc", courseData.getCourse_desc());
                            intent.putExtra("course_price", courseData.getCourse_price());
                            intent.putExtra("course_discount", courseData.getCourse_discount());
                            intent.putExtra("course_language", courseData.getCourse_language());
                            intent.putExtra("course_certification", courseData.getCourse_certification());
                            intent.putExtra("course_month", courseData.getCourse_month());
                            intent.putExtra("course_hours", courseData.getCourse_hours());
                            intent.putExtra("course_chapter", courseData.getCourse_chapter());
                            intent.putExtra("course_video", courseData.getCourse_video());
                            intent.putExtra("course_selling_for", courseData.getCourse_selling_for());
                            intent.putExtra("course_listing_type", courseData.getCourse_listing_type());
                            intent.putExtra("product_link", courseData.getProduct_link());
                        } else {
                            intent = new Intent(adapter.context, TutorEditCourse.class);
                            intent.putExtra("category_id", courseData.getCategory_id());
                            intent.putExtra("sub_category_id", courseData.getSub_category_id());
                            intent.putExtra("cname", courseData.getCname());
                            intent.putExtra("sname", courseData.getSname());
                            intent.putExtra("course_id", courseData.getId());
                            intent.putExtra("course_thumbnail", courseData.getCourse_thumbnail());
                            intent.putExtra("course_name", courseData.getCourse_name());
                            intent.putExtra("course_desc", courseData.getCourse_desc());
                            intent.putExtra("course_price", courseData.getCourse_price());
                            intent.putExtra("course_discount", courseData.getCourse_discount());
                            intent.putExtra("course_language", courseData.getCourse_language());
                            intent.putExtra("course_certification", courseData.getCourse_certification());
                            intent.putExtra("course_month", courseData.getCourse_month());
                            intent.putExtra("course_hours", courseData.getCourse_hours());
                            intent.putExtra("course_chapter", courseData.getCourse_chapter());
                            intent.putExtra("course_video", courseData.getCourse_video());
                            intent.putExtra("course_selling_for", courseData.getCourse_selling_for());
                            intent.putExtra("course_listing_type", courseData.getCourse_listing_type());
                            intent.putExtra("product_link", courseData.getProduct_link());
                        }
                        break;

                    // Content screens get course_id plus course_listing_type; this item is
                    // disabled for Product listings, so this case runs only for other types.
                    case R.id.course_video:
                        intent = new Intent(adapter.context, TutorCreateVideoChapter.class);
                        intent.putExtra("course_id", courseData.getId());
                        intent.putExtra("course_listing_type", courseData.getCourse_listing_type());
                        break;

                    case R.id.course_covering_topic:
                        intent = new Intent(adapter.context, TutorCourseCoveringTopic.class);
                        intent.putExtra("course_id", courseData.getId());
                        intent.putExtra("course_listing_type", courseData.getCourse_listing_type());
                        break;

                    case R.id.course_curriculam:
                        intent = new Intent(adapter.context, TutorCourseCurriculam.class);
                        intent.putExtra("course_id", courseData.getId());
                        intent.putExtra("course_listing_type", courseData.getCourse_listing_type());
                        break;

                    case R.id.course_include:
                        intent = new Intent(adapter.context, TutorCourseInclude.class);
                        intent.putExtra("course_id", courseData.getId());
                        intent.putExtra("course_listing_type", courseData.getCourse_listing_type());
                        break;

                    case R.id.course_demo_video:
                        intent = new Intent(adapter.context, TutorCreateDemoChapter.class);
                        intent.putExtra("course_id", courseData.getId());
                        intent.putExtra("course_listing_type", courseData.getCourse_listing_type());
                        break;

                    case R.id.course_faq:
                        intent = new Intent(adapter.context, TutorCourseFaq.class);
                        intent.putExtra("course_id", courseData.getId());
                        intent.putExtra("course_listing_type", courseData.getCourse_listing_type());
                        break;

                    // Assignment, test and subscription screens get only course_id; all three are
                    // disabled for Product listings, and a disabled PopupMenu item cannot be
                    // picked, so these cases run only for other listing types.
                    case R.id.course_assignment:
                        intent = new Intent(adapter.context, TutorCourseAddAssignment.class);
                        intent.putExtra("course_id", courseData.getId());
                        break;

                    case R.id.course_test:
                        intent = new Intent(adapter.context, TutorCreateExam.class);
                        intent.putExtra("course_id", courseData.getId());
                        break;

                    case R.id.course_subscription:
                        intent = new Intent(adapter.context, TutorCourseSubscription.class);
                        intent.putExtra("course_id", courseData.getId());
                        break;

                    // Returning false for an unknown id tells PopupMenu the click was not consumed
                    // and skips startActivity.
                    default:
                        return false;
                }

                // Launched from the adapter's Context; returning true marks the item click as
                // handled.
                adapter.context.startActivity(intent);
                return true;
            }
        });
        // The item listener is attached before show(), so no pick can arrive without it.
        popupmenu.show();
    }
}
