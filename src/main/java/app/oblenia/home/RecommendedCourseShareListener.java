/*
 * Shares a recommended course as plain text through the system chooser when the menu button is
 * tapped. It turns the course name into a path segment and builds a Firebase dynamic link whose
 * domain prefix ends with the course id and that segment. It then embeds the link's URI in a
 * message that names the course and its author.
 */
package app.oblenia.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorrinor.model.Learning.RecommendedCourseItem;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public class RecommendedCourseShareListener implements View.OnClickListener {

    public final RecommendedCoursesAdapter adapter;
    public final RecommendedCourseItem courseItem;

    public RecommendedCourseShareListener(RecommendedCoursesAdapter obleniaHomeAdapter,
                                          RecommendedCourseItem courseItem) {



        this.adapter = obleniaHomeAdapter;
        this.courseItem = courseItem;
    }


    @Override
    public void onClick(View v) {
        String course_name = courseItem.getCourse_name();
        // Spaces become hyphens before ampersands are replaced. So Java & Spring becomes
        // Java-&-Spring and then Java-and-Spring. getCourse_name() must not be null.
        course_name = course_name.replace(" ", "-");
        course_name = course_name.replace("&", "and");

        // link to the course page
        DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
        linkBuilder.setDomainUriPrefix("https://learnhub.example/e-learning/course/" + courseItem.getId() + "/" + course_name);
        // Building the link sits outside the try block, so the catch below covers only the intent
        // steps.
        Uri link = linkBuilder.buildDynamicLink().getUri();

        try {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "LearnHub E-Learning App & Marketplace");

            String extra = "Hey I'm learning " + courseItem.getCourse_name() + " on LearnHub E-Learning App & Marketplace Course by " + courseItem.getName() + " i recommend you to join " + courseItem.getCourse_name() + " click on below link for more details \n" + link + " \nor Download our app now \nhttps://play.google.com/store/apps/details?id=YOUR_APP_ID\nor visit our website \nhttps://learnhub.example";
            intent.putExtra(android.content.Intent.EXTRA_TEXT, extra);

            // The chooser lets the user pick a target app each time. Any exception in this block
            // is caught and dropped, so the tap then has no visible effect.
            adapter.context.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
            // ignored
        }
    }
}
