/*
 * Opens the course-video upload screen for one chapter when its add control is tapped. The intent
 * carries the chapter id and course id as extras, and the chapter list adapter's context builds
 * the intent and starts the activity.
 */
package app.tutor.adapter;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorAddCourseVideo;
import com.dorrinor.model.Learning.Tutor.Course.TutorCourseChapterModelList;

public class AddVideoClickListener implements View.OnClickListener {
    public final TutorChapterListAdapter adapter;
    public final TutorCourseChapterModelList chapter;

    public AddVideoClickListener(TutorChapterListAdapter adapter, TutorCourseChapterModelList chapter) {
        this.adapter = adapter;
        this.chapter = chapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, TutorAddCourseVideo.class);
        intent.putExtra("chapter_id", chapter.getId());
        intent.putExtra("course_id", chapter.getCourse_id());
        adapter.context.startActivity(intent);
    }
}
