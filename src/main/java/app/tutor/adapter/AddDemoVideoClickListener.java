/*
 * Opens the demo-video upload screen for one chapter when its row is tapped. The intent carries
 * the chapter's id and its course's id as extras, and the adapter's context both builds the intent
 * and starts the activity.
 */
package app.tutor.adapter;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorAddCourseDemoVideo;
import com.dorrinor.model.Learning.Tutor.Course.TutorCourseChapterModelList;

public class AddDemoVideoClickListener implements View.OnClickListener {
    public final TutorChapterAdapter adapter;
    public final TutorCourseChapterModelList chapter;

    public AddDemoVideoClickListener(TutorChapterAdapter adapter, TutorCourseChapterModelList chapter) {
        this.adapter = adapter;
        this.chapter = chapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, TutorAddCourseDemoVideo.class);
        intent.putExtra("chapter_id", chapter.getId());
        intent.putExtra("course_id", chapter.getCourse_id());
        adapter.context.startActivity(intent);
    }
}
