/*
 * Shows the courses a student is enrolled in, each row with a thumbnail, the course name, an
 * author line and an exam button. Binding picks the author text and the thumbnail source from the
 * course data. It then attaches two listeners that both use this adapter's context: the row opens
 * the course's video chapters, and the exam button opens its exams. Both listeners send the same
 * tutor id, course id and name extras.
 */
package app.learning.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Student.StudentMyCoursesData;

import java.util.List;

public class MyCoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public List<StudentMyCoursesData> courses;
    public Context context;

    public MyCoursesAdapter(Context context, List<StudentMyCoursesData> courses)
    {
        this.context = context;
        this.courses = courses;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oblenia_my_course, parent, false);
        return new MyCoursesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        MyCoursesViewHolder viewHolder = (MyCoursesViewHolder) holder;
        StudentMyCoursesData myCourse = courses.get(position);
        viewHolder.nameText.setText(String.valueOf(myCourse.getCourse_name()));
        // The author line uses the company name and falls back to the person's name only when the
        // company name is empty. For example, with an empty company name and a name set, the line
        // reads Course by followed by that name. A null company name makes equals throw.
        if(myCourse.getCompany_name().equals(""))
        {
            viewHolder.byText.setText(new StringBuilder("Course by ").append(myCourse.getName()).toString());
        }
        else
        {
            viewHolder.byText.setText(new StringBuilder("Course by ").append(myCourse.getCompany_name()).toString());
        }


        // An empty thumbnail URL loads the bundled round icon; any other value is passed to Glide
        // as the image source.
        if(myCourse.getCourse_thumbnail().equals(""))
        {
            Glide.with(context).load(R.drawable.ic_round_icon).into(viewHolder.thumbnail);
        }
        else
        {
            Glide.with(context).load(myCourse.getCourse_thumbnail()).into(viewHolder.thumbnail);
        }

        viewHolder.layout.setOnClickListener(new VideoChapterClickListener(MyCoursesAdapter.this, myCourse));
        // The exam text view has its own listener, separate from the row's, so one row leads to
        // two different screens.
        viewHolder.examButton.setOnClickListener(new StudentExamClickListener(MyCoursesAdapter.this, myCourse));

    }

    @Override
    public int getItemCount()
    {
        return courses.size();
    }

    public class MyCoursesViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView thumbnail;
        public TextView nameText, byText;
        public RelativeLayout layout;
        public TextView examButton;

        public MyCoursesViewHolder(@NonNull View itemView)
        {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.iv_course_image);
            nameText = itemView.findViewById(R.id.tv_course_name);
            byText = itemView.findViewById(R.id.tv_course_by);
            layout = itemView.findViewById(R.id.rv_layout);
            examButton = itemView.findViewById(R.id.tv_exam);

        }
    }
}
