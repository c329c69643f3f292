/*
 * Opens the student exam screen for an enrolled course when the exam button in its row is tapped.
 * It passes the course's ttableid as tutor_id, its ctableid as course_id, and the course name.
 * These are the same extras VideoChapterClickListener sends to the chapter screen.
 */
package app.learning.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Student.StudentExam;
import com.dorrinor.model.Learning.Student.StudentMyCoursesData;

public class StudentExamClickListener implements View.OnClickListener
{
    public final MyCoursesAdapter adapter;
    public final StudentMyCoursesData course;

    public StudentExamClickListener(MyCoursesAdapter adapter, StudentMyCoursesData course)
    {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.context, StudentExam.class);
        intent.putExtra("tutor_id", course.getTtableid());
        intent.putExtra("course_id", course.getCtableid());
        intent.putExtra("course_name", course.getCourse_name());
        adapter.context.startActivity(intent);
    }
}
