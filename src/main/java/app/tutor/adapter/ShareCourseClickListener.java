/*
 * Shares a course as plain text through the system chooser, with a Firebase Dynamic Link pointing
 * at the tutor's course page. On each click the link is built from the tutor name and table id,
 * then embedded in a message that names the course and company.
 */
package app.tutor.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorrinor.model.Learning.Tutor.TutorCourseData;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public class ShareCourseClickListener implements View.OnClickListener {
    public final TutorCourseAdapter2 adapter;
    public final TutorCourseData courseData;

    public ShareCourseClickListener(TutorCourseAdapter2 adapter, TutorCourseData courseData) {
        this.adapter = adapter;
        this.courseData = courseData;
    }

    @Override
    public void onClick(View v) {
        // Turns the name into a path segment: spaces become hyphens, then "&" becomes "and", so "A
        // & B" gives "A-and-B".
        String tutorName = courseData.getTutor_name().replace(" ", "-").replace("&", "and");
        String cid = courseData.getTtableid();
        DynamicLink.Builder dynamicLinkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
        String deepLink = "https://academy.example/e-learning/tutor/" + tutorName + "/" + cid;
        dynamicLinkBuilder.setDomainUriPrefix(deepLink);
        Uri shareLink = dynamicLinkBuilder.buildDynamicLink().getUri();
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Sample Academy Learning App");
            String msg = "Hey my " + courseData.getCourse_name() + " course is available on Sample Academy Learning App. i recommend you to join " + courseData.getCompany_name() + " & buy course now.\n\n" + shareLink;
            intent.putExtra(Intent.EXTRA_TEXT, msg);
            // Any exception while starting the chooser is swallowed, so the tap then does nothing
            // visible; the link building above runs outside this guard.
            adapter.context.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception ignored) {
        }
    }
}
