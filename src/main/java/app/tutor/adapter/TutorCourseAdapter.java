/*
 * Fills a tutor's course cards in a RecyclerView and hands each card's menu, share, preview and
 * publish clicks to listener objects that get this adapter and the row's TutorCourseData. Texts
 * and images come straight from the item, with fallbacks when the company name, profile or
 * thumbnail is missing. The listing type, "Course" or "Product", selects a chain of string flags
 * read through getCi, getCct, getCfaq, getCdv and getCdcv, plus getClv and getCcv for "Course"
 * only. On the first row a GuideView prompt names the earliest flag equal to "no", and the publish
 * button is enabled only when every flag in the chain is "yes".
 */
package app.tutor.adapter;

import com.bumptech.glide.Glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorCourseData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;

public class TutorCourseAdapter extends RecyclerView.Adapter {

    /**
     * Used for Glide loads, resources and GuideView prompts, and reachable by every listener built
     * with this adapter.
     */
    public Context context;
    /**
     * Read by reference on each bind and for the count, so the owner must notify the adapter after
     * changing it.
     */
    public List<TutorCourseData> tutorCourses;

    public TutorCourseAdapter(Context context, List<TutorCourseData> tutorCourses) {
        this.context = context;
        this.tutorCourses = tutorCourses;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_course, parent, false);


        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {


        CourseViewHolder viewHolder = (CourseViewHolder) holder;
        // All the prompts built below share this alignment and dismiss setting.
        Gravity promptAlignment = Gravity.auto;
        DismissType promptDismissType = DismissType.outside;
        TutorCourseData tutorCourseData = tutorCourses.get(position);

        viewHolder.courseName.setText(tutorCourseData.getCourse_name());
        viewHolder.description.setText(tutorCourseData.getCourse_desc());
        // The rupee sign is prefixed to the amount as given; a final amount of 499 shows as ₹499.
        viewHolder.finalPrice.setText(new StringBuilder("\u20B9").append(tutorCourseData.getCourse_final_amount()).toString());
        viewHolder.originalPrice.setText(new StringBuilder("\u20B9").append(tutorCourseData.getCourse_price()).toString());
        // The discount is appended as is, so a value of 20 shows "20% OFF".
        viewHolder.discountLabel.setText(tutorCourseData.getCourse_discount() + "% OFF");
        // setPaintFlags replaces the whole flag set with strike-through, and it runs on every bind
        // so a recycled row keeps the crossed-out old price.
        viewHolder.originalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);



        // Only an empty company name falls back to the tutor's name; unlike the profile check
        // below, the text "null" counts as a company name here.
        if(tutorCourseData.getCompany_name().equals(""))
        {
            viewHolder.creatorName.setText(new StringBuilder("Course by ").append(tutorCourseData.getTutor_name()).toString());

        }
        else {

            viewHolder.creatorName.setText(new StringBuilder("Course by ").append(tutorCourseData.getCompany_name()).toString());

        }

        // Both an empty profile and the literal text "null" load the bundled ic_profile drawable
        // instead of a URL.
        if(!tutorCourseData.getProfile().equals("") && !tutorCourseData.getProfile().equals("null"))
        {
            Glide.with(context).load(tutorCourseData.getProfile()).into(viewHolder.profileImage);

        }
        else {

            Glide.with(context).load(R.drawable.ic_profile).into(viewHolder.profileImage);

        }

        // Here only an empty thumbnail counts as missing; any other text is handed to Glide as the
        // image source.
        if(tutorCourseData.getCourse_thumbnail().equals(""))
        {
            Glide.with(context).load(R.drawable.ic_round_icon).into(viewHolder.courseImage);

        }
        else {
          Glide.with(context).load(tutorCourseData.getCourse_thumbnail()).into(viewHolder.courseImage);
        }


