/*
 * Builds a share message for a course and hands it to the system share chooser. The tutor's name
 * is turned into a URL path segment and joined with the course's getTtableid() value. That link is
 * passed through the Firebase Dynamic Links builder, and the resulting URI is appended to the
 * message.
 */
package app.tutor.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorrinor.model.Learning.Tutor.TutorCourseData;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public class CourseShareListener implements View.OnClickListener {

    public final TutorCourseAdapter3 adapter;
    public final TutorCourseData course;

    public CourseShareListener (TutorCourseAdapter3 adapter, TutorCourseData course){
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        // Spaces become hyphens before ampersands become "and", so "A & B" turns into "A-&-B" and
        // then into "A-and-B".
        String tutor_name = course.getTutor_name().replace(" ", "-").replace("&","and");
        String link = "https://learnhub.example/e-learning/tutor/" + tutor_name + "/" + course.getTtableid();

        DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance()
                .createDynamicLink();

        linkBuilder.setDomainUriPrefix(link);

        // buildDynamicLink assembles the link locally without a network call, so the URI is
        // available immediately.
        DynamicLink shortLinkAsync = linkBuilder.buildDynamicLink();

        Uri shortLink = shortLinkAsync.getUri();
        // Any exception while building the intent or starting the chooser is caught and dropped,
        // so a failed share leaves the screen as it was.
        try{
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Study Nook E-Learning App & Marketplace");
            String shareMessage= "Hey my "+course.getCourse_name()+" course is available on Study Nook E-Learning App & Marketplace. i recommend you to join "+course.getCompany_name()+" & buy course now.\n\n";
            shareMessage = shareMessage + shortLink;
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            adapter.context.startActivity(Intent.createChooser(sendIntent, "choose one"));
        }
        catch(Exception e) {
        }
    }
}
