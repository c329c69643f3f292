/*
 * Opens DemoVideoListing for the tapped demo video, passing the tutor, course and chapter ids and
 * the course name as extras. The tutor_id extra is filled from getTtableid, and any reader must
 * use these same key strings.
 */
package app.oblenia.home;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Student.DemoVideoListing;
import com.dorrinor.model.Learning.CouseDetail.CourseDemoVideoModelData;

public class DemoVideoClickListener implements View.OnClickListener {
    public final DemoVideoAdapter adapter;
    public final CourseDemoVideoModelData demoVideo;

    public DemoVideoClickListener(DemoVideoAdapter adapter, CourseDemoVideoModelData demoVideo) {
        this.adapter = adapter;
        this.demoVideo = demoVideo;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context, DemoVideoListing.class);
        i.putExtra("tutor_id",demoVideo.getTtableid());
        i.putExtra("course_id",demoVideo.getCourse_id());
        i.putExtra("chapter_id",demoVideo.getChapter_id());
        i.putExtra("course_name",demoVideo.getCourse_name());
        adapter.context.startActivity(i);
    }
}
