/*
 * Opens the test screen for one exam when its row is tapped. It passes the exam's test_for text
 * and its id under the key exam_id, and starts the screen from the context of the ExamListAdapter
 * that created the listener.
 */
package app.learning.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Student.StudentTest;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseExamModelItemList;

public class StudentTestClickListener implements View.OnClickListener
{
    public final ExamListAdapter adapter;
    public final TutorAddCourseExamModelItemList test;

    public StudentTestClickListener(ExamListAdapter adapter, TutorAddCourseExamModelItemList test)
    {
        this.adapter = adapter;
        this.test = test;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.context, StudentTest.class);
        intent.putExtra("test_for",test.getTest_for());
        intent.putExtra("exam_id",test.getId());
        adapter.context.startActivity(intent);
    }
}