        // On the first item, point the tutor at the first course section that is still missing
        if(tutorCourseData.getCourse_listing_type().equals("Course"))
        {
            // Each nested level tests the next flag against "no", and the first match picks the
            // prompt, so at most one prompt is shown per bind; for example, Ci "yes" and Cct "no"
            // gives "Add Course Covering Topics".
            if(!tutorCourseData.getCi().equals("no"))
            {
                if(!tutorCourseData.getCct().equals("no"))
                {
                    if(!tutorCourseData.getCfaq().equals("no"))
                    {
                        if(!tutorCourseData.getCdv().equals("no"))
                        {
                            if(!tutorCourseData.getCdcv().equals("no"))
                            {

                                if(!tutorCourseData.getClv().equals("no"))
                                {

                                    // Reached when all seven flags differ from "no"; in that case
                                    // no prompt is shown.
                                    if(!tutorCourseData.getCcv().equals("no"))
                                    {

                                    }
                                    else {

                                        // Only a bind of row 0 shows a prompt, and it appears
                                        // again every time row 0 is bound, such as after scrolling
                                        // back or a data change.
                                        if (position == 0) {
                                            // Every prompt points at the row's menu button.
                                            GuideView.Builder guideView = new GuideView.Builder(context).setTargetView(viewHolder.menuButton);
                                            guideView.setGravity(promptAlignment);
                                            guideView.setDismissType(promptDismissType);
                                            float density = context.getResources().getDisplayMetrics().density;
                                            guideView.setTitle("Add Course Lesson Link");
                                            guideView.setGuideListener(new EmptyItemClickListener(this));
                                            guideView.build().show();
                                        }
                                    }
                                }
                                else {

                                    // Reached when the first five flags differ from "no" and Clv
                                    // is "no".
                                    if (position == 0) {
                                        GuideView.Builder guideView = new GuideView.Builder(context).setTargetView(viewHolder.menuButton);
                                        guideView.setGravity(promptAlignment);
                                        guideView.setDismissType(promptDismissType);
                                        float density = context.getResources().getDisplayMetrics().density;
                                        guideView.setTitle("Add Course Lesson Chapter");
                                        guideView.setGuideListener(new NoOpClickListener3(this));
                                        guideView.build().show();
                                    }
                                }
                            }
                            else {

                                // A "no" in Cdcv stops the chain here, before Clv and Ccv are
                                // read.
                                if(position == 0)
                                {
                                    GuideView.Builder guideView = new GuideView.Builder(context).setTargetView(viewHolder.menuButton);
                                    guideView.setGravity(promptAlignment);
                                    guideView.setDismissType(promptDismissType);
                                    float density = context.getResources().getDisplayMetrics().density;
                                    guideView.setTitle("Add Demo Lesson Link");
                                    guideView.setGuideListener(new NoOpViewListener(this));
                                    guideView.build().show();
                                }

                            }
                        }
                        else {

                           // Reached when Ci, Cct and Cfaq differ from "no" but Cdv is "no".
                           if(position == 0)
                           {
                               GuideView.Builder guideView = new GuideView.Builder(context).setTargetView(viewHolder.menuButton);
                               guideView.setGravity(promptAlignment);
                               guideView.setDismissType(promptDismissType);
                               float density = context.getResources().getDisplayMetrics().density;
                               guideView.setTitle("Add Course Demo Chapter");
                               guideView.setGuideListener(new UnusedClickListenerA(this));
                               guideView.build().show();
                           }

                        }
                    }
                    else {
                        // Reached when Ci and Cct differ from "no" and Cfaq is "no".
                        if(position == 0)
                        {
                            GuideView.Builder guideView = new GuideView.Builder(context).setTargetView(viewHolder.menuButton);
                            guideView.setGravity(promptAlignment);
                            guideView.setDismissType(promptDismissType);
                            float density = context.getResources().getDisplayMetrics().density;
                            guideView.setTitle("Add Course Faq's");
                            guideView.setGuideListener(new UnusedClickListenerB(this));
                            guideView.build().show();
                        }
                    }
                }
                else {

                    // Reached when Ci differs from "no" and Cct is "no".
                    if(position == 0)
                    {
                        GuideView.Builder guideView = new GuideView.Builder(context).setTargetView(viewHolder.menuButton);
                        guideView.setGravity(promptAlignment);
                        guideView.setDismissType(promptDismissType);
                        float density = context.getResources().getDisplayMetrics().density;
                        guideView.setTitle("Add Course Covering Topics");
                        guideView.setContentText("");
                        guideView.setGuideListener(new UnusedClickListenerC(this));
                        guideView.build().show();
                    }

                }
            }
            else {

                // Ci is checked first, so a course whose flags are all "no" is prompted with "Add
                // Course Include".
                if(position == 0)
                {
                    GuideView.Builder guideView = new GuideView.Builder(context).setTargetView(viewHolder.menuButton);
                    guideView.setGravity(promptAlignment);
                    guideView.setDismissType(promptDismissType);
                    float density = context.getResources().getDisplayMetrics().density;
                    guideView.setTitle("Add Course Include");
                    guideView.setGuideListener(new UnusedClickListenerD(this));
                    guideView.build().show();
                }
            }
        }
        else  if(tutorCourseData.getCourse_listing_type().equals("Product"))
        {

            if(!tutorCourseData.getCi().equals("no"))
            {
                if(!tutorCourseData.getCct().equals("no"))
                {
                    if(!tutorCourseData.getCfaq().equals("no"))
                    {
                        if(!tutorCourseData.getCdv().equals("no"))
                        {
                            // A product whose five flags all differ from "no" gets no prompt.
                            if(!tutorCourseData.getCdcv().equals("no"))
                            {

                            }
                            else {

                                if (position == 0) {
                                    GuideView.Builder guideView = new GuideView.Builder(context).setTargetView(viewHolder.menuButton);
                                    guideView.setGravity(promptAlignment);
                                    guideView.setDismissType(promptDismissType);
                                    float density = context.getResources().getDisplayMetrics().density;
                                    guideView.setTitle("Add Demo Chapter Lesson");
                                    guideView.setGuideListener(new NoOpDragListener(this));
                                    guideView.build().show();
                                }
                            }
                        }
                        else {

                            if(position == 0)
                            {
                                GuideView.Builder guideView = new GuideView.Builder(context).setTargetView(viewHolder.menuButton);
                                guideView.setGravity(promptAlignment);
                                guideView.setDismissType(promptDismissType);
                                float density = context.getResources().getDisplayMetrics().density;
                                guideView.setTitle("Add Course Demo Chapter");
                                guideView.setGuideListener(new NoOpScrollListener(this));
                                guideView.build().show();
                            }

                        }
                    }
                    else {
                        if(position == 0)
                        {
                            GuideView.Builder guideView = new GuideView.Builder(context).setTargetView(viewHolder.menuButton);
                            guideView.setGravity(promptAlignment);
                            guideView.setDismissType(promptDismissType);
                            float density = context.getResources().getDisplayMetrics().density;
                            guideView.setTitle("Add Course Faq's");
                            guideView.setGuideListener(new NoOpSwipeListener(this));
                            guideView.build().show();
                        }
                    }
                }
                else {

                    if(position == 0)
                    {
                        GuideView.Builder guideView = new GuideView.Builder(context).setTargetView(viewHolder.menuButton);
                        guideView.setGravity(promptAlignment);
                        guideView.setDismissType(promptDismissType);
                        float density = context.getResources().getDisplayMetrics().density;
                        guideView.setTitle("Add Course Covering Topics");
                        guideView.setContentText("");
                        guideView.setGuideListener(new NoOpTouchListener(this));
                        guideView.build().show();
                    }

                }
            }
            else {

                // As for a course, a product with Ci equal to "no" is prompted with "Add Course
                // Include" whatever its later flags are.
                if(position == 0)
                {
                    GuideView.Builder guideView = new GuideView.Builder(context).setTargetView(viewHolder.menuButton);
                    guideView.setGravity(promptAlignment);
                    guideView.setDismissType(promptDismissType);
                    float density = context.getResources().getDisplayMetrics().density;
                    guideView.setTitle("Add Course Include");
                    guideView.setGuideListener(new EmptyClickListener(this));
                    guideView.build().show();
                }
            }


        }





