/*
 * Opens the video chapter screen for an enrolled course when its row is tapped. It passes the
 * course's ttableid as tutor_id, its ctableid as course_id, and the course name, and starts the
 * screen from the MyCoursesAdapter's context. StudentExamClickListener opens the exam screen for
 * the same course in the same way.
 */
package app.learning.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Student.VideoChapter;
import com.dorrinor.model.Learning.Student.StudentMyCoursesData;

public class VideoChapterClickListener implements View.OnClickListener
{
    public final MyCoursesAdapter adapter;
    public final StudentMyCoursesData course;

    public VideoChapterClickListener(MyCoursesAdapter adapter, StudentMyCoursesData course)
    {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.context, VideoChapter.class);
        intent.putExtra("tutor_id", course.getTtableid());
        intent.putExtra("course_id", course.getCtableid());
        intent.putExtra("course_name", course.getCourse_name());
        adapter.context.startActivity(intent);
    }
}
