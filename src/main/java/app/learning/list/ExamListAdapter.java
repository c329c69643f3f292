/*
 * Lists the exams of a course, one row per exam, each titled with what the exam is for. Tapping a
 * row passes the exam to a StudentTestClickListener, which uses this adapter's context to open the
 * test screen with that exam's id.
 */
package app.learning.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseExamModelItemList;

import java.util.List;

public class ExamListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public List<TutorAddCourseExamModelItemList> exams;
    /**
     * Public because StudentTestClickListener reads it to start the test screen.
     */
    public Context context;

    public ExamListAdapter(Context context, List<TutorAddCourseExamModelItemList> exams)
    {
        this.context = context;
        this.exams = exams;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_student_exam, parent, false);
        return new ExamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        ExamViewHolder viewHolder = (ExamViewHolder) holder;
        TutorAddCourseExamModelItemList test = exams.get(position);
        // String.valueOf turns a null test_for into the text null instead of throwing.
        viewHolder.titleText.setText(String.valueOf(test.getTest_for()));
        // A new listener on each bind keeps a recycled row tied to the exam now at this position.
        viewHolder.layout.setOnClickListener(new StudentTestClickListener(ExamListAdapter.this, test));
    }

    @Override
    public int getItemCount()
    {
        return exams.size();
    }

    public class ExamViewHolder extends RecyclerView.ViewHolder
    {
        public TextView titleText;
        public RelativeLayout layout;

        public ExamViewHolder(@NonNull View itemView)
        {
            super(itemView);

            titleText = itemView.findViewById(R.id.tv_title);
            layout = itemView.findViewById(R.id.rv_layout);

        }
    }
}