        // A listing type other than "Course" or "Product" skips both the prompt above and this
        // publish-button update.
        if(tutorCourseData.getCourse_listing_type().equals("Course")) {


            // Publishing needs every flag to equal "yes" exactly; a flag such as "YES" is not
            // "no", so no prompt appears, yet it is not "yes" either, so the button stays
            // disabled.
            if (tutorCourseData.getCi().equals("yes") && tutorCourseData.getCct().equals("yes") &&
                    tutorCourseData.getCfaq().equals("yes") && tutorCourseData.getCdv().equals("yes") &&
                    tutorCourseData.getCdcv().equals("yes") && tutorCourseData.getClv().equals("yes") && tutorCourseData.getCcv().equals("yes")) {
                viewHolder.publishButton.setText("Publish Now");
                // White text on a green fill marks a course that is ready to publish.
                viewHolder.publishButton.setTextColor(viewHolder.publishButton.getContext().getResources().getColor(R.color.textcolor_white));
                viewHolder.publishButton.setBackgroundColor(viewHolder.publishButton.getContext().getResources().getColor(R.color.green));
                viewHolder.publishButton.setEnabled(true);

                // The listener holds this row's item, so publishing acts on that course even if
                // positions shift later.
                viewHolder.publishButton.setOnClickListener(new PublishClickListener(this, tutorCourseData));


            } else {
                viewHolder.publishButton.setText("Publish");
                // The colours set in the enabled branch are put back to the layout's here; the
                // click listener is not reset, and only the disabled state stops clicks.
                viewHolder.publishButton.setTextColor(viewHolder.publishButton.getContext().getResources().getColor(R.color.colorPrimary));
                viewHolder.publishButton.setBackground(null);
                viewHolder.publishButton.setEnabled(false);

            }
        }
        else  if(tutorCourseData.getCourse_listing_type().equals("Product"))
        {
            // A product needs only the first five flags equal to "yes"; Clv and Ccv play no part.
            if (tutorCourseData.getCi().equals("yes") && tutorCourseData.getCct().equals("yes") &&
                    tutorCourseData.getCfaq().equals("yes") && tutorCourseData.getCdv().equals("yes") &&
                    tutorCourseData.getCdcv().equals("yes")) {
                viewHolder.publishButton.setText("Publish Now");
                viewHolder.publishButton.setTextColor(viewHolder.publishButton.getContext().getResources().getColor(R.color.textcolor_white));
                viewHolder.publishButton.setBackgroundColor(viewHolder.publishButton.getContext().getResources().getColor(R.color.green));
                viewHolder.publishButton.setEnabled(true);

                // Products get CoursePublishListener, while courses get PublishClickListener.
                viewHolder.publishButton.setOnClickListener(new CoursePublishListener(this, tutorCourseData));


            } else {
                viewHolder.publishButton.setText("Publish");
                viewHolder.publishButton.setTextColor(viewHolder.publishButton.getContext().getResources().getColor(R.color.colorPrimary));
                viewHolder.publishButton.setBackground(null);
                viewHolder.publishButton.setEnabled(false);

            }

        }

