/*
 * Opens the TutorCreateTest screen for one exam, passing the exam's id as the "exam_id" extra and
 * starting it from the owning adapter's context.
 */
package app.tutor.adapter;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorCreateTest;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseExamModelItemList;

public class TutorTestOpenListener implements View.OnClickListener {
    public final TutorAddCourseExamModelItemList exam;
    public final TutorExamAdapter adapter;

    public TutorTestOpenListener(TutorExamAdapter adapter, TutorAddCourseExamModelItemList exam) {
        this.adapter = adapter;
        this.exam = exam;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, TutorCreateTest.class);
        // Only the id is sent, so the test screen gets nothing else about the exam from this
        // listener.
        intent.putExtra("exam_id", exam.getId());
        adapter.context.startActivity(intent);
    }
}
