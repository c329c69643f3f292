/*
 * Lists a course's exams, one row per entry in the exams list, with each exam's test_for value as
 * the row title. Each bind attaches a CourseMenuClickListener3 to the row's menu text and a
 * TutorTestOpenListener to the row itself, and both hold this adapter. The rows use the
 * layout_tutor_course_include layout.
 */
package app.tutor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseExamModelItemList;

import java.util.List;

public class TutorExamAdapter extends RecyclerView.Adapter<TutorExamAdapter.TutorExamViewHolder> {
    /**
     * Read by position and sized by getItemCount, so any change to it needs a matching notify
     * call.
     */
    public List<TutorAddCourseExamModelItemList> exams;
    public Context context;

    public TutorExamAdapter(Context context, List<TutorAddCourseExamModelItemList> exams) {
        this.context = context;
        this.exams = exams;
    }

    @Override
    public int getItemCount() {
        return exams.size();
    }

    @Override
    public TutorExamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_course_include, parent, false);
        return new TutorExamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TutorExamViewHolder holder, int position) {
        TutorAddCourseExamModelItemList exam = exams.get(position);
        // String.valueOf shows a null test_for as the text "null" instead of throwing.
        holder.title.setText(String.valueOf(exam.getTest_for()));
        // The menu listener gets the bound position, which can go stale after earlier rows are
        // removed, so its delete reply looks the exam up again.
        holder.menuButton.setOnClickListener(new CourseMenuClickListener3(this, holder, exam, position));
        // A tap on the row itself, rather than on its menu text, opens this exam's test screen.
        holder.container.setOnClickListener(new TutorTestOpenListener(this, exam));
    }

    public class TutorExamViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public RelativeLayout container;
        /**
         * A TextView, not an image, serves as the menu button.
         */
        public TextView menuButton;

        public TutorExamViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_title);
            menuButton = itemView.findViewById(R.id.tv_menu);
            container = itemView.findViewById(R.id.rv_layout);
        }
    }
}