        // These three listeners are replaced on every bind, each holding the current item, so a
        // recycled row never acts on the course it showed before.
        viewHolder.menuButton.setOnClickListener(new CourseMenuListener(this, viewHolder, tutorCourseData));
        viewHolder.shareButton.setOnClickListener(new ShareCourseListener(this, tutorCourseData));
        viewHolder.previewButton.setOnClickListener(new CoursePreviewListener(this, tutorCourseData));


    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size.
        return tutorCourses.size();
    }

    /**
     * Each view is looked up once when the row is created; onBindViewHolder only fills them and
     * sets their listeners.
     */
    public class CourseViewHolder extends RecyclerView.ViewHolder
    {
        public CircleImageView profileImage;
        /**
         * This TextView serves both as the menu's click target and as the anchor for the GuideView
         * prompts.
         */
        public TextView menuButton;
        public ImageView shareButton;
        public TextView previewButton,publishButton;
        public ImageView courseImage;
        public TextView courseName,creatorName,description,finalPrice,originalPrice,discountLabel;

        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);

            profileImage = itemView.findViewById(R.id.iv_profile);
            courseImage = itemView.findViewById(R.id.iv_course_image);
            courseName = itemView.findViewById(R.id.tv_course_name);
            creatorName = itemView.findViewById(R.id.tv_course_by);
            description = itemView.findViewById(R.id.tv_desc);
            finalPrice = itemView.findViewById(R.id.price1);
            originalPrice = itemView.findViewById(R.id.price2);
            discountLabel = itemView.findViewById(R.id.tv_discount);
            menuButton = itemView.findViewById(R.id.menu);
            ImageView tick = itemView.findViewById(R.id.iv_tick);
            previewButton = itemView.findViewById(R.id.preview_course);
            publishButton = itemView.findViewById(R.id.publish_course);
            shareButton = itemView.findViewById(R.id.iv_share);
            CardView layout = itemView.findViewById(R.id.cv_card);
        }
    }
}
