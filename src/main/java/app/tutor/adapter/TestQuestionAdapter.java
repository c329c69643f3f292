/*
 * Displays test questions; each row shows its number, the question, four options and the answer
 * inside an expansion panel. onBindViewHolder fills the views, collapses the row's panel, and
 * attaches a CourseMenuClickListener2 to the menu view. That listener carries this adapter, the
 * holder, the question and the bound position. The questionNumber and expansionLayout fields hold
 * only what the most recent bind set.
 */
package app.tutor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorAddCourseTestModelList;
import com.github.florent37.expansionpanel.ExpansionLayout;

import java.util.List;

public class TestQuestionAdapter extends RecyclerView.Adapter<TestQuestionAdapter.QuestionViewHolder> {
    public Context context;
    public List<TutorAddCourseTestModelList> questions;
    /**
     * Each bind overwrites this with position + 1, so after a scroll it holds the last bound row's
     * number, not a count of questions.
     */
    public int questionNumber=0;
    /**
     * After binding, this refers to the panel of whichever row was bound last, not to any row in
     * particular.
     */
    public ExpansionLayout expansionLayout;

    public TestQuestionAdapter(Context mContext, List<TutorAddCourseTestModelList> questions){
        context = mContext;
        this.questions = questions;
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_course_test, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final QuestionViewHolder holder, final int position){
        // The row's own expansion layout is looked up on every bind and replaces the field.
        expansionLayout = holder.itemView.findViewById(R.id.expansionLayout);
        TutorAddCourseTestModelList question = questions.get(position);
        // The number shown is the question's place in the list.
        questionNumber = position + 1;

        // For example, the row at position 0 shows "Question No - 1", and position 4 shows
        // "Question No - 5".
        holder.courseNameView.setText(new StringBuilder("Question No - ").append(questionNumber).toString());
        holder.questionView.setText(String.valueOf(question.getQuestion()));
        holder.optionAView.setText(String.valueOf(question.getOptionA()));
        holder.optionBView.setText(String.valueOf(question.getOptionB()));
        holder.optionCView.setText(String.valueOf(question.getOptionC()));
        holder.optionDView.setText(String.valueOf(question.getOptionD()));
        // StringBuilder.append writes a null answer as the text "null".
        holder.answerView.setText(new StringBuilder("Answer - ").append(question.getAnswer()).toString());
        // Collapsing on every bind means a recycled row never opens already expanded from the
        // question it showed before.
        expansionLayout.collapse(true);
        // The position captured here can go stale once items above it are removed without
        // rebinding, so the delete reply looks the question up again.
        holder.menuButton.setOnClickListener(new CourseMenuClickListener2(this, holder, question, position));
    }

    @Override
    public int getItemCount(){
        return questions.size();
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder{
        public TextView courseNameView, questionView, optionAView, optionBView, optionCView, optionDView, answerView, menuButton;

        public QuestionViewHolder(View itemView){
            super(itemView);
            courseNameView = itemView.findViewById(R.id.tv_course_name);
            questionView = itemView.findViewById(R.id.tv_question);
            optionAView = itemView.findViewById(R.id.tv_optionA);
            optionBView = itemView.findViewById(R.id.tv_optionB);
            optionCView = itemView.findViewById(R.id.tv_optionC);
            optionDView = itemView.findViewById(R.id.tv_optionD);
            answerView = itemView.findViewById(R.id.tv_answer);
            menuButton = itemView.findViewById(R.id.tv_menu);
            ExpansionLayout expansionView = itemView.findViewById(R.id.expansionLayout);

        }
    }
}
