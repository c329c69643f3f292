/*
 * Builds a share message for a course that includes a Firebase Dynamic Links URI made from the
 * tutor name and tutor id, then offers the message through the system share chooser.
 */
package app.tutor.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorrinor.model.Learning.Tutor.TutorCourseData;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public class ShareCourseListener implements View.OnClickListener {

    public final TutorCourseAdapter host;
    public final TutorCourseData courseData;

    public ShareCourseListener(TutorCourseAdapter host, TutorCourseData courseData) {
        this.host = host;
        this.courseData = courseData;
    }

    @Override
    public void onClick(View v) {
        String course_name = courseData.getCourse_name();
        String org_name = courseData.getCompany_name();
        String name = courseData.getTutor_name();
        // Spaces become hyphens and ampersands become "and" so the name fits in a URL path. For
        // example, "Ann & Bo" turns into "Ann-and-Bo".
        String tutorname = name.replace(" ","-").replace("&","and");

        DynamicLink.Builder link = FirebaseDynamicLinks.getInstance().createDynamicLink();
        link.setDomainUriPrefix("https://tutors.example/e-learning/tutor/" + tutorname + "/" + courseData.getTtableid());
        // buildDynamicLink forms the long link locally without a network request, so the URI is
        // available at once.
        DynamicLink dynamicLink = link.buildDynamicLink();
        Uri url = dynamicLink.getUri();

        String shareMessage = "Hey my " + course_name + " course is available on Brightpath E-Learning App & Marketplace. i recommend you to join "+org_name+" & buy course now.\n\n" + url;

        // Any exception from starting the chooser is caught, and the tap then has no visible
        // effect.
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT,"Brightpath E-Learning App & Marketplace");
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            host.context.startActivity(Intent.createChooser(sendIntent, "choose one"));
        } catch (Exception e) {
        }
    }
}
